package com.elvalia.imageposterlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.segmentation.SegmentationLoader

class PosterItemViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val gpuImageLoader: GPUImageLoader,
    private val imagePosterRequestData: ImagePosterRequestData?,
    private val app: Application
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request that a PosterItemViewModel can satisfy gets one, built from this factory's
        // loaders and request data.
        if (modelClass.isAssignableFrom(PosterItemViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PosterItemViewModel(
                segmentationLoader,
                gpuImageLoader,
                imagePosterRequestData,
                app
            ) as T
        }
        // Every other class falls through to the default Android factory.
        return super.create(modelClass)
    }

}
