package com.elvalia.croppylib;

/** Colour ids of the crop screen, read from the generated R. */
public final class CropResourceColors {
    /**
     * Static copies of R colour ids, set when this class is initialised.
     */
    public static final int croppy_lib_toolbar_loading_tint = R.color.croppy_lib_toolbar_loading_tint;
    public static final int croppy_lib_progress_tint = R.color.croppy_lib_progress_tint;
}
