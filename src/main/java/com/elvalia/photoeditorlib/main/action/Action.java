/*
 * Lists the top-level editor actions. getAllActions builds a fresh array of all 14 in declaration
 * order, so any new constant must be added there too.
 */
package com.elvalia.photoeditorlib.main.action;

public enum  Action {
    SHOW_CROP_CONTROLLER, SHOW_EFFECT_CONTROLLER, FILTER, BACKGROUND, ADJUST, SPIRAL,
    DRIP, PORTRAIT, SKETCH, FIT, LIGHT_FX, STICKER, TEXT, MIRROR;

    public static final Action[] getAllActions() {
        return new Action[]{SHOW_CROP_CONTROLLER, SHOW_EFFECT_CONTROLLER, FILTER, BACKGROUND, ADJUST, SPIRAL,
        DRIP, PORTRAIT, SKETCH, FIT, LIGHT_FX, STICKER, TEXT, MIRROR};
    }
}
