package com.elvalia.magiclib.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.magiclib.ui.magic.MagicImageFragmentSavedState

class MagicImageViewModelFactory(
    private val app: Application,
    private val savedState: MagicImageFragmentSavedState,
    private val deepLinkItemId: String?
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that `MagicImageViewModel` can be assigned to gets a `MagicImageViewModel`.
        // Other classes fall back to the default factory.
        return if (modelClass.isAssignableFrom(MagicImageViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MagicImageViewModel(
                app, savedState, deepLinkItemId
            ) as T
        } else super.create(modelClass)
    }
}
