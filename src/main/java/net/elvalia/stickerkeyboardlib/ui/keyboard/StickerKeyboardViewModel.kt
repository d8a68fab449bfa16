/*
 * Holds the sticker keyboard's state for the UI. In init it subscribes to the repository's
 * category stream and publishes a fresh view state on each emission, including the category ids
 * that need a new badge. selectTab tracks the current tab, marks the opened tab's collections as
 * seen, and publishes the tab that was left. It also logs an analytics event for each newly
 * selected tab.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard

import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCategory
import ui.ext.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import net.elvalia.stickerkeyboardlib.ui.DisposableAndroidViewModel
import app.resource.Resource
import app.res6.StickerSdk
import app.strings.ConnectivityUtils

internal class StickerKeyboardViewModel(application: Application) :
    DisposableAndroidViewModel(application) {

    private val stickerRepository = StickerSdk.create(application.applicationContext)

    /**
     * -1 means no tab has been selected yet. The first selectTab call therefore skips badge
     * marking and does not publish a previous tab.
     */
    private var selectedPosition = -1

    /**
     * This is read once at construction, so every later state carries the same value.
     */
    private val isUserPro = ConnectivityUtils.isUserPro(application)

    private val stateLiveData = MutableLiveData<StickerKeyboardViewState>()

    private val selectedPositionLiveData = MutableLiveData<Int>()

    init {
        // Repository work runs on the io scheduler, and results are delivered on the main thread
        // so the LiveData value can be set directly.
        disposables += stickerRepository
            .observeCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every emission, LOADING and ERROR included, replaces the whole state.
                stateLiveData.value = StickerKeyboardViewState(
                    remoteStickerCategoryResource = it,
                    newBadgeCategories = getNewBadgeCategoryIds(it),
                    isUserPro = isUserPro
                )
            }, Throwable::printStackTrace)
    }

    /**
     * A category id is listed once if any of its collections is new and not yet seen. For example,
     * a category "a" whose collections are 1 (new, seen) and 2 (new, unseen) gives ["a"]. LOADING
     * and ERROR give an empty list, and SUCCESS is expected to carry non-null data.
     */
    private fun getNewBadgeCategoryIds(resource: Resource<List<StickerCategory>>): List<String> {
        return when (resource.status) {
            Status.SUCCESS -> {
                val list = arrayListOf<String>()
                resource.data!!.forEach {
                    val categoryId = it.categoryId
                    var hasNewBadge = false
                    it.collectionMetadataList.forEach { collectionMetadata ->
                        if (collectionMetadata.isNew && !isCollectionSeen(collectionMetadata.collectionId)) {
                            hasNewBadge = true
                        }
                    }
                    if (hasNewBadge) {
                        list.add(categoryId)
                    }
                }
                list
            }
            Status.LOADING,
            Status.ERROR -> arrayListOf()
        }
    }

    /**
     * This emits the position of the tab being left, not the current one.
     */
    fun getPreviousTabLiveData(): LiveData<Int> = selectedPositionLiveData

    fun getViewStateLiveData(): LiveData<StickerKeyboardViewState> = stateLiveData

    private fun isCollectionSeen(collectionId: Int): Boolean {
        return stickerRepository.isNewCollectionSeen(collectionId)
    }

    private fun markCollectionSeen(collectionId: Int) {
        stickerRepository.setNewCollectionSeen(collectionId)
    }

    fun findCategoryIndex(marketDetail: MarketDetailModel.Sticker): Int {
        // The last tab with a matching category id wins
        var categoryIndex = -1
        // Returns -1 when there is no state yet or when no tab's category id matches.
        getViewStateLiveData().value?.categoryTabs?.forEachIndexed { index, categoryTab ->
            if (categoryTab.category.categoryId == marketDetail.marketItem.categoryId) {
                categoryIndex = index
            }
        }
        return categoryIndex
    }

    fun logTabSelected(position: Int) {
        // Nothing is logged when there is no state or the position is outside the tab list.
        val category = getViewStateLiveData().value?.categoryTabs?.getOrNull(position)?.category ?: return
        when (category) {
            is AssetStickerCategory -> {
                // Asset categories log the name held by the repository unchanged. Other categories
                // replace every character outside A-Z, a-z and 0-9 with an underscore, so "Cute
                // Cats!" becomes "Cute_Cats_".
                val categoryName = stickerRepository.getCategoryName(category.categoryId)
                AnalyticsLogger.logEvent(categoryName)
            }

            else -> {
                val categoryName = category.categoryName
                AnalyticsLogger.logEvent(Regex("[^A-Za-z0-9]").replace(categoryName, "_"))
            }
        }
    }

    fun selectTab(position: Int) {
        // Reselecting the current tab does nothing, so it is neither logged nor marked again.
        if (selectedPosition == position) return
        if (selectedPosition != -1) {
            //manage new badges
            stateLiveData.value?.getCollectionIds(position)?.forEach {
                markCollectionSeen(it)
            }
            // The old position is published before selectedPosition is overwritten.
            selectedPositionLiveData.value = selectedPosition
        }
        selectedPosition = position
        logTabSelected(selectedPosition)
    }
}
