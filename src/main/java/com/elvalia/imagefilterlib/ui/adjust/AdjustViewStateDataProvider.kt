/*
 * Turns the data provider's resource stream into adjust list states and publishes them through a
 * BehaviorSubject. A loading resource publishes a hidden empty list. Success or error builds items
 * from the adjust list. Selection, presets and value updates mutate the items of the current state
 * in place, then re-emit that same list with an event that names the affected positions. select
 * also loads the filter detail on a shared io scheduler and merges the result through updateModel.
 * release disposes all subscriptions and shuts the scheduler down.
 */
package com.elvalia.imagefilterlib.ui.adjust

import android.net.Uri
import app.state3.UiState as AdjustListUpdateEvent
import app.adjust.AdjustListViewState
import app.filter.FilterResult
import app.resource.Resource
import io.reactivex.Flowable
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.japperlib.data.Status
import filter.calc.ProgressMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import ui.ext.plusAssign

class AdjustViewStateDataProvider(
    private val imageFilterDataProvider: ImageFilterDataProvider
) {

    private val iconMapper = AdjustIconMapper()
    private val textMapper = AdjustResourceMap()
    private val stateSubject =
        BehaviorSubject.create<AdjustListViewState>()

    private val disposables = CompositeDisposable()
    /**
     * Index of the selected item, or -1 when none. It becomes the start of the next Range2 event.
     */
    private var selectedIndex = -1

    /**
     * Detail loads from select run on this wrapper over the io scheduler. Shutting it down in
     * release ends all of them together.
     */
    private val scheduler = SharedScheduler(Schedulers.io())

    init {
        disposables += imageFilterDataProvider.getResourceSubject()
            .map { resource ->
                when (resource.status) {
                    Status.SUCCESS -> Resource.success(resource.data?.adjustList)
                    Status.ERROR -> Resource.error(
                        resource.data?.adjustList,
                        resource.error!!
                    )
                    Status.LOADING -> Resource.loading(resource.data?.adjustList)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                when (resource.status) {
                    // Error results still build items from any data they carry, or an empty list
                    // when there is none.
                    Status.LOADING -> emitEmptyState()
                    else -> buildItems(resource.data ?: mutableListOf())
                }
            }
    }

    fun release() {
        disposables.dispose()
        scheduler.shutdown()
    }

    fun observeItemStates(): Flowable<AdjustListViewState> {
        // BUFFER keeps every emitted state for slow subscribers instead of dropping any.
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun currentState(): AdjustListViewState {
        // Before the first emission, this returns AdjustListViewState.empty().
        return stateSubject.value ?: AdjustListViewState.empty()
    }

    private fun createFilterValue(baseFilterModel: BaseFilterModel): FilterValue {
        val minValue = baseFilterModel.filterMetaData.minValue
        val maxValue = baseFilterModel.filterMetaData.maxValue

        // When the range is empty, for example min 0 and max 0, the value is Single(0f). Otherwise
        // the progress comes from ProgressMapper applied to a default Progress.
        return if (minValue == maxValue) {
            FilterValue.Single(0f)
        } else {

            val progress = ProgressMapper.toProgress(
                baseFilterModel.filterMetaData,
                FilterValue.Progress()
            )

            FilterValue.Progress(progress)
        }
    }

    private fun buildItems(modelList: List<BaseFilterModel>) {
        val items = mutableListOf<AdjustItemViewState>()

        modelList.forEach { baseFilterModel ->

            val filterValue = createFilterValue(baseFilterModel)
            // Built by a second call, so the current and default values start out equal, which
            // makes isModified start false.
            val defaultFilterValue = createFilterValue(baseFilterModel)

            items.add(
                AdjustItemViewState(
                    adjustModel = baseFilterModel,
                    defaultFilterValue = defaultFilterValue,
                    filterValue = filterValue,
                    filteredBitmapUri = Uri.EMPTY,
                    isSelected = false,
                    adjustIconDrawableRes = iconMapper.getIconRes(baseFilterModel.filterId),
                    adjustTextStringRes = textMapper.getResourceId(baseFilterModel.filterId)
                )
            )
        }

        stateSubject.onNext(
            AdjustListViewState(
                adjustItemViewStateList = items,
                adjustListUpdateEvent = AdjustListUpdateEvent.Empty
            )
        )
    }

    private fun emitEmptyState() {
        stateSubject.onNext(
            AdjustListViewState(
                adjustItemViewStateList = mutableListOf(),
                adjustListUpdateEvent = AdjustListUpdateEvent.Hidden
            )
        )
    }

    /**
     * Presets with a null value are skipped, and for duplicate ids the last one wins. Each
     * matching item gets the preset value and is selected without notification, so the last match
     * in list order ends up selected. Every match also starts a detail load.
     */
    fun applyPresets(presetFilterList: List<PresetFilter>) {
        val filterMap = hashMapOf<String, PresetFilter>()
        presetFilterList.forEach { presetFilter ->
            if (presetFilter.filterValue != null) {
                filterMap[presetFilter.filterId] = presetFilter
            }
        }

        currentState().adjustItemViewStateList.forEach {
            val presetFilter = filterMap[it.adjustModel.filterId]
            if (presetFilter != null) {
                presetFilter.filterValue?.let { filterValue ->
                    it.filterValue = filterValue
                }
                select(it, false)
            }
        }
    }

    private fun updateModel(model: BaseFilterModel) {
        // The index is -1 when no item has this id, and an Index(-1) event is still emitted.
        val itemIndex = currentState().adjustItemViewStateList.indexOfFirst { item ->
            item.adjustModel.filterId == model.filterId
        }
        if (itemIndex != -1) {
            currentState().adjustItemViewStateList[itemIndex].adjustModel = model
        }

        stateSubject.onNext(
            AdjustListViewState(
                adjustItemViewStateList = currentState().adjustItemViewStateList,
                adjustListUpdateEvent = AdjustListUpdateEvent.Index(
                    itemIndex
                )
            )
        )

        // The extra Count event fires only when the loaded model's state is Empty and it belongs
        // to the currently selected item.
        if (model.filterLoadingState == FilterResult.Empty && itemIndex == selectedIndex) {
            stateSubject.onNext(
                AdjustListViewState(
                    adjustItemViewStateList = currentState().adjustItemViewStateList,
                    adjustListUpdateEvent = AdjustListUpdateEvent.Count(
                        itemIndex
                    )
                )
            )
        }
    }

    private fun applyFilterValue(item: AdjustItemViewState) {

        // Same lookup as updateModel. An unknown id emits a Toggle event at position -1 without
        // changing any value.
        val itemIndex = currentState().adjustItemViewStateList.indexOfFirst { candidate ->
            candidate.adjustModel.filterId == item.adjustModel.filterId
        }
        if (itemIndex != -1) {
            currentState().adjustItemViewStateList[itemIndex].filterValue = item.filterValue
        }

        stateSubject.onNext(
            AdjustListViewState(
                adjustItemViewStateList = currentState().adjustItemViewStateList,
                adjustListUpdateEvent = AdjustListUpdateEvent.Toggle(
                    position = itemIndex,
                    isEnabled = true
                )
            )
        )
    }

    private fun setSelectedItem(
        item: AdjustItemViewState,
        notifyChange: Boolean
    ) {
        // Exactly the items whose filter id matches are marked selected and receive the passed
        // value. The event runs from the old index to the new one. For example, moving the
        // selection from 2 to 5 emits Range2(2, 5, notifyChange), and a first selection starts at
        // -1.
        var selectIndex = -1
        currentState().adjustItemViewStateList.forEachIndexed { i, candidate ->
            val isSelected = candidate.adjustModel.filterId == item.adjustModel.filterId
            candidate.isSelected = isSelected

            if (isSelected) {
                candidate.filterValue = item.filterValue
                selectIndex = i
            }
        }

        stateSubject.onNext(
            AdjustListViewState(
                adjustItemViewStateList = currentState().adjustItemViewStateList,
                adjustListUpdateEvent = AdjustListUpdateEvent.Range2(
                    start = selectedIndex,
                    end = selectIndex,
                    isInclusive = notifyChange
                )
            )
        )

        // Updated after the emission so the event can still report the previous index.
        selectedIndex = selectIndex
    }

    /**
     * The selection state is emitted before the detail load starts, and the loaded model arrives
     * on the main thread. Each call adds a new subscription, and all of them stay in disposables
     * until release.
     */
    fun select(adjustItemViewState: AdjustItemViewState, notifyChange: Boolean = true) {
        setSelectedItem(adjustItemViewState, notifyChange)

        disposables += imageFilterDataProvider.loadFilterDetail(adjustItemViewState.adjustModel)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                updateModel(model)
            }
    }

    /**
     * Copies the item's value into the matching current item and emits a Toggle event.
     */
    fun updateItemValue(adjustItemViewState: AdjustItemViewState) {
        applyFilterValue(adjustItemViewState)
    }
}
