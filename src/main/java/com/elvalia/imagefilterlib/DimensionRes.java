package com.elvalia.imagefilterlib;

/** Dimension ids of the filter screen. */
public final class DimensionRes {
    /**
     * These are resource ids, not pixel sizes. Resolve them through Resources before use.
     */
    public static final int paddingInsetSeekbar = R.dimen.paddingInsetSeekbar;
    public static final int seekbarIndicatorMarginExtra = R.dimen.seekbarIndicatorMarginExtra;
}
