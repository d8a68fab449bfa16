package com.elvalia.segmentationuilib

/** Dimension resource ids of the background items. */
object SegmentationDimenIds {
    /**
     * These are resource ids, not pixel sizes; resolve them through Resources.
     */
    val backgroundSizeItem = R.dimen.backgroundSizeItem
    val backgroundItemRadius = R.dimen.backgroundItemRadius
}
