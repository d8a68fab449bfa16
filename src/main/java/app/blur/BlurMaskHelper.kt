package app.blur

import android.graphics.BlurMaskFilter
import android.graphics.Paint

/**
 *  Set blur mask to the paint
 *
 *  @param blurRadius blur radius
 */
fun Paint.setBlurMask(blurRadius: Float) {
    // A radius of zero or less clears the mask rather than setting one.
    maskFilter = if (blurRadius > 0.0f) {
        BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    } else {
        null
    }
}
