// Stand-in for the in-app update manager over Play's app-update library (not served on Maven
// Central): with no store on this machine no update is ever offered, so the listener never hears.
package com.elvalia.updatelib

import android.app.Activity
import appupdate.UpdateState

class InAppUpdateManager(private val activity: Activity, private val requestCode: Int, private val installRequestCode: Int) {

    interface Listener {
        fun onStateUpdate(state: UpdateState?)
        fun onUpdateError(errorCode: Int, error: Throwable?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** No store answers here: no update is available, nothing is started. */
    fun checkForUpdate() {}

    fun completeUpdate() {}
}
