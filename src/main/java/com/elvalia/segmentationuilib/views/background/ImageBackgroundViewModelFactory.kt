package com.elvalia.segmentationuilib.views.background

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.segmentationuilib.SegmentationFragmentSavedState
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader

class ImageBackgroundViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val segmentationFragmentSavedState: SegmentationFragmentSavedState,
    private val app: Application
) : ViewModelProvider.AndroidViewModelFactory(app) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that is AndroidViewModel or a subtype gets an
        // ImageBackgroundViewModel. All other classes go to the base factory.
        if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            return ImageBackgroundViewModel(segmentationLoader, segmentationFragmentSavedState, app) as T
        }
        return super.create(modelClass)
    }
}
