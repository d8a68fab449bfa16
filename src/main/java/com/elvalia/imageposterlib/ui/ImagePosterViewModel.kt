/*
 * Owns one segmentation loader and one GPU image loader for the life of this view model and
 * exposes them so other code can use the same instances. setMaskBitmap passes one bitmap to both,
 * and clearing the view model cancels segmentation.
 */
package com.elvalia.imageposterlib.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.segmentation.SegmentationLoader

class ImagePosterViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    private val segmentationLoader = SegmentationLoader(app)
    private val gpuImageLoader = GPUImageLoader(app.applicationContext)

    fun getGpuImageLoader() : GPUImageLoader = gpuImageLoader

    fun getSegmentationLoader() : SegmentationLoader = segmentationLoader

    /**
     * The GPU loader gets the bitmap before segmentation starts, and maskBitmapFileKey goes only
     * to the segmentation loader.
     */
    fun setMaskBitmap(bitmap: Bitmap?, maskBitmapFileKey: String) {
        gpuImageLoader.setOriginalBitmap(bitmap)
        segmentationLoader.startSegmentation(bitmap, maskBitmapFileKey)
    }

    /**
     * Segmentation is cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        segmentationLoader.cancel()
        super.onCleared()
    }
}
