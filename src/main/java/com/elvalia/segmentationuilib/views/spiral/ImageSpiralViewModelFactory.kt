/*
 * Gives the view-model provider a way to build ImageSpiralViewModel with its loader, saved state
 * and application, which the default factory cannot supply. Requests for any other class go to the
 * standard Android factory.
 */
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
     * A request for ImageSpiralViewModel (or a supertype of it) gets an ImageSpiralViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ImageSpiralViewModel::class.java)) {
            ImageSpiralViewModel(segmentationLoader, segmentationFragmentSavedState, app) as T
        } else {
            // Other view-model classes are created by AndroidViewModelFactory through its usual
            // constructor lookup.
            super.create(modelClass)
        }
    }
}
