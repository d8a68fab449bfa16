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
        // Any requested class that is AndroidViewModel or a subclass gets a PosterItemViewModel,
        // built from this factory's loaders and request data.
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            @Suppress("UNCHECKED_CAST")
            return PosterItemViewModel(
                segmentationLoader,
                gpuImageLoader,
                imagePosterRequestData,
                app
            ) as T
        }
        // Classes outside AndroidViewModel fall through to the default Android factory.
        return super.create(modelClass)
    }

}
