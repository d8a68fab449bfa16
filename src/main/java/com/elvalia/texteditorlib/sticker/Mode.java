/*
 * Two sticker modes; allModes returns a new array in declaration order.
 */
package com.elvalia.texteditorlib.sticker;

public enum Mode {
    NORMAL,
    SNAP;

    Mode() {
    }

    public static final Mode[] allModes() {
        return new Mode[]{NORMAL, SNAP};
    }
}
