/*
 * Carries the image fit screen's result: an optional bitmap, an optional background model and the
 * chosen aspect ratio, with value-style equality over all three.
 */
package com.elvalia.imagefitlib

import android.graphics.Bitmap
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import imagebackground.BackgroundModel

class ImageBackgroundResultData(
    val bitmap: Bitmap?,
    val backgroundModel: BackgroundModel?,
    val aspectRatio: AspectRatio
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBackgroundResultData) return false

        if (bitmap != other.bitmap) return false
        if (backgroundModel != other.backgroundModel) return false
        if (aspectRatio != other.aspectRatio) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each further field is folded in with the 31 multiplier, so
        // equal results give equal hashes.
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + (backgroundModel?.hashCode() ?: 0)
        result = 31 * result + aspectRatio.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageBackgroundResultData(bitmap=$bitmap, backgroundModel=$backgroundModel, aspectRatio=$aspectRatio)"
    }
}
