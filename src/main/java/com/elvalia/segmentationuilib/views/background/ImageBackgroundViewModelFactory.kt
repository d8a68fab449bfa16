/*
 * Supplies ViewModelProvider with an ImageBackgroundViewModel built from the segmentation loader,
 * saved fragment state and application held here. Any other requested class gets the standard
 * AndroidViewModelFactory behaviour.
 */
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
    /**
     * The unchecked cast holds because the assignability check means ImageBackgroundViewModel
     * satisfies T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ImageBackgroundViewModel (or a supertype of it) gets an
        // ImageBackgroundViewModel. All other classes go to the base factory.
        if (modelClass.isAssignableFrom(ImageBackgroundViewModel::class.java)) {
            return ImageBackgroundViewModel(segmentationLoader, segmentationFragmentSavedState, app) as T
        }
        // The base factory builds the class by reflection and passes the application to
        // AndroidViewModel subclasses.
        return super.create(modelClass)
    }
}
