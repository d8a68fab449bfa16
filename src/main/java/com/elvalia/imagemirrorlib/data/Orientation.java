/*
 * Horizontal or vertical, and getAll builds a new two-element array on each call.
 */
package com.elvalia.imagemirrorlib.data;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    public static final Orientation[] getAll() {
        return new Orientation[]{HORIZONTAL, VERTICAL};
    }
}
