/*
 * Supplies ImageTextureViewModel with the saved fragment state it needs at construction. Any
 * requested class assignable to AndroidViewModel gets an ImageTextureViewModel cast to T; other
 * classes fall back to the default factory.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagefitlib.ImageFitFragmentSavedState

class ImageTextureViewModelFactory(
    private val app: Application,
    private val savedState : ImageFitFragmentSavedState
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            ImageTextureViewModel(app, savedState) as T
        } else super.create(modelClass)
    }
}
