/*
 * Lets the view model receive the optional request data, which the default AndroidViewModelFactory
 * cannot pass because it only supplies the Application.
 */
package com.elvalia.popartlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PopArtFilterViewModelFactory(
    private val application: Application,
    private val requestData: PopArtRequestData?
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only a request that a PopArtFilterViewModel can satisfy gets one here; every other
        // class is left to the default factory.
        return if (modelClass.isAssignableFrom(PopArtFilterViewModel::class.java)) {
            // The cast is unchecked. The isAssignableFrom test above is what makes it hold.
            PopArtFilterViewModel(application, requestData) as T
        } else super.create(modelClass)
    }
}
