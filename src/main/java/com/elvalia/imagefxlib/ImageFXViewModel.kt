/*
 * Drives an effect picker. On creation it fetches the effect catalog in the background, turns it
 * into a list of item view states headed by a "none" entry, and publishes that list and the
 * category data through LiveData. Selecting an item records its index, flags it in the list and
 * starts the loader that matches the item's origin. Each loader result is merged back into the
 * list by effect id, and the list is republished. When a result is complete and its item is still
 * selected, an apply request is emitted. All loader results are handled on the main thread.
 */
package com.elvalia.imagefxlib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.cache4.FileCacheFactory
import app.fx.loader.FxFileLoader
import app.resource.Resource
import imagefx.items.FxItemViewState
import imagefx.items.ImageFxItemViewState
import imagefx.items.NoneFxItemViewState
import com.elvalia.imagefxlib.ixvonix.AssetFXLoader
import com.elvalia.imagefxlib.ixvonix.EmptyFXLoader
import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import com.elvalia.imagefxlib.ixvonix.RemoteFXLoader
import com.elvalia.imagefxlib.japper.FXDataLoader
import com.elvalia.imagefxlib.model.FXDataModel
import com.elvalia.imagefxlib.model.FXDataWrapper
import com.elvalia.imagefxlib.model.Origin
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration
import com.elvalia.japperlib.core.Japper
import solsatra.FxItemRequest
import solsatra.FxItemSelection
import solsatra.SelectedItemLoadingStatusData

internal class ImageFXViewModel(private val app: Application, data: ImageFxRequestData?) : AndroidViewModel(app) {

    /**
     * Backs the local fx file loader and is destroyed in onCleared.
     */
    private val fileBox = FileCacheFactory.getWeekCache(app)
    private val japperFileBox = FileCacheFactory.getDayCache(app)
    private val japper = Japper.JapperBuilder(app).setFileBox(japperFileBox).build()
    private val fxDataLoader = FXDataLoader(japper = japper)
    private val fxLocalStorage = FxFileLoader(fileBox = fileBox)
    private val assetFxLoader = AssetFXLoader()
    private val remoteFxLoader = RemoteFXLoader(fxDataDownloader = fxLocalStorage)
    private val noneFxLoader = EmptyFXLoader()

    private val disposables = CompositeDisposable()

    private val fxListState = MutableLiveData<ImageFxViewState>()
    private val dataState = MutableLiveData<CategoryViewState>()
    private val selectionChangeState = MutableLiveData<FxItemSelection>()
    private val applyRequestState = MutableLiveData<FxItemRequest>()

    val fxListLiveData: LiveData<ImageFxViewState>
        get() = fxListState

    val categoryLiveData: LiveData<CategoryViewState>
        get() = dataState

    val selectionChangeLiveData: LiveData<FxItemSelection>
        get() = selectionChangeState

    val applyRequestLiveData: LiveData<FxItemRequest>
        get() = applyRequestState

    /**
     * -1 means nothing is selected yet. It also keeps the first selectFxItem(0) call from hitting
     * the early return.
     */
    private var selectedIndex = -1

    var selection = FXItemViewConfiguration()
        private set

    // region Selected fx data
    private val selectedItemState = MutableLiveData<SelectedItemLoadingStatusData>()

    val selectedItemLiveData: LiveData<SelectedItemLoadingStatusData> = selectedItemState

    // endregion


    init {
        // Runs once per view model. The list is published before any selection, because every
        // selection path reads it through getCurrentFxList.
        disposables.add(
            fxDataLoader.loadFXData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val fxList = buildFxList(it)
                    fxListState.value = fxList
                    // A missing payload falls back to an empty wrapper, so observers always get a
                    // non-null category state.
                    dataState.value = CategoryViewState(fxDataWrapper = it.data ?: FXDataWrapper.empty())
                    // Index 0 is always the none item, so first() cannot fail. The initial
                    // selection loads the empty effect even when the fetch failed.
                    selectFxItem(0, fxList.viewStateList.first())
                    if (it.isSuccess) {
                        // The default selection runs first, so a requested fx replaces index 0 and
                        // gets applied.
                        selectRequestedFx(data = data)
                    }
                }
        )
    }

    /**
     * Selecting the already selected index does nothing, so a reselect starts no reload. For asset
     * and remote origins the item must be an ImageFxItemViewState, and for none it must be a
     * NoneFxItemViewState; otherwise the cast throws. Any other origin only moves the selection.
     */
    fun selectFxItem(index: Int, fxItemViewState: FxItemViewState, shouldApply: Boolean = false, request: ImageFxRequestData? = null) {
        if (index == selectedIndex) {
            return
        }
        updateSelectedIndex(index = index, shouldApply = shouldApply)

        when (fxItemViewState.origin) {
            Origin.ASSET -> {
                loadAssetFx(item = fxItemViewState as ImageFxItemViewState, request = request)
            }
            Origin.REMOTE -> {
                loadRemoteFx(item = fxItemViewState as ImageFxItemViewState, request = request)
            }
            Origin.NONE -> {
                loadNoneFx(item = fxItemViewState as NoneFxItemViewState, request = request)
            }
            else -> {

            }
        }
    }

    /**
     * Exactly one item ends up flagged as selected. The emitted FxItemSelection carries both the
     * old and new index, so observers can refresh both rows. shouldApply is passed through as
     * isSelected.
     */
    fun updateSelectedIndex(index: Int, shouldApply: Boolean) {
        val previousIndex = selectedIndex
        selectedIndex = index

        val currentList = getCurrentFxList()
        currentList.viewStateList.forEachIndexed { itemIndex, item ->
            item.isSelected = itemIndex == index
        }
        selectionChangeState.value = FxItemSelection(
            viewState = currentList,
            itemIndex = previousIndex,
            selectedIndex = selectedIndex,
            isSelected = shouldApply
        )
    }

    /**
     * Items keep catalog order after the leading none item, so a catalog of 3 models becomes 4
     * items and model k sits at index k + 1.
     */
    private fun buildFxList(resource: Resource<FXDataWrapper>): ImageFxViewState {
        val list = mutableListOf<FxItemViewState>()

        list.add(NoneFxItemViewState(FXDataModel.empty(), fxLoadResult = null, isSelected = false, fxItemViewConfiguration = selection))
        resource.data?.fxDataModelList?.forEach { fx ->
            list += ImageFxItemViewState(fxDataModel = fx, fxLoadResult = null, isSelected = false, fxItemViewConfiguration = selection)
        }

        // During the init load selectedIndex is still -1, so no item is flagged.
        list.forEachIndexed { index, itemViewState ->
            itemViewState.isSelected = index == selectedIndex
        }

        // notifyIndex -1 marks a whole-list publish rather than a single-row update.
        return ImageFxViewState(notifyIndex = -1, viewStateList = list, status = resource.status)
    }

    override fun onCleared() {
        // Subscriptions are disposed before the cache and Japper are released, so no pending
        // callback reaches them afterwards.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        fileBox.destroy()
        japper.dispose()
        super.onCleared()
    }

    fun getCurrentFxList(): ImageFxViewState {
        // The !! throws until the init load has published a list. Selection, selectedFxId and load
        // callbacks all depend on this.
        return fxListState.value!!.copy()
    }

    val selectedFxId: String?
        get() {
        val currentList = getCurrentFxList()
        // Out-of-range indexes, including -1 before any selection, give null instead of throwing.
        return if (selectedIndex < 0 || selectedIndex >= currentList.viewStateList.size) {
            null
        } else {
            currentList.viewStateList[selectedIndex].fxDataModel.fx.fxId
        }
    }

    private fun selectRequestedFx(data: ImageFxRequestData?) {
        if (data == null) {
            return
        }
        if (data.fxId == null) {
            return
        }
        val currentList = getCurrentFxList()
        // indexOfFirst returns -1 when no item has the requested id, and getOrNull(-1) is null, so
        // an unknown id selects nothing.
        val targetIndex = currentList.viewStateList.indexOfFirst { itemViewState ->
            itemViewState.fxDataModel.fx.fxId == data.fxId
        }
        val fxItem = currentList.viewStateList.getOrNull(targetIndex)
        if (fxItem != null && targetIndex != -1) {
            // shouldApply and the request are passed so that the later apply request carries the
            // caller's data.
            selectFxItem(index = targetIndex, fxItemViewState = fxItem, shouldApply = true, request = data)
        }
    }

    val isNoneSelected: Boolean
        get() {
        // Before any selection has been emitted, the none entry counts as selected.
        return if (selectionChangeState.value == null) {
            true
        } else {
            selectionChangeState.value?.selectedItem?.origin == Origin.NONE
        }
    }

    private fun loadRemoteFx(item: ImageFxItemViewState, request: ImageFxRequestData?) {
        disposables.add(
            remoteFxLoader.loadFX(item.fxDataModel.fx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only successful emissions are handled here, and each one goes to
                        // updateLoadedFx on the main thread.
                        updateLoadedFx(it, request)
                    }
                )
        )
    }

    /**
     * Loads run asynchronously, so results are matched by fxId rather than by position. For
     * example, if index 2 is selected and then index 3 before 2 finishes, the result for 2 still
     * fills its item but triggers neither the selected-item update nor an apply.
     */
    private fun updateLoadedFx(fxLoadResult: FXLoadResult, request: ImageFxRequestData?) {
        var resultIndex = -1
        val currentList = getCurrentFxList()
        for ((index, item) in currentList.viewStateList.withIndex()) {
            if (item.fxDataModel.fx.fxId == fxLoadResult.fxItem.fxId) {
                item.fxLoadResult = fxLoadResult
                if (index == selectedIndex) {
                    selectedItemState.value = SelectedItemLoadingStatusData(fxItemViewState = item)
                }
                // If several items share an id, every one gets the result, but resultIndex ends at
                // the last match.
                resultIndex = index
            }
        }

        // notifyIndex tells observers which row changed, or -1 when no item matched.
        fxListState.value = ImageFxViewState(
            viewStateList = currentList.viewStateList,
            notifyIndex = resultIndex,
            status = currentList.status
        )

        // Partial results only update the list. An apply is emitted only once the result is
        // complete and its item is still selected.
        if (fxLoadResult.isComplete && resultIndex == selectedIndex) {
            applyRequestState.value = FxItemRequest(fxItemViewState = currentList.viewStateList[resultIndex], requestData = request)
        }
    }

    private fun loadAssetFx(item: ImageFxItemViewState, request: ImageFxRequestData?) {
        disposables.add(
            assetFxLoader.load(item.fxDataModel.fx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Asset results follow the same merge path as remote ones.
                        updateLoadedFx(it, request)
                    }
                )
        )
    }

    /**
     * The none entry also goes through a loader, so its load result and apply request arrive the
     * same way as real effects.
     */
    private fun loadNoneFx(item: NoneFxItemViewState, request: ImageFxRequestData?) {
        disposables.add(
            noneFxLoader.load(item.fxDataModel.fx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { fxLoadResult ->
                        updateLoadedFx(fxLoadResult, request)
                    }
                )
        )
    }
}
