package com.elvalia.imagefxlib

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImageFxViewModelFactory(
    private val application: Application,
    private val requestData: ImageFxRequestData?
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ImageFXViewModel yields ImageFXViewModel with the request data,
        // and other classes use the default factory.
        if (modelClass.isAssignableFrom(ImageFXViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ImageFXViewModel(application, requestData) as T
        }
        return super.create(modelClass)
    }
}
