/*
 * Keeps the latest ShareFragmentConfig and file path and exposes them to observers as a
 * ShareFragmentViewState through LiveData.
 */
package com.elvalia.imagesharelib

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class ShareViewModel(appContext: Context) : ViewModel() {
    private val viewState = MutableLiveData<ShareFragmentViewState>()

    fun getViewState(): LiveData<ShareFragmentViewState> {
        return viewState
    }

    /**
     * Stores both values before setting the LiveData value, so an observer triggered by it already
     * sees them. Setting value must happen on the main thread.
     */
    fun publish(shareFragmentConfig: ShareFragmentConfig, filePath: String) {
        this.shareFragmentConfig = shareFragmentConfig
        this.filePath = filePath

        viewState.value = ShareFragmentViewState(shareFragmentConfig)
    }

    var filePath: String? = null

    var shareFragmentConfig: ShareFragmentConfig? = null
}
