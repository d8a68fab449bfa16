/*
 * Enumerates seventeen editing actions; getAllActions builds a new array holding all of them in
 * declaration order on every call, so callers may change it freely.
 */
package com.elvalia.dialogslib.continueediting;

public enum EditAction {

    CROP,
    BACKGROUND,
    CONTRAST,
    MIRROR,
    SEGMENT,
    SKETCH,
    BLUR,
    BRIGHTNESS,
    SHAPE,
    STICKER,
    FX,
    TEXT,
    SQUARE,
    SCRAPBOOK,
    DOUBLE_EXPOSURE,
    MAGIC,
    PIP;


    public static EditAction[] getAllActions() {
        return new EditAction[]{CROP, BACKGROUND, CONTRAST,
                MIRROR, SEGMENT, SKETCH, BLUR, BRIGHTNESS, SHAPE, STICKER,
                FX, TEXT, SQUARE, SCRAPBOOK, DOUBLE_EXPOSURE, MAGIC, PIP};
    }


}
