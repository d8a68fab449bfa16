/*
 * Eleven touch states, from IDLE through IMAGE. allTouchStates builds a new array of all of them
 * in declaration order on each call, so it must be updated by hand when a constant is added.
 */
package com.elvalia.texteditorlib.sticker;

public enum TextTouchState {
    IDLE,
    TEXT,
    SNAP_TEXT,
    SCALE_BUTTON,
    CANCEL_BUTTON,
    ROTATE_BUTTON,
    SNAP_BUTTON,
    WIDTH_ADJUST_BUTTON,
    SNAP_CANCEL_BUTTON,
    SNAP_TO_NORMAL_BUTTON,
    IMAGE;

    TextTouchState() {
    }

    public static final TextTouchState[] allTouchStates() {
        return new TextTouchState[]{IDLE, TEXT, SNAP_TEXT, SCALE_BUTTON, CANCEL_BUTTON, ROTATE_BUTTON, SNAP_BUTTON,
                WIDTH_ADJUST_BUTTON, SNAP_CANCEL_BUTTON, SNAP_TO_NORMAL_BUTTON, IMAGE};
    }
}
