/*
 * Three constants; getAll builds a new array of them, in declaration order, each call.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker;

public enum DripColorType {

    START,
    CENTER,
    END;

    public static final DripColorType[] getAll() {
        return new DripColorType[]{START, CENTER, END};
    }
}
