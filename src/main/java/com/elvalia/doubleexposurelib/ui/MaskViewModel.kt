/*
 * Loads the mask catalogue at construction, turns it into item view states, and drives selection
 * and per-mask loading for the screen. The init subscription fills maskItemsLiveData and
 * resultLiveData, then selects the mask named by the request data or else the first item.
 * selectMaskItem records the index, emits a selection event and starts a load by origin;
 * applyMaskResult writes each result into the matching item, republishes the list, and emits on
 * requestLiveData only for a successful load of the selected item. Streams work on Schedulers.io
 * and deliver on the main thread, where all state changes happen.
 */
package com.elvalia.doubleexposurelib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader
import com.elvalia.doubleexposurelib.japper.MaskDataLoader
import com.elvalia.doubleexposurelib.maskloader.AssetMaskLoader
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import com.elvalia.doubleexposurelib.maskloader.RemoteMaskLoader
import com.elvalia.doubleexposurelib.model.MaskDataWrapper
import com.elvalia.doubleexposurelib.model.Origin
import com.elvalia.japperlib.core.Japper
import app.resource.Resource
import app.syvavex.DoubleExposureMaskData
import app.syvavex.SelectedMaskItemChangedEvent
import ui.ext.disposeSafely
import ui.ext.plusAssign
import filebox.FileBoxProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import model.ItemState
import maskselection.MaskItemViewState
import taltanix.MaskFileDownloader

/**
 * hdrFilterLoader is handed to both single-mask loaders; requestData is read only by the init
 * subscription to choose the first selection.
 */
class MaskViewModel constructor(
    hdrFilterLoader: HdrFilterLoader,
    requestData: DoubleExposureRequestData?, private val app: Application
) : AndroidViewModel(app) {

    // region composite disposable
    private val disposables = CompositeDisposable()
    // endregion

    // region file box
    private val fileBox = FileBoxProvider.createWeeklyFileBox(app)
    //endregion

    // region database file box
    private val dbFileBox = FileBoxProvider.createDailyFileBox(app)
    // endregion

    // region japper
    private val japper: Japper = Japper.JapperBuilder(app).setFileBox(dbFileBox).build()
    //endregion

    // region mask data loader
    private val maskDataLoader = MaskDataLoader(japper)
    //endregion

    // region mask loader
    private val maskFileDownloader = MaskFileDownloader(fileBox)

    //endregion

    // region single mask loader
    private val assetMaskLoader = AssetMaskLoader(hdrFilterLoader)
    private val remoteMaskLoader = RemoteMaskLoader(
        hdrFilterLoader, maskFileDownloader
    )
    // endregion

    // region live data
    private val maskItemsLiveData = MutableLiveData<MaskViewState>()
    private val resultLiveData = MutableLiveData<MaskCategoryViewState>()
    private val selectionLiveData = MutableLiveData<SelectedMaskItemChangedEvent>()
    private val requestLiveData = MutableLiveData<DoubleExposureMaskData>()

    fun getResultLiveData(): LiveData<MaskCategoryViewState> {
        return resultLiveData
    }

    fun getMaskItemsLiveData(): LiveData<MaskViewState> {
        return maskItemsLiveData
    }

    fun getSelectionLiveData(): LiveData<SelectedMaskItemChangedEvent> {
        return selectionLiveData
    }

    fun getMaskLoadEventLiveData(): LiveData<DoubleExposureMaskData> {
        return requestLiveData
    }
    //endregion

    //region state
    private var selectedIndex: Int = -1
    //endregion

    // region Help methods
    fun selectMaskItem(
        itemIndex: Int,
        maskItemViewState: MaskItemViewState,
        forceDownload: Boolean = false,
        doubleExposureRequestData: DoubleExposureRequestData? = null
    ) {
        // check for the same selected
        if (itemIndex == selectedIndex) return

        // update selection
        updateSelection(itemIndex, forceDownload)

        // load mask by its origin
        when (maskItemViewState.origin) {
            // Reached only for a new index, since picking the current item again returns earlier
            // even with forceDownload. The cast needs an ItemState, which every item built by
            // createViewState is.
            Origin.ASSET -> {
                loadAssetMask(
                    item = maskItemViewState as ItemState,
                    fragmentRequestData = doubleExposureRequestData
                )
            }
            Origin.REMOTE -> {
                loadRemoteMask(
                    item = maskItemViewState as ItemState,
                    fragmentRequestData = doubleExposureRequestData
                )
            }
            else -> {
            }
        }
    }

    /**
     * Needs the catalogue to have arrived, since getCurrentMaskItems force-unwraps it. The event
     * carries old and new index: moving from 0 to 3 gives startIndex 0 and endIndex 3, and the
     * first selection has startIndex -1. forceDownload travels as isSelected.
     */
    private fun updateSelection(id: Int, forceDownload: Boolean) {
        val previousItemIndex = selectedIndex
        selectedIndex = id

        val currentViewState = getCurrentMaskItems()
        // Marks only the item at the new index as selected and clears the rest; an index past the
        // end clears all.
        currentViewState.viewStateListMask.forEachIndexed { index, maskItemViewState ->
            maskItemViewState.setSelected(index == id)
        }

        selectionLiveData.value = SelectedMaskItemChangedEvent(
            viewState = currentViewState,
            startIndex = previousItemIndex,
            endIndex = selectedIndex,
            isSelected = forceDownload
        )
    }

    /**
     * A null data field yields an empty list; the resource status is carried over unchanged.
     */
    private fun createViewState(maskDataWrapperResource: Resource<MaskDataWrapper>): MaskViewState {
        val maskViewStateList = mutableListOf<MaskItemViewState>()

        maskDataWrapperResource.data?.maskDataModelList?.forEach { maskDataModel ->
            val itemViewState = ItemState(
                itemState = maskDataModel,
                segmentInfo = null,
                isSelected = false
            )

            maskViewStateList.add(itemViewState)
        }

        // Reapplies the current selection so a later catalogue emission keeps the chosen index
        // marked; -1 before any selection matches nothing.
        maskViewStateList.forEachIndexed { index, maskItemViewState ->
            val isSelected = (index == selectedIndex)
            maskItemViewState.setSelected(isSelected)
        }

        return MaskViewState(
            changedPosition = -1,
            viewStateListMask = maskViewStateList,
            status = maskDataWrapperResource.status
        )
    }

    private fun applyMaskResult(maskResult: MaskResult, request: DoubleExposureRequestData?) {
        val viewState = getCurrentMaskItems()
        var maskIndex = -1
        // The loop does not stop at a match, so every item with the result's maskId is updated and
        // maskIndex ends at the last one; no match leaves -1 and the list is still republished.
        viewState.viewStateListMask.forEachIndexed { index, maskState ->
            if (maskState.itemState.maskItem.maskId == maskResult.maskItem?.maskId) {
                maskState.updateResult(maskResult)
                maskIndex = index
            }
        }
        maskItemsLiveData.value =
            MaskViewState(maskIndex, viewState.viewStateListMask, viewState.status)
        // Example: with item 2 selected, a late result for item 0 updates that item and
        // republishes the list with changedPosition 0, but emits no mask data.
        if (maskResult.isSuccess() && maskIndex == selectedIndex) {
            requestLiveData.value =
                DoubleExposureMaskData(viewState.viewStateListMask[maskIndex], request)
        }
    }

    override fun onCleared() {
        // Subscriptions are disposed first so no pending load callback runs against the destroyed
        // file box or Japper.
        disposables.disposeSafely()
        fileBox.destroy()
        japper.dispose()
        super.onCleared()
    }

    /**
     * Reads the list held by the last selection event, not maskItemsLiveData; null before any
     * selection or when no item is selected.
     */
    fun getSelectedMaskId(): String? {
        val selectionState = selectionLiveData
        return selectionState.value?.viewState?.viewStateListMask?.find {
            it.isSelected()
        }?.itemState?.maskItem?.maskId
    }
    //endregion

    fun getCurrentMaskItems(): MaskViewState {
        // Throws if called before the first catalogue emission, because the value is still null.
        return maskItemsLiveData.value!!.copy()
    }

    // region load mask state for double exposure state
    private fun selectMaskFromRequest(
        doubleExposureRequestData: DoubleExposureRequestData?
    ): Boolean {
        // request params are not valid
        if (doubleExposureRequestData == null || doubleExposureRequestData.maskId == null) return false

        val viewState = getCurrentMaskItems()

        // A missing id gives -1, which getOrNull turns into null, so both checks below lead to
        // false.
        val index = viewState.viewStateListMask.indexOfFirst {
            it.itemState.maskItem.maskId == doubleExposureRequestData.maskId
        }

        val itemFromServer = viewState.viewStateListMask.getOrNull(index)

        return if (index == -1 || itemFromServer == null) {
            false
        } else {
            // forceDownload makes the selection event carry isSelected true; true is returned even
            // when this index was already selected and selectMaskItem returned early.
            selectMaskItem(
                itemIndex = index,
                maskItemViewState = itemFromServer,
                forceDownload = true,
                doubleExposureRequestData = doubleExposureRequestData
            )
            true
        }
    }

    private fun loadAssetMask(item: ItemState, fragmentRequestData: DoubleExposureRequestData?) {
        // Loading runs on the io scheduler and the result is applied on the main thread; the
        // disposable is kept so onCleared can cancel it.
        disposables.add(
            assetMaskLoader
                .loadMask(item.itemState.maskItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { maskResult ->
                    applyMaskResult(maskResult, fragmentRequestData)
                }
        )
    }

    private fun loadRemoteMask(item: ItemState, fragmentRequestData: DoubleExposureRequestData?) {
        // Same flow as the asset load, but through the remote loader built with the file
        // downloader.
        disposables.add(
            remoteMaskLoader
                .loadMaskData(item.itemState.maskItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { maskResult ->
                    applyMaskResult(maskResult, fragmentRequestData)
                }
        )

    }
    //endregion

    init {
        // get mask data
        disposables += maskDataLoader
            .loadMaskData()
            .filter { resource -> resource.isLoading.not() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only non-loading resources arrive here because loading emissions are filtered
                // out; each one rebuilds the list from scratch while keeping the selected index.
                val viewState = createViewState(it)
                maskItemsLiveData.value = viewState

                resultLiveData.value = MaskCategoryViewState(
                    categoryData = it.data ?: MaskDataWrapper.empty()
                )
                // select mask from request data, otherwise the first mask
                var loadMaskFromServerSuccess = false
                // Request selection wins when its maskId is in the list; otherwise the first item,
                // if any, is selected, and an empty catalogue selects nothing.
                if (selectMaskFromRequest(requestData)) {
                    loadMaskFromServerSuccess = true
                }
                if (loadMaskFromServerSuccess.not()) {
                    // On a later emission this fallback does nothing when index 0 is already
                    // selected, because selectMaskItem returns early.
                    viewState.viewStateListMask.firstOrNull()?.let { maskItemViewState ->
                        selectMaskItem(
                            itemIndex = 0,
                            maskItemViewState = maskItemViewState
                        )
                    }
                }
            }, {})
    }
}
