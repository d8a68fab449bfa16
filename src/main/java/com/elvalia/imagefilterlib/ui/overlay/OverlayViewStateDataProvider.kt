/*
 * Keeps one list of overlay items, a leading none item followed by one item per overlay model, and
 * republishes it after every change. Selection, value edits, detail loads and preview loads change
 * items in place on the current list before posting. dispose ends the scheduler and every
 * subscription.
 */
package com.elvalia.imagefilterlib.ui.overlay

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.filter.FilterResult
import app.overlay.OverlayItemViewState
import app.overlay.OverlayListViewState
import app.overlay.ToggleState
import app.overlay.VisibilityState
import app.state2.LoadState
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ErrorReporter
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.data.preview.FilterPreviewDataController
import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.japperlib.data.Status
import filter.FilteredBitmapListEvent
import filter.calc.ProgressMapper
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ui.ext.addDisposable

/**
 * Owns the overlay list state, as GlitchViewStateDataProvider does for glitches: every change is
 * published as a new OverlayListViewState whose event names the index that changed (Idle: new
 * list, Initial: loading, Ready: selection moved, Toggled: value changed, Indexed: detail loaded,
 * Failed: the selected detail is ready, Progress: preview loaded, Retrying: selection resent).
 */
class OverlayViewStateDataProvider(
    context: Context,
    private val imageFilterDataProvider: ImageFilterDataProvider
) {

    private val filterPreviewDataController = FilterPreviewDataController(context)

    /**
     * A BehaviorSubject hands its latest state to each new subscriber, and its value is the list
     * every method reads and changes.
     */
    private val overlaySubject = BehaviorSubject.create<OverlayListViewState>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Index of the current selection; -1 until something is selected.
     */
    private var selectedIndex = -1

    private val scheduler = SharedScheduler(Schedulers.io())

    val viewStateStream: Flowable<OverlayListViewState>
        get() = overlaySubject.toFlowable(BackpressureStrategy.BUFFER)

    init {
        compositeDisposable.addDisposable(
            imageFilterDataProvider.getResourceSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // While loading, an empty list is posted with Initial; any other status posts
                    // the overlay list, or just the none item when there is no data.
                    when (it.status) {
                        Status.LOADING -> post(arrayListOf(), LoadState.Initial)
                        else -> postOverlayList(it.data?.overlayList ?: arrayListOf())
                    }
                }
        )
    }

    /**
     * Before anything is posted the subject has no value, and an empty state is used.
     */
    private fun currentState(): OverlayListViewState = overlaySubject.value ?: OverlayListViewState.createEmpty()

    private fun post(items: List<ToggleState>, event: LoadState) {
        overlaySubject.onNext(OverlayListViewState(items, event))
    }

    /**
     * Indexes count the none item, so the first overlay is at 1; the none item never matches, and
     * an unknown id gives -1.
     */
    private fun indexOf(filterId: String) = currentState().overlayItemViewStateList.indexOfFirst {
        (it as? OverlayItemViewState)?.overlayModel?.filterId == filterId
    }

    private fun postOverlayList(overlayList: List<BaseFilterModel>) {
        // The none item always sits at index 0.
        val items = arrayListOf<ToggleState>(VisibilityState(false))
        overlayList.forEach { model ->
            items.add(
                OverlayItemViewState(
                    overlayModel = model,
                    defaultFilterValue = createFilterValue(model),
                    filterValue = createFilterValue(model),
                    filteredBitmapUri = Uri.EMPTY,
                    enabled = false
                )
            )
        }
        post(items, LoadState.Idle)
    }

    private fun createFilterValue(model: BaseFilterModel): FilterValue {
        val metaData = model.filterMetaData
        // A metadata range with equal ends has nothing to slide, so it gets a fixed Single(0f);
        // otherwise a Progress value is derived from the metadata.
        return if (metaData.minValue == metaData.maxValue) {
            FilterValue.Single(0f)
        } else {
            FilterValue.Progress(ProgressMapper.toProgress(metaData, FilterValue.Progress()))
        }
    }

    fun applyPresetFilter(presetFilter: PresetFilter?) {
        // A null preset, or one whose filterId is not in the list, changes nothing.
        presetFilter ?: return
        val item = currentState().overlayItemViewStateList
            .filterIsInstance<OverlayItemViewState>()
            .find { it.overlayModel.filterId == presetFilter.filterId } ?: return
        presetFilter.filterValue?.let { item.filterValue = it }
        select(item, false)
    }

    fun loadPreviewList(bitmap: Bitmap?) {
        val models = currentState().overlayItemViewStateList
            .filterIsInstance<OverlayItemViewState>()
            .map { it.overlayModel }

        compositeDisposable.addDisposable(
            filterPreviewDataController.getFilteredData(bitmap, models)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyPreviewResult(it) }, ErrorReporter.instance)
        )
    }

    fun selectItem(overlayItemViewState: OverlayItemViewState) {
        select(overlayItemViewState, true)
    }

    private fun select(overlayItemViewState: OverlayItemViewState, hasMoved: Boolean) {
        var index = -1
        // Items match by filterId, not by identity. Every other item, the none item included, is
        // disabled.
        currentState().overlayItemViewStateList.forEachIndexed { i, item ->
            val isSelected = item is OverlayItemViewState &&
                item.overlayModel.filterId == overlayItemViewState.overlayModel.filterId
            item.enabled = isSelected
            if (isSelected) {
                (item as OverlayItemViewState).filterValue = overlayItemViewState.filterValue
                index = i
            }
        }
        // Ready is posted before selectedIndex changes, so moving from 3 to 5 posts Ready(3, 5,
        // hasMoved); an id not in the list gives -1.
        post(currentState().overlayItemViewStateList, LoadState.Ready(selectedIndex, index, hasMoved))
        selectedIndex = index

        // Every selection starts its own detail load, and each result goes through
        // updateOverlayModel.
        compositeDisposable.addDisposable(
            imageFilterDataProvider.loadFilterDetail(overlayItemViewState.overlayModel)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateOverlayModel(it) }
        )
    }

    /**
     * selectedIndex is compared when the result arrives, so a load for an item the user has since
     * left posts no Failed.
     */
    private fun updateOverlayModel(model: BaseFilterModel) {
        val index = indexOf(model.filterId)
        if (index != -1) {
            (currentState().overlayItemViewStateList[index] as OverlayItemViewState).overlayModel = model
        }
        // Indexed is posted even when the model's id is not in the list, with -1.
        post(currentState().overlayItemViewStateList, LoadState.Indexed(index))

        // The selected overlay is ready to be applied once its files are there.
        if (model.filterLoadingState == FilterResult.Empty && index == selectedIndex) {
            post(currentState().overlayItemViewStateList, LoadState.Failed(index))
        }
    }

    fun selectNoneItem() {
        var index = -1
        currentState().overlayItemViewStateList.forEachIndexed { i, item ->
            item.enabled = item is VisibilityState
            if (item is VisibilityState) index = i
        }
        post(currentState().overlayItemViewStateList, LoadState.Ready(selectedIndex, index, true))
        // The none item has no detail to load, so Failed follows Ready at once.
        post(currentState().overlayItemViewStateList, LoadState.Failed(index))
        selectedIndex = index
    }

    fun updateItem(overlayItemViewState: OverlayItemViewState) {
        val index = indexOf(overlayItemViewState.overlayModel.filterId)
        if (index != -1) {
            (currentState().overlayItemViewStateList[index] as OverlayItemViewState).filterValue =
                overlayItemViewState.filterValue
        }
        // Toggled is posted even when the id is not found, with -1 and nothing changed.
        post(currentState().overlayItemViewStateList, LoadState.Toggled(index, true))
    }

    private fun applyPreviewResult(event: FilteredBitmapListEvent) {
        // Events without an updated bitmap, and bitmaps for ids no longer listed, are dropped
        // without posting.
        val updated = event.updatedFilteredBitmap ?: return
        val index = indexOf(updated.filterId)
        if (index == -1) return
        (currentState().overlayItemViewStateList[index] as OverlayItemViewState).filteredBitmapUri =
            updated.filteredBitmapUri
        post(currentState().overlayItemViewStateList, LoadState.Progress(index))
    }

    fun refresh() {
        post(currentState().overlayItemViewStateList, LoadState.Retrying(selectedIndex))
    }

    fun dispose() {
        // After this, scheduled detail loads and all subscriptions end; the subject itself is left
        // as it is.
        scheduler.shutdown()
        compositeDisposable.dispose()
    }
}
