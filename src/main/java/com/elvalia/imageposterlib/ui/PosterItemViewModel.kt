/*
 * Keeps the list state of poster items, tracks which item is selected, and loads the selected
 * item's content. On creation it subscribes to dataLoader and turns each result that is not
 * loading into a ViewState in itemsState. It then selects the requested item, or the first item if
 * there is no requested one. selectItem updates selectionLiveData and starts an asset or remote
 * load. updateItemLoadResult writes each load result back into itemsState and also feeds
 * itemSelectedLiveData when the loaded item is still the selected one. Methods that read
 * itemsState through getCurrentItemsState need a first result to have arrived.
 */
package com.elvalia.imageposterlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import filebox.FileBoxProvider
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.itemloader.AssetItemLoader
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.imageposterlib.itemloader.RemoteItemLoader
import com.elvalia.imageposterlib.japper.DataLoader
import com.elvalia.imageposterlib.model.MappedResponseData
import com.elvalia.imageposterlib.model.Origin
import com.elvalia.imageposterlib.segmentation.SegmentationLoader
import ui.ext.release
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.resource.Resource
import poster.selection.ItemViewState
import poster.selection.ImageItemViewState
import poster.state.PosterItemState
import poster.state.PosterPageState
import app.filebox.upload.UploadRequestBuilder

class PosterItemViewModel(
    segmentationLoader: SegmentationLoader,
    gpuImageLoader: GPUImageLoader,
    imagePosterRequestData: ImagePosterRequestData?,
    app : Application
) : AndroidViewModel(app) {

    /**
     * Holds every subscription so onCleared can release them together.
     */
    private val disposables = CompositeDisposable()
    private val fileBox = FileBoxProvider.createWeeklyFileBox(app)

    private val dataLoader = DataLoader(app.applicationContext)
    private val remoteDataSource = UploadRequestBuilder(fileBox)

    /**
     * Both item loaders share the segmentation and GPU image loaders given to the constructor.
     */
    private val assetItemLoader = AssetItemLoader(segmentationLoader, gpuImageLoader)
    /**
     * Only the remote loader gets the upload request builder that sits on fileBox.
     */
    private val remoteItemLoader = RemoteItemLoader(segmentationLoader, remoteDataSource, gpuImageLoader)

    private val itemsState = MutableLiveData<ViewState>()

    private val selectionLiveData = MutableLiveData<PosterPageState>()
    private val itemSelectedLiveData = MutableLiveData<PosterItemState>()

    /**
     * A value of -1 means nothing is selected yet, so selectItem(0, ...) passes its same-position
     * check on the first load.
     */
    private var selectedPosition = -1

    init {
        disposables.add(
            dataLoader.loadData()
                .filter { !it.isLoading }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val posterItemsViewState = buildViewState(it)
                    itemsState.value = posterItemsViewState

                    // A requested item takes priority and is selected with shouldNotify true; the
                    // first-item fallback uses false. An empty list leaves nothing selected.
                    val requestItemSelected = selectRequestedItem(imagePosterRequestData)

                    if (!requestItemSelected) {
                        posterItemsViewState.itemViewStateList.firstOrNull()?.let { firstItemViewState ->
                            selectItem(0, firstItemViewState, false)
                        }
                    }
                }, {

                })
        )
    }

    /**
     * If data or items is null, the list is empty. isSelected is set from selectedPosition, so the
     * current highlight survives when dataLoader emits again.
     */
    fun buildViewState(mappedResponseData: Resource<MappedResponseData>) : ViewState {
        val itemViewStateList = mutableListOf<ItemViewState>()
        mappedResponseData.data?.items?.forEach {
            itemViewStateList.add(ImageItemViewState(
                item = it,
                itemLoadResult = null,
                isSelected = false
            ))
        }

        itemViewStateList.forEachIndexed { index, itemViewState ->
            itemViewState.isSelected = index == selectedPosition
        }

        return ViewState(
            changedPosition = -1,
            itemViewStateList = itemViewStateList,
            status = mappedResponseData.status
        )
    }

    /**
     * Example: moving from 2 to 5 posts previousIndex 2 and selectedIndex 5, and selected carries
     * shouldNotify.
     */
    fun selectPosition(newSelectedPosition : Int, shouldNotify : Boolean) {
        val posterItemsViewState : ViewState

        val oldSelectedPosition = selectedPosition
        selectedPosition = newSelectedPosition

        posterItemsViewState = getCurrentItemsState()

        // copy() is shallow, so these flags change the same item objects that itemsState holds,
        // and no new itemsState value is posted.
        posterItemsViewState.itemViewStateList.forEachIndexed { index, itemViewState ->
            itemViewState.isSelected = index == selectedPosition
        }

        selectionLiveData.value = PosterPageState(
            viewState = posterItemsViewState,
            previousIndex = oldSelectedPosition,
            selectedIndex = selectedPosition,
            selected = shouldNotify
        )
    }

    override fun onCleared() {
        disposables.release()
        fileBox.destroy()
        super.onCleared()
    }

    fun getSelectedItemId(): String? {
        // Reads the last posted selection, so the result is null before any selection.
        val selectedItem = selectionLiveData.value?.viewState?.itemViewStateList?.find { it.isSelected }
        return selectedItem?.item?.itemId
    }

    fun getSelectionLiveData(): LiveData<PosterPageState> = selectionLiveData

    fun getItemSelectedLiveData(): LiveData<PosterItemState> = itemSelectedLiveData

    fun getCurrentItemsState() : ViewState {
        // Throws if no ViewState has been posted yet. The copy shares the list and its item
        // objects with the stored state.
        return itemsState.value!!.copy()
    }

    fun getItemsState(): LiveData<ViewState> = itemsState

    fun selectRequestedItem(imagePosterRequestData: ImagePosterRequestData?): Boolean {
        // If there is no request or no itemId, this returns false and the caller selects the first
        // item instead.
        imagePosterRequestData ?: return false
        val itemId = imagePosterRequestData.itemId ?: return false

        val posterItemsViewState = getCurrentItemsState()
        var selectionIndex = posterItemsViewState.itemViewStateList.indexOfFirst {
            it.item.itemId == itemId
        }
        val selectedItem = posterItemsViewState.itemViewStateList.getOrNull(selectionIndex)

        // indexOfFirst gives -1 when no item matches, and getOrNull(-1) gives null, so either
        // check rejects a missing item.
        if (selectionIndex == -1 || selectedItem == null) {
            return false
        }

        selectItem(selectionIndex, selectedItem, true)

        return true
    }

    fun loadAssetItem(item: ImageItemViewState) {
        val loadResult = item.itemLoadResult

        // A cached result is reused without reloading only when it is ready, is a GPU success, and
        // its bitmap is not recycled. A recycled bitmap forces a fresh load.
        if (loadResult != null && loadResult.isReady && loadResult.gpuImageLoadResult is GpuImageLoadResult.Success) {
            val bitmap = (loadResult.gpuImageLoadResult as GpuImageLoadResult.Success).bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                updateItemLoadResult(loadResult)
                return
            }
        }

        // The load runs on the io scheduler and delivers on the main thread, because
        // updateItemLoadResult sets LiveData.value, which must happen on the main thread.
        disposables.add(
            assetItemLoader.loadItem(item.item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateItemLoadResult(it)
                }, {

                })
        )
    }

    /**
     * Same reuse check and threading as loadAssetItem, but the load goes through remoteItemLoader.
     */
    fun loadRemoteItem(item: ImageItemViewState) {
        val loadResult = item.itemLoadResult
        if (loadResult != null && loadResult.isReady && loadResult.gpuImageLoadResult is GpuImageLoadResult.Success) {
            val bitmap = (loadResult.gpuImageLoadResult as GpuImageLoadResult.Success).bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                updateItemLoadResult(loadResult)
                return
            }
        }

        disposables.add(
            remoteItemLoader.loadItem(item.item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateItemLoadResult(it)
                }, {

                })
        )
    }

    fun updateItemLoadResult(loadResult: ItemLoadResult) {
        val posterItemsViewState = getCurrentItemsState()

        var selectionIndex = -1
        // Items are matched by itemId. Every match receives the result, and selectionIndex ends at
        // the last matching index, or -1 if none match.
        posterItemsViewState.itemViewStateList.forEachIndexed { index, itemViewState ->
            if (itemViewState.item.itemId == loadResult.item?.itemId) {
                itemViewState.itemLoadResult = loadResult
                selectionIndex = index
            }
        }

        // A new ViewState is posted so observers see changedPosition for the touched item.
        itemsState.value = ViewState(
            changedPosition = selectionIndex,
            itemViewStateList = posterItemsViewState.itemViewStateList,
            status = posterItemsViewState.status
        )

        // Example: with B at index 1 selected, a ready result for B also emits B on
        // itemSelectedLiveData. A late result for A, at index 0, only updates the list.
        if (loadResult.isReady && selectionIndex == selectedPosition) {
            itemSelectedLiveData.value = PosterItemState(posterItemsViewState.itemViewStateList[selectionIndex])
        }
    }

    fun selectItem(position: Int, itemViewState : ItemViewState, shouldNotify: Boolean = false) {
        // Choosing the current position again does nothing, so it neither reposts the selection
        // nor reloads the item.
        if (position == selectedPosition) {
            return
        }

        selectPosition(position, shouldNotify)

        // ASSET and REMOTE items must be ImageItemViewState for these casts to succeed. Any other
        // origin only changes the selection.
        when (itemViewState.origin) {
            Origin.ASSET -> {
                loadAssetItem(itemViewState as ImageItemViewState)
            }
            Origin.REMOTE -> {
                loadRemoteItem(itemViewState as ImageItemViewState)
            }
            else -> {}
        }
    }

}
