package net.elvalia.stickerkeyboardlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import `in`.a_2

open class StickerKeyboardViewModel(application: Application) : AndroidViewModel(application) {

    val disposables = a_2()

    override fun onCleared() {
        super.onCleared()
        // Runs once when the view model's owner is finished; disposables is handled here and
        // nowhere else in this class.
        if (!disposables.d()) disposables.g()
    }

}
