package com.elvalia.segmentationuilib.views.spiral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.segmentationuilib.SegmentationFragmentSavedState
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader

class ImageSpiralViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val segmentationFragmentSavedState: SegmentationFragmentSavedState,
    private val app: Application
) : ViewModelProvider.AndroidViewModelFactory(app) {

    /**
     * Answers every AndroidViewModel subtype with an ImageSpiralViewModel, so request only that
     * class from this factory; the cast is unchecked, so asking for another AndroidViewModel class
     * fails where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            ImageSpiralViewModel(segmentationLoader, segmentationFragmentSavedState, app) as T
        } else {
            // Plain ViewModel classes fall through to the base factory's reflective construction.
            super.create(modelClass)
        }
    }
}
