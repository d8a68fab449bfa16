/*
 * Stores a non-null blurred bitmap on the view and rebuilds its shader. A null bitmap changes
 * nothing, but invalidate runs in both cases.
 */
package com.elvalia.imagefitlib.backgroundview

import android.graphics.Bitmap

internal class BlurredBitmapApplier(
    private val view: BackgroundView
) : ((Bitmap?) -> Unit) {

    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let {
            view.blurredBitmap = bitmap
            view.updateBlurShader()
        }
        view.invalidate()
    }
}
