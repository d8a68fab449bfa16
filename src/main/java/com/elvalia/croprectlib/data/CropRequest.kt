/*
 * Parcelable crop options: whether to crop the bitmap, discard-dialog and back-press flags, the
 * allowed aspect ratios (every value by default) and an optional bitmap crop rectangle.
 */
package com.elvalia.croprectlib.data

import android.graphics.RectF
import android.os.Parcelable

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data class CropRequest(
    val shouldCropBitmap: Boolean = true,
    val showDiscardDialog: Boolean = false,
    val includedAspectRatios: List<AspectRatio> = AspectRatio.values().toList(),
    val overrideBackPressed: Boolean = false,
    val bitmapCropRect: RectF? = null
) : Parcelable
