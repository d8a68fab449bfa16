/*
 * Loads the filter list once, on an IO thread, when the view model is created, and turns it into a
 * FilterViewState in which nothing is selected yet. It then selects the first filter. If the
 * request data names a filter that is in the list, that filter replaces the first one and is
 * marked as a download. filterState holds the list, selectedItem holds the chosen mask and
 * selectionChange carries each switch with its old and new index. selectMaskItem is the only way a
 * selection changes. It calls updateSelection before it sets selectedItem, so selectionChange is
 * set first. The load subscription lives in disposables until onCleared.
 */
package com.elvalia.popartlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.reporting.ErrorReporter
import app.filter2.FilterItemViewState
import com.elvalia.japperlib.core.Japper
import com.elvalia.popartlib.japper.FilterDataLoader
import app.filebox2.FileBoxFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import cysatix.MaskItemHolder
import cysatix.PopArtItemState
import ui.ext.addDisposable
import ui.ext.safeDispose

/**
 * Loads the filter list, tracks the selected mask and publishes every selection change.
 */
internal class PopArtFilterViewModel(app: Application, private val requestData: PopArtRequestData?) :
    AndroidViewModel(app) {

    /**
     * Holds the filter-load subscription. onCleared disposes it.
     */
    val disposables = CompositeDisposable()

    private val fileBox = FileBoxFactory.weeklyFileBox(app)
    private val japper = Japper.JapperBuilder(app)
        .setFileBox(fileBox)
        .build()

    /**
     * The loader reads filters through the Japper built just above, which uses the file box from
     * FileBoxFactory.
     */
    private val filterDataLoader = FilterDataLoader(japper)

    private val filterState = MutableLiveData<FilterViewState>()

    fun getFilterState(): LiveData<FilterViewState> = filterState

    private val selectionChange = MutableLiveData<PopArtItemState>()

    fun getSelectionChangeObservable(): LiveData<PopArtItemState> = selectionChange

    private val selectedItem = MutableLiveData<MaskItemHolder>()

    fun getSelectedItem(): LiveData<MaskItemHolder> = selectedItem

    /**
     * Null until a mask has been selected. A mask holder without a view state or filter also gives
     * null.
     */
    fun getSelectedId(): String? {
        return selectedItem.value?.maskItemViewState?.filter?.id
    }

    /**
     * -1 means nothing is selected yet, so the first selection of index 0 is never skipped.
     */
    private var selectedIndex = -1

    init {
        // Runs once per view model instance. Because the view model outlives fragment recreation,
        // a recreated fragment gets the already loaded list instead of a new load.
        val disposable = filterDataLoader.loadFilterData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading emissions are skipped. State is built only from a finished result
                    // that has filters.
                    if (!it.isLoading) {
                        // A finished result without data or filters sets no state and selects
                        // nothing.
                        it.data?.filters?.let { filterList ->
                            val filterViewState =
                                FilterViewState(0, viewStateListMask = filterList.map { model ->
                                    FilterItemViewState(
                                        filter = model,
                                        isSelected = false
                                    )
                                })
                            // The state must be set before selecting, because updateSelection
                            // reads it through currentFilterState.
                            filterState.value = filterViewState
                            // The first item is selected by default. A filter requested by id then
                            // replaces it, marked as a download.
                            filterViewState.viewStateListMask.firstOrNull()?.let {
                                selectMaskItem(
                                    0,
                                    it
                                )
                            }
                            // Runs after the default selection, so selectedIndex is already 0. A
                            // requested filter found at index 0 is therefore skipped by
                            // selectMaskItem, and no download event is sent for it.
                            selectRequestedMask(requestData)
                        }
                    }
                },
                {
                    // Load errors are only reported. filterState stays empty, and
                    // currentFilterState would then throw.
                    ErrorReporter.report(it)
                }
            )
        disposables.addDisposable(disposable)
    }

    fun currentFilterState(): FilterViewState {
        // Throws if called before the filter list has loaded.
        return filterState.value!!.copy()
    }

    private fun selectRequestedMask(requestData: PopArtRequestData?) {
        requestData ?: return
        // A null request or a null filterId keeps the default first selection.
        val filterId = requestData.filterId ?: return
        val filterViewState = currentFilterState()
        // An id that is not in the list leaves the default selection in place.
        val index = filterViewState.viewStateListMask.indexOfFirst { it.filter.id == filterId }
        val mask = filterViewState.viewStateListMask.getOrNull(index)
        // indexOfFirst gives -1 when nothing matches, and getOrNull gives null for it, so either
        // check alone rejects a missing id.
        if (index != -1 && mask != null) {
            selectMaskItem(index, mask, true)
        }
    }

    /**
     * isDownload becomes PopArtItemState.selected. Only selectRequestedMask passes true, and user
     * clicks use the default false.
     */
    fun selectMaskItem(index: Int, maskItemViewState: FilterItemViewState, isDownload: Boolean = false) {
        // Selecting the current index again sends no event.
        if (index == selectedIndex)
            return
        updateSelection(index, isDownload)
        // Set after updateSelection, so observers of selectionChange are updated before the filter
        // itself is applied through selectedItem.
        selectedItem.value = MaskItemHolder(maskItemViewState = maskItemViewState)
    }

    override fun onCleared() {
        disposables.safeDispose()
        super.onCleared()
    }

    /**
     * Exactly one item ends up selected. Switching from 0 to 3 sends previousIndex 0 and
     * clickedItemIndex 3, so observers can redraw both.
     */
    private fun updateSelection(index: Int, isDownload: Boolean) {
        // -1 on the first selection, so the first event has previousIndex -1.
        val lastIndex = selectedIndex

        selectedIndex = index

        // Works on a copy of the state. The updated flags reach observers only through the
        // PopArtItemState built below.
        val filterViewState = currentFilterState()
        filterViewState.viewStateListMask.forEachIndexed { i, item ->
            item.isSelected = i == index
        }

        selectionChange.value =
            PopArtItemState(
                viewState = filterViewState,
                previousIndex = lastIndex,
                selectedIndex = selectedIndex,
                selected = isDownload
            )
    }
}
