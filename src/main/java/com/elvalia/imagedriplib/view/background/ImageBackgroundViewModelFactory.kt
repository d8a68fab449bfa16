/*
 * Factory that hands ImageBackgroundViewModel the loader, saved state and application it was built
 * with, and leaves every other class to the standard AndroidViewModelFactory.
 */
package com.elvalia.imagedriplib.view.background

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagedriplib.ImageDripEditFragmentSavedState
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader

/**
 * Builds ImageBackgroundViewModel with its segmentation loader and saved state, as
 * ImageDripViewModelFactory does for the drip list.
 */
class ImageBackgroundViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val fragmentSavedState: ImageDripEditFragmentSavedState,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype of ImageBackgroundViewModel is asked for;
        // the cast to T is then sound, hence the suppression.
        return if (modelClass.isAssignableFrom(ImageBackgroundViewModel::class.java)) {
            ImageBackgroundViewModel(segmentationLoader, fragmentSavedState, application) as T
        } else {
            super.create(modelClass)
        }
    }
}
