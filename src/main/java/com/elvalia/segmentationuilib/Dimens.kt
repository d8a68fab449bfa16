package com.elvalia.segmentationuilib

/** Dimension resource ids of the spiral items. */
object Dimens {
    /**
     * These are resource ids, not pixel sizes; resolve them through Resources.
     */
    val spiralSizeItem = R.dimen.spiralSizeItem
    val spiralItemRadius = R.dimen.spiralItemRadius
}
