package com.elvalia.doubleexposurelib.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader

class MaskViewModelFactory(
    private val hdrFilterLoader: HdrFilterLoader,
    private val doubleExposureRequestData: DoubleExposureRequestData?,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that MaskViewModel can be assigned to gets a MaskViewModel built from the stored
        // loader and request data. Other classes go to the default factory.
        if (modelClass.isAssignableFrom(MaskViewModel::class.java)) {
            return MaskViewModel(hdrFilterLoader, doubleExposureRequestData, application) as T
        }

        return super.create(modelClass)
    }
}
