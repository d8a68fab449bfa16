/*
 * Crop sub-actions; getAllCropDetailActions returns a new array of all four in declaration order.
 */
package com.elvalia.photoeditorlib.main.action;

public enum  CropDetailAction {
    CROP, ROTATE, TRANSFORM, FLIP;

    public static final CropDetailAction[] getAllCropDetailActions() {
        return new CropDetailAction[]{CROP, ROTATE, TRANSFORM, FLIP};
    }
}
