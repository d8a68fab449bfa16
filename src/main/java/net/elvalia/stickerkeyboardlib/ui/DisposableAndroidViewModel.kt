/*
 * Gives view models one container for Rx subscriptions, all disposed together when the view model
 * is cleared.
 */
package net.elvalia.stickerkeyboardlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

open class DisposableAndroidViewModel(application: Application) : AndroidViewModel(application) {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

}
