/*
 * Two text areas; allAreas returns a fresh array in declaration order on each call.
 */
package com.elvalia.texteditorlib.sticker;

public enum TextArea {
    NORMAL_TEXT,
    SNAP_TEXT;


    TextArea() {
    }

    public static final TextArea[] allAreas() {
        return new TextArea[]{NORMAL_TEXT, SNAP_TEXT};
    }
}
