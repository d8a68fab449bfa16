package com.elvalia.imagedriplib;

import com.elvalia.photocollageeditor.R;

/**
 * Dimensions of the drip colour list.
 */
public final class DimensionResources {
    /**
     * This id is read from the app's R, and the dimen must exist there.
     */
    public static final int sizeDripColorRadius = R.dimen.sizeDripColorRadius;
}
