/*
 * Two slide states for a view; getAll builds a new array of both on each call.
 */
package com.elvalia.photoeditorlib.main.view;

public enum ViewSlideState {
    SLIDED_IN,
    SLIDED_OUT;

    public static final ViewSlideState[] getAll() {
        return new ViewSlideState[]{SLIDED_IN, SLIDED_OUT};
    }
}
