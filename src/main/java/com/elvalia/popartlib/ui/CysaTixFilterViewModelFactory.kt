package com.elvalia.popartlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CysaTixFilterViewModelFactory(
    private val application: Application,
    private val requestData: CysaTixRequestData?
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every AndroidViewModel subclass that is asked for gets a CysaTixFilterViewModel, so the
        // cast only holds when that class is the one requested.
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            CysaTixFilterViewModel(application, requestData) as T
        } else super.create(modelClass)
    }
}
