package com.elvalia.duotonelib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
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

        // Any AndroidViewModel subclass gets a DuoToneSelectionViewModel; the unchecked cast means
        // asking for another such type fails with ClassCastException at the caller.
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {

            DuoToneSelectionViewModel(application, requestData, hdrFilterLoader) as T
        }
        else {

            // Non-AndroidViewModel classes fall back to the default factory.
            super.create(modelClass)
        }
    }
}
