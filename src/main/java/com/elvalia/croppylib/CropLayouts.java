package com.elvalia.croppylib;

/** Layout ids of the crop screen and its size input, read from the generated R. */
public final class CropLayouts {
    /**
     * Static copies of R ids, set when this class is initialised.
     */
    public static final int fragment_image_crop = R.layout.fragment_image_crop;
    public static final int view_input = R.layout.view_input;
}
