package com.elvalia.segmentationuilib.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The configuration SegmentationViewState keeps for the segmentation view; it carries no values of
 * its own.
 */
@Parcelize
class SegmentationViewConfiguration : Parcelable
