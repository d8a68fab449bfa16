package com.elvalia.portraitlib;

/**
 * Dimension resource ids used by the portrait library.
 */
public final class DimenRes {
    public static final int backgroundItemBorderRadius = R.dimen.backgroundItemBorderRadius;
    public static final int backgroundSizeItem = R.dimen.backgroundSizeItem;
    public static final int sizePortraitColorRadius = R.dimen.sizePortraitColorRadius;
}
