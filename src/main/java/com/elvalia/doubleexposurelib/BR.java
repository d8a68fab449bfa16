// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.doubleexposurelib;

public class BR {
    public static final int _all = 0;
    public static final int exposureViewModel = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
}
