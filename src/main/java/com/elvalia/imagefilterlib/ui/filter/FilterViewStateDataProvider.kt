/*
 * Keeps the filter list's view state in a BehaviorSubject and turns data-layer events and user
 * actions into new FilterListViewState emissions. Items are changed in place, and each emission
 * wraps the same list with a UiState naming the adapter positions that changed. Lists arrive from
 * the data provider's resource stream. Selecting a filter starts a detail load whose result
 * replaces that item's model, and preview rendering fills in each item's bitmap URI. selectedIndex
 * carries the current selection between calls, and background work is delivered on the main thread
 * until shutdown disposes it.
 */
package com.elvalia.imagefilterlib.ui.filter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import filter.calc.ProgressMapper
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ErrorReporter
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.data.preview.FilterPreviewDataController
import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.japperlib.data.Status
import ui.ext.plusAssign
import filter.FilteredBitmapListEvent
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.resource.Resource
import app.filter.FilterResult
import app.state.UiState
import filter.viewstate.FilterItem
import filter.viewstate.FilterItemNoneViewState
import filter.viewstate.FilterItemViewState
import filter.viewstate.FilterListViewState

internal class FilterViewStateDataProvider(
    context: Context,
    private val imageFilterDataProvider: ImageFilterDataProvider
) {
    private val filterPreviewDataController = FilterPreviewDataController(context)
    /**
     * Holds the latest state; getCurrentState reads it back, and each update method emits a new
     * wrapper around the same item list.
     */
    private val filterItemViewStateSubject = BehaviorSubject.create<FilterListViewState>()
    private val disposables = CompositeDisposable()
    /**
     * Shares one worker of Schedulers.io() among its users, so the detail loads started by select
     * run one after another; shutdown releases it.
     */
    private val scheduler = SharedScheduler(Schedulers.io())
    /**
     * Adapter position of the selected row, or -1 for none; position 0 is the "none" row. Some
     * methods declare a local with the same name, and updateFilterModel reaches this field as
     * this.selectedIndex.
     */
    private var selectedIndex = -1

    init {
        // SUCCESS and ERROR both publish the list that came with the event, or an empty list if
        // there is none, while LOADING publishes an empty list. An ERROR event must carry a
        // non-null error, because map reads it with !!.
        val disposable = imageFilterDataProvider.getResourceSubject()
            .map { event ->
                when (event.status) {
                    Status.SUCCESS -> Resource.success(event.data?.filterList)
                    Status.ERROR -> Resource.error(event.data?.filterList, event.error!!)
                    Status.LOADING -> Resource.loading(event.data?.filterList)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                when (resource.status) {
                    Status.SUCCESS -> emitFilterList(resource.data ?: arrayListOf())
                    Status.LOADING -> emitLoading()
                    Status.ERROR -> emitFilterList(resource.data ?: arrayListOf())
                }
            }

        disposables += disposable
    }

    /**
     * The selection is applied at once, then the filter's detail is loaded in the background.
     * updateFilterModel matches the result back by filterId, not by position.
     */
    fun select(
        filterItemViewState: FilterItemViewState,
        shouldAnimate: Boolean = true
    ) {
        updateSelection(
            filterItemViewState = filterItemViewState,
            shouldAnimate = shouldAnimate
        )

        val disposable = imageFilterDataProvider
            .loadFilterDetail(filterItemViewState.filterModel)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selectedFilterItem ->
                updateFilterModel(selectedFilterItem)
            }

        disposables += disposable
    }

    fun getCurrentState(): FilterListViewState {
        // Before the first emission the subject has no value, so a new empty state is returned.
        return filterItemViewStateSubject.value ?: FilterListViewState.createEmpty()
    }

    fun getViewStateFlowable(): Flowable<FilterListViewState> {
        // BUFFER keeps every emission for slow subscribers, and as with any BehaviorSubject a new
        // subscriber first gets the latest state.
        return filterItemViewStateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    private fun createFilterValue(baseFilterModel: BaseFilterModel): FilterValue {
        // A filter whose min equals its max gets Single(0f). Otherwise ProgressMapper derives a
        // progress from the metadata and a default Progress, e.g. min 0 and max 100 take this
        // second branch.
        return if (baseFilterModel.filterMetaData.minValue == baseFilterModel.filterMetaData.maxValue) {
            FilterValue.Single(0f)
        } else {
            val progress = ProgressMapper
                .toProgress(baseFilterModel.filterMetaData, FilterValue.Progress())

            FilterValue.Progress(progress)
        }
    }

    /**
     * Index 0 is always the "none" row, so filter i of the input sits at adapter position i + 1,
     * and every row starts unselected. createFilterValue is called twice so that filterValue and
     * defaultFilterValue are separate objects. UiState.Empty makes the adapter redraw everything.
     */
    private fun emitFilterList(filterList: List<BaseFilterModel>) {
        val filterItemViewStateList = mutableListOf<FilterItem>()

        filterItemViewStateList.add(
            FilterItemNoneViewState(
                isSelected = false
            )
        )

        filterList.forEach { baseFilterModel ->
            filterItemViewStateList.add(
                FilterItemViewState(
                    filterModel = baseFilterModel,
                    filterValue = createFilterValue(baseFilterModel),
                    defaultFilterValue = createFilterValue(baseFilterModel),
                    filteredBitmapUri = Uri.EMPTY,
                    isSelected = false
                )
            )
        }

        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = filterItemViewStateList,
                filterListUpdateEvent = UiState.Empty
            )
        )
    }

    /**
     * Loading swaps in an empty list tagged UiState.Closed.
     */
    private fun emitLoading() {
        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = arrayListOf(),
                filterListUpdateEvent = UiState.Closed
            )
        )
    }

    /**
     * Only filter rows are sent for rendering, in list order, so the "none" row is skipped.
     * Results come back through applyPreviewResult on the main thread, and failures go to
     * ErrorReporter.
     */
    fun updatePreviewBitmap(sourceBitmap: Bitmap?) {
        val filterItemViewStateList = getCurrentState()
            .filterItemViewStateList
            .mapNotNull { filterListItem ->
                return@mapNotNull if (filterListItem is FilterItemViewState) {
                    filterListItem
                } else {
                    null
                }
            }
            .map { filterListItem ->
                filterListItem.filterModel
            }

        val disposable = filterPreviewDataController
            .getFilteredData(
                bitmap = sourceBitmap,
                filterModelList = filterItemViewStateList
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filteredBitmapEvent -> applyPreviewResult(filteredBitmapEvent) }, ErrorReporter.instance)

        disposables += disposable
    }

    fun applyPreset(
        presetFilter: PresetFilter?
    ) {
        // A null preset does nothing, and a preset whose filterId is not in the current list is
        // dropped.
        presetFilter ?: return

        val selectedFilterItemViewState = getCurrentState()
            .filterItemViewStateList
            .mapNotNull { filterListItem ->
                if (filterListItem is FilterItemViewState) {
                    filterListItem
                } else {
                    null
                }
            }
            .firstOrNull { filterItemViewState ->
                filterItemViewState.filterModel.filterId == presetFilter.filterId
            }

        // The preset value is written onto the row before select, because updateSelection copies
        // the passed item's filterValue onto the matching row. A preset with no value keeps the
        // row's current one.
        selectedFilterItemViewState?.let { filterItemViewState ->
            presetFilter.filterValue?.let { presetFilterValue ->
                filterItemViewState.filterValue = presetFilterValue
            }

            select(
                filterItemViewState = filterItemViewState,
                shouldAnimate = false
            )
        }
    }

    //region update events

    private fun updateFilterModel(selectedBaseFilterModel: BaseFilterModel) {
        // Matched by filterId because the loaded model is a different object; the index is -1 if
        // no row matches.
        val selectedIndex = getCurrentState()
            .filterItemViewStateList
            .indexOfFirst { filterListItem ->
                if (filterListItem is FilterItemViewState) {
                    filterListItem.filterModel.filterId == selectedBaseFilterModel.filterId
                } else {
                    false
                }
            }

        // replace the filter model of the matching item
        if (selectedIndex != -1) {
            val selectedFilterItemViewState = getCurrentState().filterItemViewStateList[selectedIndex]
            if (selectedFilterItemViewState is FilterItemViewState) {
                selectedFilterItemViewState.filterModel = selectedBaseFilterModel
            }
        }

        // Progress redraws the updated row. A Warning follows only when the loaded state is
        // FilterResult.Empty and the row is still selected. E.g. if row 2 is selected and then row
        // 5 before row 2's detail arrives, row 2 is redrawn without a Warning.
        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Progress(selectedIndex)
            )
        )

        if (selectedBaseFilterModel.filterLoadingState is FilterResult.Empty
            && selectedIndex == this.selectedIndex
        ) {
            filterItemViewStateSubject.onNext(
                FilterListViewState(
                    filterItemViewStateList = getCurrentState().filterItemViewStateList,
                    filterListUpdateEvent = UiState.Warning(level = selectedIndex)
                )
            )
        }
    }

    /**
     * Marks the "none" row selected and every filter row unselected. It then emits Range2 from the
     * old selection to the "none" row (e.g. 3 and 0), then a Warning for that row. selectedIndex
     * is assigned last because Range2 must still carry the old position.
     */
    private fun deselectAll() {
        var lastSelectedIndex = -1

        getCurrentState().filterItemViewStateList.forEachIndexed { index, filterItemViewState ->
            if (filterItemViewState is FilterItemNoneViewState) {
                filterItemViewState.setSelected(true)
                lastSelectedIndex = index
            } else {
                filterItemViewState.setSelected(false)
            }
        }

        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Range2(
                    first = selectedIndex,
                    second = lastSelectedIndex,
                    enabled = true
                )
            )
        )

        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Warning(level = lastSelectedIndex)
            )
        )

        selectedIndex = lastSelectedIndex
    }

    fun updateFilterValue(filterItemViewState: FilterItemViewState) {
        applyFilterValue(filterItemViewState)
    }

    /**
     * Copies the incoming value onto the row with the same filterId, then emits Toggle with that
     * position, which is -1 if nothing matched.
     */
    private fun applyFilterValue(selectedFilterListItem: FilterItemViewState) {
        val selectedIndex = getCurrentState()
            .filterItemViewStateList
            .indexOfFirst { filterListItem ->
                if (filterListItem is FilterItemViewState) {
                    filterListItem.filterModel.filterId == selectedFilterListItem.filterModel.filterId
                } else {
                    false
                }
            }

        // copy the filter value to the matching item
        if (selectedIndex != -1) {
            val selectedFilterItemViewState = getCurrentState().filterItemViewStateList[selectedIndex]
            if (selectedFilterItemViewState is FilterItemViewState) {
                selectedFilterItemViewState.filterValue = selectedFilterListItem.filterValue
            }
        }

        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Toggle(
                    count = selectedIndex,
                    active = true
                )
            )
        )
    }

    //endregion

    //region side events

    private fun emitSelection() {
        // Re-emits the unchanged list with Info pointing at the current selection, so only that
        // row redraws.
        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Info(code = selectedIndex)
            )
        )
    }

    /**
     * Every filter row with a matching filterId is selected and gets the passed filterValue, and
     * all other rows are unselected. The last match becomes the selection. E.g. moving from 0 to 2
     * emits Range2(0, 2, shouldAnimate), then stores 2, so the old index is read before it is
     * overwritten.
     */
    private fun updateSelection(
        filterItemViewState: FilterItemViewState,
        shouldAnimate: Boolean
    ) {
        var lastSelectedIndex = -1

        getCurrentState().filterItemViewStateList.forEachIndexed { index, currentFilterItemViewState ->
            if (currentFilterItemViewState is FilterItemViewState) {
                val isSelected = currentFilterItemViewState
                    .filterModel.filterId == filterItemViewState.filterModel.filterId

                currentFilterItemViewState.setSelected(isSelected)

                if (isSelected) {
                    currentFilterItemViewState.filterValue = filterItemViewState.filterValue
                    lastSelectedIndex = index
                }
            } else {
                currentFilterItemViewState.setSelected(false)
            }
        }

        filterItemViewStateSubject.onNext(
            FilterListViewState(
                filterItemViewStateList = getCurrentState().filterItemViewStateList,
                filterListUpdateEvent = UiState.Range2(
                    first = selectedIndex,
                    second = lastSelectedIndex,
                    enabled = shouldAnimate
                )
            )
        )

        selectedIndex = lastSelectedIndex
    }

    //endregion

    private fun applyPreviewResult(filteredBitmapListEvent: FilteredBitmapListEvent) {
        // Only events carrying an updated model are applied. The matching row gets the new bitmap
        // URI, and UiState.Error with its position redraws it.
        filteredBitmapListEvent.updatedFilteredBitmap?.let { baseFilterModel ->
            val selectedIndex = getCurrentState()
                .filterItemViewStateList
                .indexOfFirst { filterItemViewState ->
                    if (filterItemViewState is FilterItemViewState) {
                        filterItemViewState.filterModel.filterId == baseFilterModel.filterId
                    } else {
                        false
                    }
                }

            if (selectedIndex != -1) {
                val selectedFilterItemViewState = getCurrentState()
                    .filterItemViewStateList[selectedIndex]

                if (selectedFilterItemViewState is FilterItemViewState) {
                    selectedFilterItemViewState.filteredBitmapUri = baseFilterModel.filteredBitmapUri
                }
            }

            filterItemViewStateSubject.onNext(
                FilterListViewState(
                    filterItemViewStateList = getCurrentState().filterItemViewStateList,
                    filterListUpdateEvent = UiState.Error(code = selectedIndex)
                )
            )
        }
    }

    fun refreshSelection() {
        emitSelection()
    }

    fun shutdown() {
        // Disposes the subscriptions started by init, select and updatePreviewBitmap, then
        // releases the shared worker.
        disposables.clear()
        this.scheduler.shutdown()
    }

    fun clearSelection() {
        deselectAll()
    }
}
