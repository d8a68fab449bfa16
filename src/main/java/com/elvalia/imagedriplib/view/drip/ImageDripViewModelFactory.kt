/*
 * Passes ImageDripViewModel its segmentation loader, saved fragment state and application, which
 * the default Android factory cannot supply, and hands any other class to AndroidViewModelFactory.
 */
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
     * A request for ImageDripViewModel (or a supertype of it) gets ImageDripViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ImageDripViewModel::class.java)) {
            // The unchecked cast holds because T is ImageDripViewModel or one of its supertypes.
            ImageDripViewModel(segmentationLoader, fragmentSavedState, application) as T
        } else {
            super.create(modelClass)
        }
    }
}
