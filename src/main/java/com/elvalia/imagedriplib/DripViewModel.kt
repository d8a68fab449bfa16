/*
 * Holds the drip screen's toolbar state in LiveData and owns one segmentation loader for the
 * ViewModel's lifetime. The state is seeded in init. Each update copies the current value so
 * untouched fields carry over, and builds a fresh state if the value is null. Segmentation
 * requests go straight to the loader, which is disposed when the ViewModel is cleared. Updates use
 * setValue, so they must run on the main thread.
 */
package com.elvalia.imagedriplib

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader

class DripViewModel(app: Application) : AndroidViewModel(app) {

    val app = app

    /**
     * View state for the toolbar UI component
     */
    private val viewState = MutableLiveData<ToolbarViewState>()

    val segmentationLoader = SegmentationLoader(app)


    /**
     * Seed an empty selection with no ad watched, so observers get a value at once and later
     * copies have a base.
     */
    init {
        viewState.value = ToolbarViewState(
            selectedItemId = "",
            isSelectedItemPremium = false,
            isRewardedAdWatched = false
        )
    }

    fun getViewStateLiveData(): LiveData<ToolbarViewState> = viewState

    /**
     * When rewarded ad is watched
     */
    fun markRewardedAdWatched() {
        viewState.value = viewState.value?.copy(
            isRewardedAdWatched = true
        ) ?: ToolbarViewState(
            selectedItemId = "",
            isSelectedItemPremium = false,
            isRewardedAdWatched = true
        )
    }

    /**
     * Re-emits a copy of the current toolbar view state
     */
    fun resetRewardedAdWatched() {
        viewState.value = viewState.value?.copy()
    }

    /**
     * Starts segmentation of the given bitmap
     */
    fun saveSegmentedBitmap(bitmap: Bitmap, maskBitmapFileKey: String) {
        segmentationLoader.startSegmentation(
            bitmap,
            maskBitmapFileKey
        )
    }

    /**
     * Selected segmentation type
     */
    private var selectedSegmentationType: DripSegmentationType? = null

    fun setSegmentationType(segmentationType: DripSegmentationType) {
        selectedSegmentationType = segmentationType
    }

    /**
     * Updates the selected item
     */
    fun selectItem(selectedItemId: String, isSelectedItemPremium: Boolean) {
        // Keeps the current ad-watched flag; only when there is no prior state does it start as
        // false.
        viewState.value = viewState.value?.copy(
            selectedItemId = selectedItemId,
            isSelectedItemPremium = isSelectedItemPremium
        ) ?: ToolbarViewState(
            selectedItemId = selectedItemId,
            isSelectedItemPremium = isSelectedItemPremium,
            isRewardedAdWatched = false
        )
    }

    /**
     * Dispose the loader before calling super, so its work ends with the ViewModel.
     */
    override fun onCleared() {
        segmentationLoader.dispose()
        super.onCleared()
    }
}
