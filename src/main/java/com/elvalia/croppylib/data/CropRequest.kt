package com.elvalia.croppylib.data

import android.os.Parcelable
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import kotlinx.parcelize.Parcelize

/**
 * What the crop screen offers. [requestedSizeOptions] lists the aspect ratios to show; null shows
 * them all.
 */
@Parcelize
data class CropRequest(
    val needRewarded: Boolean = false,
    val showOnlyProLabel: Boolean = false,
    val requestedSizeOptions: List<AspectRatio>? = null,
    val isFrameAspectRatio: Boolean = false,
    val shouldCropBitmap: Boolean = true
) : Parcelable
