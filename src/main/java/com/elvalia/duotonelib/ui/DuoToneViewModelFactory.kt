package com.elvalia.duotonelib.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.duotonelib.hdr.HdrFilterLoader

class DuoToneViewModelFactory(
    private val application     : Application,
    private val requestData     : DuoToneRequestData?,
    private val hdrFilterLoader : HdrFilterLoader
) : ViewModelProvider.AndroidViewModelFactory(application)
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // A requested class that DuoToneSelectionViewModel can be assigned to gets a
        // DuoToneSelectionViewModel.
        return if (modelClass.isAssignableFrom(DuoToneSelectionViewModel::class.java)) {

            DuoToneSelectionViewModel(application, requestData, hdrFilterLoader) as T
        }
        else {

            // Other classes fall back to the default factory.
            super.create(modelClass)
        }
    }
}
