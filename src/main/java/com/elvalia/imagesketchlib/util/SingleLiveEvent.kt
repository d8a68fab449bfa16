/*
 * Delivers each set value to observers at most once. setValue raises a shared pending flag, and
 * every observer is wrapped so that it must clear that flag with compareAndSet before forwarding.
 * The first active wrapper to see a value therefore consumes it, and any later observers skip it.
 */
package com.elvalia.imagesketchlib.util

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Only forward the value once per setValue call
        val wrapper = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        super.observe(owner, wrapper)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Goes through the overridden setValue, so an observer can still receive the null as a fresh
     * event.
     */
    fun clear() {
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
