package com.elvalia.imagedriplib.view.drip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagedriplib.ImageDripEditFragmentSavedState
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader

class ImageDripViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val fragmentSavedState: ImageDripEditFragmentSavedState,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Any AndroidViewModel subclass request gets ImageDripViewModel. The cast is unchecked, so
     * asking for another AndroidViewModel type fails at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            ImageDripViewModel(segmentationLoader, fragmentSavedState, application) as T
        } else {
            // Other ViewModel types use the default construction.
            super.create(modelClass)
        }
    }
}
