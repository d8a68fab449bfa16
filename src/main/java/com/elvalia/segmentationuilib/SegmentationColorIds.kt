package com.elvalia.segmentationuilib

/** Colour resource ids of the segmentation library. */
object SegmentationColorIds {
    val color_blue = R.color.color_blue
    val colorBlackTransparent = R.color.colorBlackTransparent
    @JvmField val color_white = R.color.color_white
    val color_stroke = R.color.color_stroke
}
