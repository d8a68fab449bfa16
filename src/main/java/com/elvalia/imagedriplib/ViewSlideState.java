/*
 * Two slide states for a view; getAll returns a fresh array of both.
 */
package com.elvalia.imagedriplib;

public enum ViewSlideState {
    SLIDED_IN,
    SLIDED_OUT;

    ViewSlideState() {
    }

    public static final ViewSlideState[] getAll() {
        return new ViewSlideState[]{SLIDED_IN, SLIDED_OUT};
    }
}
