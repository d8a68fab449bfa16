package com.elvalia.segmentationuilib

/** Colour resource ids of the segmentation library. */
object SegmentationColorIds {
    val color_blue = R.color.color_blue
    val colorBlackTransparent = R.color.colorBlackTransparent
}
