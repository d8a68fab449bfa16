// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.imagedriplib;

public class BR {
    /**
     * _all, id 0, stands for every variable. The rest follow in alphabetical order and must stay
     * distinct.
     */
    public static final int _all = 0;
    public static final int colorItemViewState = 1;
    public static final int controllerState = 2;
    public static final int gestureState = 3;
    public static final int imageDripItemViewState = 4;
    public static final int item = 5;
    public static final int listItem = 6;
    public static final int overlayState = 7;
    public static final int previewState = 8;
    public static final int viewModel = 9;
}
