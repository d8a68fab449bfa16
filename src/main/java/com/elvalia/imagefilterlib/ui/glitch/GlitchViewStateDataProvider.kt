/*
 * Builds glitch filter list states and publishes them through a BehaviorSubject. The data
 * provider's resource stream becomes either a loading state or a new item list that starts with a
 * ToggleVisibility "none" entry. Later actions change the items of the current state in place:
 * selection, selecting none, value changes, detail loads and preview bitmaps. Each then emits a
 * new GlitchListViewState that wraps the same list, with a ViewState event carrying the affected
 * position. selectedFilterIndex keeps the last selected position, so RangeState can carry both the
 * old and the new index and CountState can resend it. All subscriptions go into one
 * CompositeDisposable.
 */
package com.elvalia.imagefilterlib.ui.glitch

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.filter.FilterResult
import app.glitch.GlitchFilterItemState
import app.glitch.GlitchListViewState
import app.glitch.ToggleState
import app.glitch.ToggleVisibility
import app.resource.Resource
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.data.preview.FilterPreviewDataController
import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.japperlib.data.Status
import filter.FilteredBitmapListEvent
import filter.calc.ProgressMapper
import hu.akarnokd.rxjava2.schedulers.SharedScheduler
import io.reactivex.BackpressureStrategy
import ui.ext.addDisposable
import ui.state.ViewState

class GlitchViewStateDataProvider(
    context: Context,
    private val imageFilterDataProvider: ImageFilterDataProvider
) {

    private val filterPreviewDataController = FilterPreviewDataController(context)

    /**
     * A BehaviorSubject keeps the latest state, so getGlitchViewState can read it synchronously
     * and new subscribers get the current state at once.
     */
    private val glitchItemViewStateSubject = io.reactivex.subjects.BehaviorSubject.create<GlitchListViewState>()

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * -1 until the first selection.
     */
    private var selectedFilterIndex = -1

    /**
     * Detail loads run on this wrapper, so shutdownScheduler can stop them without shutting down
     * the shared io scheduler.
     */
    private val scheduler = SharedScheduler(io.reactivex.schedulers.Schedulers.io())

    init {
        compositeDisposable.addDisposable(
            imageFilterDataProvider
                .getResourceSubject()
                .map {
                    val status = it.status
                    val filterData = it.data

                    // The status is kept and only the glitch list is taken from the data, which
                    // may be null.
                    when (status) {
                        Status.LOADING -> Resource.loading(filterData?.glitchList)
                        Status.SUCCESS -> Resource.success(filterData?.glitchList)
                        Status.ERROR -> Resource.error(filterData?.glitchList, it.error!!)
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // LOADING shows an empty loading state. SUCCESS and ERROR both rebuild the
                    // list from whatever data arrived, using an empty list when it is null.
                    when (it.status) {
                        Status.LOADING ->
                            postEmptyState()
                        else -> {
                            postGlitchList(it.data ?: arrayListOf())
                        }
                    }
                }
        )
    }

    fun getGlitchViewState(): GlitchListViewState {
        // Before the first emission, callers get an empty state instead of null.
        return glitchItemViewStateSubject.value ?: GlitchListViewState.createEmpty()
    }

    private fun postEmptyState() {
        glitchItemViewStateSubject.onNext(
            GlitchListViewState(
                glitchItemViewStateList = arrayListOf(),
                glitchListUpdateEvent = ViewState.LoadingState
            )
        )
    }

    private fun postGlitchList(
        filterRaw: List<BaseFilterModel>
    ) {
        // Position 0 is always the none toggle, so filter positions are shifted by one. With three
        // filters the list has four entries, and the second filter is at index 2.
        val itemStateList = arrayListOf<ToggleState>()
        itemStateList.add(
            ToggleVisibility(false)
        )

        // createFilterValue is called twice, so filterValue and defaultFilterValue are separate
        // objects.
        filterRaw.forEach { filterModelRaw ->
            itemStateList.add(
                GlitchFilterItemState(
                    glitchModel = filterModelRaw,
                    filterValue = createFilterValue(filterModelRaw),
                    defaultFilterValue = createFilterValue(filterModelRaw),
                    filteredBitmapUri = Uri.EMPTY,
                    enabled = false
                )
            )
        }

        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = itemStateList,
            glitchListUpdateEvent = ViewState.EmptyState
        )
        glitchItemViewStateSubject.onNext(glitchViewState)
    }

    fun createFilterValue(filterModel: BaseFilterModel): FilterValue {
        val metaData = filterModel.filterMetaData
        // A filter whose min equals its max has no range and gets Single(0f). Otherwise
        // ProgressMapper turns the metadata into the starting progress.
        return if (metaData.minValue == metaData.maxValue) {
            FilterValue.Single(0f)
        } else {
            val progressValue = ProgressMapper.toProgress(
                metaData,
                FilterValue.Progress()
            )

            FilterValue.Progress(progressValue)
        }
    }

    fun selectNone() {
        selectNoneItem()
    }

    /**
     * The selection is emitted at once. The filter detail loads afterwards and reaches
     * updateFilterModel on the main thread. hasMoved is passed into RangeState, and applyPreset
     * passes false.
     */
    fun select(
        glitchItemViewState: GlitchFilterItemState,
        hasMoved: Boolean = true
    ) {
        selectGlitch(glitchItemViewState, hasMoved)

        compositeDisposable.addDisposable(
            imageFilterDataProvider
                .loadFilterDetail(glitchItemViewState.glitchModel)
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    updateFilterModel(it)
                }
        )
    }

    fun applyItemValue(
        glitchItemViewState: GlitchFilterItemState
    ) {
        updateItemValue(glitchItemViewState)
    }

    /**
     * BUFFER keeps every state in order when a subscriber is slower than the emissions.
     */
    fun createGlitchViewStateStream(): io.reactivex.Flowable<GlitchListViewState> =
        glitchItemViewStateSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun shutdownScheduler() {
        // This also disposes the resource stream subscription made in init.
        compositeDisposable.dispose()
        scheduler.shutdown()
    }

    fun applyPreset(

        filterModel: PresetFilter?

        ) {

        // A null preset, or a filterId that is not in the list, changes nothing.
        if (filterModel == null) return
        val filterItemState =

            getGlitchViewState().glitchItemViewStateList
                .filterIsInstance<GlitchFilterItemState>()

                .find { it.glitchModel.filterId == filterModel.filterId }

        filterItemState?.apply {
            // The preset value is set first because selectGlitch copies the passed item's
            // filterValue onto the matched item.
            filterModel.filterValue?.let { filterValue ->
                this.filterValue = filterValue
            }

            select(this, false)
        }
    }

    /**
     * Previews are requested for every glitch model in list order, skipping the none toggle. Each
     * result comes back through applyPreviewResult, and errors go to ErrorReporter.
     */
    fun loadPreviewList(bitmap: Bitmap?) {
        val filterModelList = arrayListOf<BaseFilterModel>()

        getGlitchViewState().glitchItemViewStateList
            .forEach { toggleState ->
                (toggleState as? GlitchFilterItemState)?.apply {
                    filterModelList.add(this.glitchModel)
                }
            }

        compositeDisposable.addDisposable(
            filterPreviewDataController
                .getFilteredData(bitmap, filterModelList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    applyPreviewResult(it)
                }, com.elvalia.imagefilterlib.ErrorReporter.instance)
        )
    }

    private fun updateFilterModel(
        filterModel: BaseFilterModel
    ) {


        // Finds the item by filterId. The index is -1 when the filter is not in the current list.
        var filterIndex = getGlitchViewState().glitchItemViewStateList.indexOfFirst {
            (it as? GlitchFilterItemState)?.glitchModel?.filterId == filterModel.filterId
        }

        if (filterIndex != -1) {
            (getGlitchViewState().glitchItemViewStateList[filterIndex] as? GlitchFilterItemState)?.apply {
                this.glitchModel = filterModel
            }
        }


        // ErrorState carries the index, which may be -1, and is emitted whether or not a match was
        // found.
        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.ErrorState(filterIndex)
        )
        glitchItemViewStateSubject.onNext(glitchViewState)


        // An extra PageState is emitted only when the loaded filter's loading state is Empty and
        // it is the selected item.
        if (
            (filterModel.filterLoadingState == FilterResult.Empty) &&
            filterIndex == selectedFilterIndex
        ) {
            val glitchViewState = GlitchListViewState(
                glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
                glitchListUpdateEvent = ViewState.PageState(filterIndex)
            )
            glitchItemViewStateSubject.onNext(glitchViewState)
        }
    }

    private fun selectNoneItem() {
        var filterIndex = -1

        // Every ToggleVisibility entry is enabled and all other items are disabled. With the
        // single toggle at position 0, filterIndex becomes 0.
        getGlitchViewState().glitchItemViewStateList.forEachIndexed { index, it ->
            if (it is ToggleVisibility) {
                it.setEnabled(true)
                filterIndex = index
            } else {
                it.setEnabled(false)
            }
        }

        // RangeState must be emitted before selectedFilterIndex is updated, because it carries the
        // previous index as its first argument.
        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.RangeState(
                selectedFilterIndex, filterIndex, true
            )
        )
        glitchItemViewStateSubject.onNext(glitchViewState)

        val glitchViewPageState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.PageState(filterIndex)
        )
        glitchItemViewStateSubject.onNext(glitchViewPageState)

        selectedFilterIndex = filterIndex
    }

    private fun updateItemValue(
        filterItem: GlitchFilterItemState
    ) {
        // The passed item may be the list's own object, so the assignment can change nothing. The
        // FlagState event is still emitted.
        var filterIndex = getGlitchViewState().glitchItemViewStateList.indexOfFirst {
            (it as? GlitchFilterItemState)?.glitchModel?.filterId == filterItem.glitchModel.filterId
        }

        if (filterIndex != -1) {
            (getGlitchViewState().glitchItemViewStateList[filterIndex] as? GlitchFilterItemState)?.apply {
                this.filterValue = filterItem.filterValue
            }
        }

        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.FlagState(
                filterIndex, true
            )
        )
        glitchItemViewStateSubject.onNext(glitchViewState)
    }

    private fun selectGlitch(
        filterModel: GlitchFilterItemState,
        hasMoved: Boolean
    ) {
        var filterIndex = -1
        // Matching is by filterId and only one item stays enabled. The match also takes the passed
        // item's filterValue, so a preset value or an edited value carries over.
        getGlitchViewState().glitchItemViewStateList.forEachIndexed { index, it ->
            if (it is GlitchFilterItemState) {
                val isEnabled: Boolean =
                    (it.glitchModel.filterId == filterModel.glitchModel.filterId)
                it.setEnabled(isEnabled)

                if (isEnabled) {
                    it.filterValue = filterModel.filterValue
                    filterIndex = index
                }
            } else {
                it.setEnabled(false)
            }
        }

        // Example: if the old selection was 2 and the new match is at 3, RangeState gets (2, 3,
        // hasMoved), and then selectedFilterIndex becomes 3.
        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.RangeState(
                selectedFilterIndex, filterIndex, hasMoved
            )
        )
        glitchItemViewStateSubject.onNext(glitchViewState)

        selectedFilterIndex = filterIndex
    }

    private fun applyPreviewResult(filteredBitmapListEvent: FilteredBitmapListEvent) {
        // Only the updated bitmap in the event is used. A filterId that is not in the list returns
        // early, and nothing is emitted.
        filteredBitmapListEvent.updatedFilteredBitmap?.apply updated@{

            var filterIndex = getGlitchViewState().glitchItemViewStateList.indexOfFirst {
                (it as? GlitchFilterItemState)?.glitchModel?.filterId == this.filterId
            }
            if (filterIndex == -1) return@updated

            (getGlitchViewState().glitchItemViewStateList[filterIndex] as? GlitchFilterItemState)?.apply {
                this.filteredBitmapUri = this@updated.filteredBitmapUri
            }

            val glitchViewState = GlitchListViewState(
                glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
                glitchListUpdateEvent = ViewState.ProgressState(
                    filterIndex
                )
            )
            glitchItemViewStateSubject.onNext(glitchViewState)

        }
    }

    fun resendState() {
        resendSelection()
    }

    /**
     * Re-emits the current list with CountState carrying selectedFilterIndex, so observers can
     * re-sync without any item changing.
     */
    private fun resendSelection() {
        val glitchViewState = GlitchListViewState(
            glitchItemViewStateList = getGlitchViewState().glitchItemViewStateList,
            glitchListUpdateEvent = ViewState.CountState(
                selectedFilterIndex
            )
        )
        glitchItemViewStateSubject.onNext(glitchViewState)
    }
}
