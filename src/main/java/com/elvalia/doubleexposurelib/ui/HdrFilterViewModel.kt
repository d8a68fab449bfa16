/*
 * Keeps one HdrFilterLoader for the view model's lifetime, forwards mask bitmaps and their file
 * keys to it for saving, and releases it when the view model is cleared.
 */
package com.elvalia.doubleexposurelib.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader

class HdrFilterViewModel(private val app: Application) : AndroidViewModel(app) {

    val hdrFilterLoader = HdrFilterLoader(app.applicationContext)

    override fun onCleared() {
        hdrFilterLoader.release()
        super.onCleared()
    }

    fun storeMaskBitmap(maskBitmap: Bitmap?, maskBitmapFileKey: String) {
        hdrFilterLoader.saveMaskBitmap(maskBitmap, maskBitmapFileKey)
    }
}
