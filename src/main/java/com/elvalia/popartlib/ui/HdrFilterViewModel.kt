/*
 * Owns one HdrFilterLoader for as long as the view model lives, forwards mask bitmaps and their
 * file keys to it, and disposes it when the view model is cleared.
 */
package com.elvalia.popartlib.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import com.elvalia.popartlib.hdr.HdrFilterLoader

class HdrFilterViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holding the application context, not an Activity, lets the loader outlive configuration
     * changes.
     */
    val hdrFilterLoader = HdrFilterLoader(app.applicationContext)

    fun setMaskBitmap(segmentedBitmap: Bitmap?, maskBitmapFileKey: String) {
        // Both arguments are forwarded unchanged, including a null bitmap.
        hdrFilterLoader.saveMask(segmentedBitmap, maskBitmapFileKey)
    }

    override fun onCleared() {
        // The loader is disposed before the base cleanup, and it must not be used after this.
        hdrFilterLoader.dispose()
        super.onCleared()
    }
}
