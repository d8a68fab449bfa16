package com.elvalia.segmentationuilib

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader

class SegmentationViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The initial value is never null, so the ?.copy calls below always produce a new state.
     * setValue must be called on the main thread.
     */
    private val mutableToolbarState = MutableLiveData(
        ToolbarViewState(selectedItemId = "", isSelectedItemPremium = false, isRewardedAdWatched = false)
    )

    /** Toolbar state: the selected item, whether it is premium and whether a rewarded ad was watched. */
    val toolbarState: LiveData<ToolbarViewState> = mutableToolbarState

    /** Shared with the spiral and background view models. */
    val segmentationLoader = SegmentationLoader(app)

    private var segmentationType: SegmentationType? = null

    private var adsConfig = SegmentationAdsConfig()

    fun setSegmentationType(segmentationType: SegmentationType) {
        this.segmentationType = segmentationType
    }

    fun setAdsConfig(adsConfig: SegmentationAdsConfig) {
        this.adsConfig = adsConfig
    }

    fun isBannerEnabled() = adsConfig.showBanner

    /**
     * A missing interstitial config counts as disabled.
     */
    fun isInterstitialEnabled() = adsConfig.interstitialAdsConfig?.showInterstitial == true

    fun startSegmentation(bitmap: Bitmap?, maskBitmapFileKey: String) {
        segmentationLoader.startSegmentation(bitmap, maskBitmapFileKey)
    }

    /** Keeps the rewarded-ad flag; a null id is kept as "". */
    fun setSelectedItem(selectedItemId: String?, isSelectedItemPremium: Boolean) {
        // isRewardedAdWatched carries over from the current state unchanged.
        mutableToolbarState.value = mutableToolbarState.value?.copy(
            selectedItemId = selectedItemId ?: "",
            isSelectedItemPremium = isSelectedItemPremium
        )
    }

    fun setRewardedAdWatched() {
        mutableToolbarState.value = mutableToolbarState.value?.copy(isRewardedAdWatched = true)
    }

    /** Re-emits the current state so the toolbar binds again. */
    fun resetRewardedAd() {
        // copy() keeps every value. setValue still notifies observers, even though the new state
        // equals the old one.
        mutableToolbarState.value = mutableToolbarState.value?.copy()
    }
}
