// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.segmentationuilib;

public class BR {
    public static final int _all = 0;
    public static final int colorState = 1;
    public static final int controller = 2;
    public static final int filterItem = 3;
    public static final int imageState = 4;
    public static final int item = 5;
    public static final int onboardingState = 6;
}
