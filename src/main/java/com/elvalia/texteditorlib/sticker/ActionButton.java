/*
 * Seven sticker action buttons; allButtons builds a fresh array in declaration order on every
 * call.
 */
package com.elvalia.texteditorlib.sticker;

public enum ActionButton {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    RIGHT,
    SNAP_CANCEL,
    SNAP_TO_NORMAL;


    ActionButton() {
    }

    public static final ActionButton[] allButtons() {
        return new ActionButton[]{TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, RIGHT, SNAP_CANCEL, SNAP_TO_NORMAL};
    }
}
