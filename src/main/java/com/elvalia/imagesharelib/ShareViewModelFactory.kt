/*
 * Supplies ShareViewModel instances built with the application context, so no activity context
 * reaches the view model.
 */
package com.elvalia.imagesharelib

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShareViewModelFactory(private val appContext: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any ViewModel subclass passes this check, and a ShareViewModel is returned whichever
        // class was asked for.
        if (ViewModel::class.java.isAssignableFrom(modelClass)) {
            @Suppress("UNCHECKED_CAST")
            return ShareViewModel(appContext.applicationContext) as T
        }
        return super.create(modelClass)
    }
}
