/*
 * Holds the current ImageTransformViewState in LiveData, starting in horizontal mode. restoreState
 * overwrites it from the fragment's saved mode, and each setter replaces it with a fresh state
 * from a factory. The fragment observes viewState and mirrors every change into its views.
 */
package com.elvalia.imagetransformlib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class ImageTransformViewModel : ViewModel() {

    private val state = MutableLiveData<ImageTransformViewState>()

    init {
        state.value = ImageTransformViewState.createHorizontal()
    }

    val viewState: LiveData<ImageTransformViewState>
        get() = state

    /**
     * Uses state.value, so it must be called on the main thread, as ImageTransformFragment does in
     * onActivityCreated.
     */
    fun restoreState(fragmentSavedState: ImageFragmentSavedState) {
        state.value = ImageTransformViewState(
            transformationType = fragmentSavedState.transformationType
        )
    }

    fun setHorizontalState() {
        state.value = ImageTransformViewState.createHorizontal()
    }

    fun setVerticalState() {
        state.value = ImageTransformViewState.createVertical()
    }

    fun setFreeState() {
        state.value = ImageTransformViewState.createRotate()
    }
}
