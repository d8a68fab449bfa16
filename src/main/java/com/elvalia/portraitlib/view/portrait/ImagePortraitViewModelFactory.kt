/*
 * Lets a ViewModelProvider build ImagePortraitViewModel with the segmentation loader, saved
 * fragment state and application that its constructor needs, which the default factory cannot
 * supply.
 */
package com.elvalia.portraitlib.view.portrait

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.portraitlib.ImagePortraitEditFragmentSavedState
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader

class ImagePortraitViewModelFactory(
    private val segmentationLoader: SegmentationLoader,
    private val fragmentSavedState: ImagePortraitEditFragmentSavedState,
    private val app: Application
) : ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * A request that an ImagePortraitViewModel can satisfy gets one. Every other class falls
     * through to the default factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is ImagePortraitViewModel or one of its
        // supertypes, which is what makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(ImagePortraitViewModel::class.java)) {
            return ImagePortraitViewModel(
                segmentationLoader, fragmentSavedState, app
            ) as T
        } else {
            return super.create(modelClass)
        }
    }
}
