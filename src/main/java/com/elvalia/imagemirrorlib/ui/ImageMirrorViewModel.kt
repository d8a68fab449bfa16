/*
 * Keeps the fragment's current mirror selection and active config as LiveData. setMirrorConfig
 * replaces the stored config and publishes it as a new MirrorConfigState. selectMirror wraps the
 * chosen preview in a fresh view state.
 */
package com.elvalia.imagemirrorlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState

internal class ImageMirrorViewModel(app: Application) : AndroidViewModel(app) {

    private val _viewStateLiveData = MutableLiveData<ImageMirrorFragmentViewState>()

    val viewStateLiveData: LiveData<ImageMirrorFragmentViewState> = _viewStateLiveData

    var mirrorConfig: MirrorConfigData = MirrorConfigData()
        private set

    val configLiveData = MutableLiveData<MirrorConfigState>()

    /**
     * Falls back to -1 while no mirror has been selected, which is the value isMirrorNotSelected
     * checks for.
     */
    val selectedMirrorId: Int
        get() = _viewStateLiveData.value?.selectedMirror?.mirrorPreview?.id ?: -1

    val isMirrorNotSelected: Boolean
        get() = selectedMirrorId == -1

    fun setMirrorConfig(mirrorConfigData: MirrorConfigData) {
        mirrorConfig = mirrorConfigData
        configLiveData.value = MirrorConfigState(mirrorConfigData)
    }

    fun selectMirror(mirrorPreviewItemViewState: MirrorPreviewItemViewState) {
        _viewStateLiveData.value = ImageMirrorFragmentViewState(
            selectedMirror = mirrorPreviewItemViewState
        )
    }
}
