/*
 * Loads the item list once when created, then selects the requested item or, failing that, the
 * first one. Each selection starts an asset or remote load depending on the item's origin. Items,
 * selection and selectedItem are published as LiveData: the full list with the index that changed,
 * the previous and current indexes, and a holder for the loaded selected item. selectedIndex is
 * the shared state that decides whether a selection is skipped and whether a finished load is
 * republished as the selected item.
 */
package com.elvalia.duotonelib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.duotonelib.hdr.HdrFilterLoader
import com.elvalia.duotonelib.japper.ItemsDataLoader
import com.elvalia.duotonelib.model.Origin
import com.elvalia.duotonelib.fenritro.AssetItemLoader
import com.elvalia.duotonelib.fenritro.CombinedItemLoader
import com.elvalia.duotonelib.fenritro.ItemLoadResult
import com.elvalia.japperlib.core.Japper
import duotone.ItemViewState
import app.filebox.FileBoxCacheProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import layers.LayerFileLoader
import app.error.reporting.ErrorReporter
import ui.ext.addDisposable
import ui.ext.disposeIfNotDisposed
import calbelor.DuotoneItemHolder
import calbelor.DuotoneViewState

class DuoToneSelectionViewModel(
    app              : Application,
    private val requestData : DuoToneRequestData?,
    hdrFilterLoader  : HdrFilterLoader
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    /**
     * The one cache is shared by the Japper client and the layer file loader.
     */
    private val fileBox = FileBoxCacheProvider.createCache(app)
    private val japper = Japper.JapperBuilder(app).setFileBox(fileBox).build()

    private val itemDataLoader = ItemsDataLoader(japper)

    private val itemRepository = LayerFileLoader(fileBox)

    private val assetItemLoader = AssetItemLoader(hdrFilterLoader)

    private val remoteItemLoader = CombinedItemLoader(hdrFilterLoader, itemRepository)

    private val mutableItems = MutableLiveData<ViewState>()

    val items: LiveData<ViewState> = mutableItems


    private val mutableSelection = MutableLiveData<DuotoneViewState>()

    val selection: LiveData<DuotoneViewState> = mutableSelection

    private val mutableSelectedItem = MutableLiveData<DuotoneItemHolder>()

    val selectedItem: LiveData<DuotoneItemHolder> = mutableSelectedItem

    /**
     * -1 means nothing is selected yet, so the first selectIndex call is never skipped.
     */
    private var selectedIndex = -1

    /**
     * This comes from the last published holder, so it reflects only a selected item whose load
     * has finished.
     */
    val selectedItemId: String?
        get() = mutableSelectedItem.value?.itemViewState?.itemDataModel?.id

    /**
     * The !! throws if the list has not been published yet.
     */
    private val currentItems: ViewState
        get() = mutableItems.value!!.copy()

    init {

        val singlePublishEvent = itemDataLoader.loadItemResponseWrapper()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable =
            singlePublishEvent.subscribe(
                { resource ->

                    if (!resource.isLoading) {

                        val response = resource.data

                        if (response?.items != null) {

                            val itemViewStateList = ArrayList<ItemViewState>(response.items.size)

                            response.items.forEach {

                                itemViewStateList.add(
                                    ItemViewState(
                                        it,
                                        null,
                                        false
                                    )
                                )
                            }

                            // The initial state reports index 0 as changed.
                            val viewState = ViewState(0, itemViewStateList)

                            mutableItems.value = viewState

                            // The requested id wins; otherwise the first item is selected, and an
                            // empty list leaves nothing selected.
                            val selected = selectItemById(requestData)
                            if (!selected) {

                                val itemViewState: ItemViewState? =
                                    viewState.itemViewStateList.firstOrNull()

                                if (null != itemViewState) {

                                    selectIndex(0, itemViewState)
                                }
                            }
                        }
                    }
                },
                { throwable -> ErrorReporter.report(throwable) })

        disposables.addDisposable(disposable)
    }

    private fun selectItemById(itemRequestData: DuoToneRequestData?): Boolean {

        if (null == itemRequestData) {
            return false
        }

        if (null == itemRequestData.itemId) {
            return false
        }

        val viewState = currentItems

        val index = viewState.itemViewStateList.indexOfFirst { it ->

            it.itemDataModel.id == itemRequestData.itemId
        }

        // indexOfFirst gives -1 when the id is absent, and getOrNull(-1) is null, so both checks
        // below agree.
        val itemViewState: ItemViewState? = viewState.itemViewStateList.getOrNull(index)

        return if (-1 == index || null == itemViewState) {
            // requested item not found
            false
        }
        else {
            // Only this id-based selection passes true as the selected flag.
            selectIndex(index, itemViewState, true)
            true
        }
    }

    private fun loadAssetItem(itemViewState: ItemViewState) {

        val singlePublishEvent = assetItemLoader
            .loadItem(itemViewState.itemDataModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            singlePublishEvent.subscribe  { result ->

                updateItem(result)
            }
        )
    }

    private fun loadRemoteItem(itemViewState: ItemViewState) {

        val singlePublishEvent = remoteItemLoader
            .load(itemViewState.itemDataModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            singlePublishEvent.subscribe  { result ->

                updateItem(result)
            }
        )
    }

    private fun updateItem(result: ItemLoadResult) {

        var changedIndex = -1

        val viewState = currentItems

        // Items are matched by id; if several share an id, the last index wins, and with no match
        // changedIndex stays -1.
        viewState.itemViewStateList.forEachIndexed { index, itemViewState ->

            if (itemViewState.itemDataModel.id == result.itemDataModel?.id) {

                itemViewState.itemLoadResult = result

                changedIndex = index
            }
        }

        mutableItems.value = ViewState(changedIndex, viewState.itemViewStateList)

        // The selected holder is republished only once the load of the currently selected item
        // is ready (a Failed result counts as ready).
        if (result.isReady) {

            // For example, if item 2 is selected and then item 5 before item 2 finishes, item 2's
            // result updates the list but is not republished because selectedIndex is 5.
            if (changedIndex == selectedIndex) {

                mutableSelectedItem  .value =
                      DuotoneItemHolder      (
                    viewState.itemViewStateList[changedIndex])
            }
        }
    }

    fun selectIndex(index: Int, itemViewState: ItemViewState, selected: Boolean = false) {

        // Selecting the current index again returns early, so no second load starts.
        if (index == selectedIndex) {

            return
        }

        // The selection is published before the load starts, so the list can mark the item right
        // away.
        updateSelectionIndex(index, selected)

        // Other origins change only the selection and start no load.
        when (itemViewState.origin) {

            Origin       .ASSET   ->           loadAssetItem(itemViewState)

            Origin       .REMOTE  ->          loadRemoteItem(itemViewState)

            else                  ->                   {}
        }
    }

    private fun updateSelectionIndex(index: Int, selected: Boolean) {

        val previousIndex = selectedIndex

        selectedIndex = index

        val viewState = currentItems

        // At most one item is marked selected, and none is when the index is out of range.
        viewState.itemViewStateList.forEachIndexed { currentIndex, itemViewState ->

            itemViewState.isSelected = currentIndex == index
        }

        mutableSelection.value = DuotoneViewState(viewState, previousIndex, selectedIndex, selected)
    }

    override fun onCleared() {

        disposables.disposeIfNotDisposed()

        super.onCleared()
    }
}
