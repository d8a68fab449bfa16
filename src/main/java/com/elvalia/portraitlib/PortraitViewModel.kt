/*
 * Keeps a segmentation loader, built with the application, and the selected segmentation type for
 * the lifetime of this view model.
 */
package com.elvalia.portraitlib

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader

class PortraitViewModel(app: Application) : AndroidViewModel(app) {
    private val app: Application = app

    val segmentationLoader: SegmentationLoader = SegmentationLoader(app)

    /**
     * Null until setSegmentationType is first called; only this class can change it.
     */
    var portraitSegmentationType: PortraitSegmentationType? = null
        private set

    /**
     * Passes the bitmap and file key to the loader's startSegmentation and stores nothing itself.
     */
    fun saveMaskBitmap(bitmap: Bitmap, maskBitmapFileKey: String) {
        segmentationLoader.startSegmentation(bitmap, maskBitmapFileKey)
    }

    fun setSegmentationType(segmentationType: PortraitSegmentationType) {
        portraitSegmentationType = segmentationType
    }
}
