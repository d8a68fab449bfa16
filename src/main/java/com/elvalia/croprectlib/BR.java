// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.croprectlib;

public class BR {
    public static final int _all = 0;
    public static final int textSource = 1;
    public static final int visibilitySource = 2;
}
