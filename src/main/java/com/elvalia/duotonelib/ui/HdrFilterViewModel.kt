/*
 * Owns one HdrFilterLoader for the view model's lifetime, so the loader and its resultSubject
 * survive configuration changes. saveMaskBitmap passes the input bitmap and key straight through,
 * and onCleared releases the loader.
 */
package com.elvalia.duotonelib.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import com.elvalia.duotonelib.hdr.HdrFilterLoader

class HdrFilterViewModel(app: Application) : AndroidViewModel(app) {

    val hdrFilterLoader : HdrFilterLoader

    init {

        hdrFilterLoader = HdrFilterLoader(app.applicationContext)
    }

    fun saveMaskBitmap(
        bitmap                  :       Bitmap?,
        maskBitmapFileKey       :       String
    ) {
        hdrFilterLoader.saveMaskBitmap(bitmap, maskBitmapFileKey)
    }

    override fun onCleared() {

        hdrFilterLoader.release()

        super.onCleared()
    }
}
