/*
 * Exposes three dimension ids from the app's R: the background item size and the corner radii of
 * the item and of its image.
 */
package com.elvalia.imagedriplib;

import com.elvalia.photocollageeditor.R;

/**
 * Dimensions of the drip and background item lists.
 */
public final class DimenResources {
    public static final int backgroundSizeItem = R.dimen.backgroundSizeItem;
    public static final int backgroundItemBorderRadius = R.dimen.backgroundItemBorderRadius;
    public static final int backgroundItemImgBorderRadius = R.dimen.backgroundItemImgBorderRadius;
}
