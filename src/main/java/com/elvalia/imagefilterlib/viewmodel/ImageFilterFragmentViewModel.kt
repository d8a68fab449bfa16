/*
 * A view model that merges four separate state streams (filter, glitch, overlay and adjust) into
 * one combined ImageFilterViewState LiveData, and also exposes each stream's own list state and a
 * toolbar state. setInitialData must run first. It stores the initial data and the saved state,
 * then subscribes to each provider's stream on the io scheduler and handles the results on the
 * main thread. On its empty or idle event, each stream replays the saved preset, and three of them
 * also load previews. On its other events, each stream records its selected item in a field and
 * publishes a combined state built from all current selections. The public select, clear and
 * update methods only forward to the providers, and their results come back through these
 * subscriptions. onCleared shuts down the providers and then the subscriptions.
 */
package com.elvalia.imagefilterlib.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adjust.AdjustListViewState
import app.glitch.GlitchFilterItemState
import app.glitch.GlitchListViewState
import app.overlay.OverlayItemViewState
import app.overlay.OverlayListViewState
import app.state.UiState
import app.state2.LoadState
import app.state3.UiState as AdjustUiState
import filter.viewstate.FilterItemViewState
import filter.viewstate.FilterListViewState
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.imagefilterlib.FilterGroupViewState
import com.elvalia.imagefilterlib.FilterState
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ImageFilterFragmentSavedState
import com.elvalia.imagefilterlib.ImageFilterViewState
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.PresetFilterConfig
import com.elvalia.imagefilterlib.ToolbarViewState
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState
import com.elvalia.imagefilterlib.ui.adjust.AdjustViewStateDataProvider
import com.elvalia.imagefilterlib.ui.filter.FilterViewStateDataProvider
import com.elvalia.imagefilterlib.ui.glitch.GlitchViewStateDataProvider
import com.elvalia.imagefilterlib.ui.overlay.OverlayViewStateDataProvider
import ui.ext.addTo
import ui.ext.disposeAll
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.ViewState

class ImageFilterFragmentViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds the four subscriptions made in loadViewStates so that onCleared can release them
     * together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Starts with a default value so observers get something before any stream emits, and so that
     * clearSelection has a value to copy.
     */
    private val imageFilterViewStateData = MutableLiveData<ImageFilterViewState>().apply {
        value = ImageFilterViewState.createDefault()
    }

    /**
     * One data provider shared by all four view-state providers; onCleared disposes it only after
     * the four providers are shut down.
     */
    private val imageFilterDataProvider = ImageFilterDataProvider(
        context = app.applicationContext
    )

    private val filterViewStateDataProvider = FilterViewStateDataProvider(
        context = app.applicationContext,
        imageFilterDataProvider = imageFilterDataProvider
    )

    /**
     * Has no initial value; it is filled by the first emission of the filter stream. The glitch,
     * overlay and adjust list states below work the same way.
     */
    private val filterListStateData = MutableLiveData<FilterListViewState>()

    // Glitch
    private val glitchViewStateDataProvider = GlitchViewStateDataProvider(
        context = app.applicationContext,
        imageFilterDataProvider = imageFilterDataProvider
    )

    private val glitchListStateData = MutableLiveData<GlitchListViewState>()

    // Overlay
    private val overlayViewStateDataProvider = OverlayViewStateDataProvider(
        context = app.applicationContext,
        imageFilterDataProvider = imageFilterDataProvider
    )

    private val overlayListStateData = MutableLiveData<OverlayListViewState>()

    // Adjust
    private val adjustViewStateDataProvider = AdjustViewStateDataProvider(
        imageFilterDataProvider = imageFilterDataProvider
    )

    private val adjustListStateData = MutableLiveData<AdjustListViewState>()

    // Toolbar
    private val toolbarViewStateData = MutableLiveData<ToolbarViewState>().apply {
        // Both toolbar flags start false, and the three toolbar methods below only ever copy this
        // value.
        value = ToolbarViewState(
            isSelectedItemPremium = false,
            isRewardedAdWatched = false
        )
    }

    private var filterTabConfig: FilterTabConfig = FilterTabConfig.default()

    /**
     * The current selection of each section. Stream callbacks overwrite these fields, and they
     * stay null until a stream reports a selection. currentFilterGroupViewState and
     * buildPresetFilterConfig read them.
     */
    var filterItemViewState: FilterItemViewState? = null
    var glitchFilterItemState: GlitchFilterItemState? = null
    var overlayItemViewState: OverlayItemViewState? = null
    /**
     * Replaced as a whole on every handled adjust event and never edited in place here; it is
     * empty until the adjust stream reports items.
     */
    private var adjustItemViewStateList: MutableList<AdjustItemViewState> = mutableListOf()

    /**
     * Both are read inside the stream callbacks on empty or idle events, so reading them before
     * setInitialData assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var imageFilterViewModelInitialData: ImageFilterViewModelInitialData
    lateinit var imageFilterFragmentSavedState: ImageFilterFragmentSavedState

    /**
     * Entry point the caller must use before anything else. loadViewStates is public, so each
     * further call to it adds four more subscriptions alongside the earlier ones.
     */
    fun setInitialData(
        imageFilterViewModelInitialData: ImageFilterViewModelInitialData,
        imageFilterFragmentSavedState: ImageFilterFragmentSavedState
    ) {
        this.imageFilterViewModelInitialData = imageFilterViewModelInitialData
        this.imageFilterFragmentSavedState = imageFilterFragmentSavedState

        // Runs after both assignments because every empty-event handler reads the saved preset
        // config and the preview bitmap from these properties.
        loadViewStates()
    }

    /**
     * Builds a snapshot of the four current selections while holding the view model's monitor.
     * Each callback below sets its field first and calls this afterwards, so the group already
     * contains the new selection.
     */
    @Synchronized
    fun currentFilterGroupViewState() = FilterGroupViewState(
        filterItemViewState = filterItemViewState,
        glitchItemViewState = glitchFilterItemState,
        overlayItemViewState = overlayItemViewState,
        adjustItemViewStateList = adjustItemViewStateList
    )

    /**
     * Turns each current selection into a filter id plus value pair. A null selection gives a null
     * preset, and the adjust list maps one to one. For example, with only a filter item selected
     * and an empty adjust list, the result has filterPreset set, glitchPreset and overlayPreset
     * null, and an empty adjustPresetList. This is the same shape the empty-event handlers read
     * back from the saved state's presetFilterConfig.
     */
    fun buildPresetFilterConfig(): PresetFilterConfig {
        return PresetFilterConfig(
            filterPreset = filterItemViewState?.run {
                PresetFilter(
                    filterId = filterModel.filterId,
                    filterValue = filterValue
                )
            },
            glitchPreset = glitchFilterItemState?.run {
                PresetFilter(
                    filterId = glitchModel.filterId,
                    filterValue = filterValue
                )
            },
            overlayPreset = overlayItemViewState?.run {
                PresetFilter(
                    filterId = overlayModel.filterId,
                    filterValue = filterValue
                )
            },
            adjustPresetList = adjustItemViewStateList.map {
                PresetFilter(
                    filterId = it.adjustModel.filterId,
                    filterValue = it.filterValue
                )
            }.toMutableList()
        )
    }

    /**
     * Changes only the state tag to OriginalState and keeps the metadata and group. The selection
     * fields and the providers keep their selections, so the next stream event replaces this state
     * again.
     */
    fun clearSelection() {
        imageFilterViewStateData.value = imageFilterViewStateData.value?.copy(
            filterState = FilterState.OriginalState
        )
    }

    /**
     * Each subscription does its work on Schedulers.io() and delivers to the main thread, which
     * makes the LiveData value assignments legal. Every emission updates its list LiveData before
     * the when, so list observers also see events that fall to the else branch.
     */
    fun loadViewStates() {
        val filterDisposable = filterViewStateDataProvider
            .getViewStateFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filterListViewState ->

                filterListStateData.value = filterListViewState

                // Maps filter events to combined states. Empty replays the preset, Info gives
                // FilterItemNone, Range2 gives FilterItemChanged with its flag, Warning gives
                // FilterItemChanged(false), and Toggle gives GlitchToggled with its active flag.
                // Any other event only updates the list state.
                when (val filterListUpdateEvent = filterListViewState.filterListUpdateEvent) {
                    UiState.Empty -> {
                        // The filter preset from the saved state may be null. It is applied before
                        // the preview bitmap is passed on, and the provider's later emissions then
                        // carry the selection.
                        filterViewStateDataProvider.applyPreset(
                            presetFilter = imageFilterFragmentSavedState.presetFilterConfig.filterPreset
                        )
                        filterViewStateDataProvider.updatePreviewBitmap(imageFilterViewModelInitialData.previewBitmap)
                    }
                    is UiState.Info -> {
                        // The field must be updated before currentFilterGroupViewState is called,
                        // or the combined state would carry the previous filter selection.
                        filterItemViewState = filterListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.FilterItemNone,
                            filterListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is UiState.Range2 -> {
                        // Forwards the event's enabled flag. The Warning branch below produces the
                        // same state but with the flag fixed at false.
                        filterItemViewState = filterListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.FilterItemChanged(filterListUpdateEvent.enabled),
                            filterListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is UiState.Warning -> {
                        filterItemViewState = filterListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.FilterItemChanged(false),
                            filterListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is UiState.Toggle -> {
                        // Although this is the filter stream, the active flag is wrapped in
                        // FilterState.GlitchToggled.
                        filterItemViewState = filterListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.GlitchToggled(filterListUpdateEvent.active),
                            filterListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    else -> {}
                }
            }

        // Registered with disposables, which onCleared releases with disposeAll.
        disposables.addTo(filterDisposable)

        val glitchDisposable = glitchViewStateDataProvider
            .createGlitchViewStateStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { glitchListViewState ->

                glitchListStateData.value = glitchListViewState;

                // Maps glitch events. EmptyState replays the glitch preset and loads previews,
                // CountState gives GlitchItemNone, RangeState gives FilterItemSelected with its
                // reverse flag, FlagState gives GlitchItemChanged with its enabled flag, and
                // PageState gives FilterItemSelected(false).
                when (val glitchListUpdateEvent = glitchListViewState.glitchListUpdateEvent) {
                    ViewState.EmptyState -> {
                        // The glitch preset is applied before the preview list is loaded from the
                        // same bitmap the filter stream uses.
                        glitchViewStateDataProvider.applyPreset(
                            imageFilterFragmentSavedState.presetFilterConfig.glitchPreset
                        )
                        glitchViewStateDataProvider.loadPreviewList(imageFilterViewModelInitialData.previewBitmap)
                    }
                    is ViewState.CountState -> {

                        // Glitch events read selectedItem and filterMetaData as properties, while
                        // the filter and overlay streams call getter methods.
                        glitchFilterItemState = glitchListViewState.selectedItem
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.GlitchItemNone,
                            glitchListViewState.filterMetaData,
                            currentFilterGroupViewState()
                        )
                    }
                    is ViewState.RangeState -> {

                        glitchFilterItemState = glitchListViewState.selectedItem
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.FilterItemSelected(glitchListUpdateEvent.reverse),
                            glitchListViewState.filterMetaData,
                            currentFilterGroupViewState()
                        )
                    }
                    is ViewState.FlagState -> {

                        glitchFilterItemState = glitchListViewState.selectedItem
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.GlitchItemChanged(glitchListUpdateEvent.enabled),
                            glitchListViewState.filterMetaData,
                            currentFilterGroupViewState()
                        )
                    }
                    is ViewState.PageState -> {

                        glitchFilterItemState = glitchListViewState.selectedItem
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.FilterItemSelected(false),
                            glitchListViewState.filterMetaData,
                            currentFilterGroupViewState()
                        )
                    }
                    else -> {}
                }
            }

        disposables.addTo(glitchDisposable)

        val overlayDisposable = overlayViewStateDataProvider
            .viewStateStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { overlayListViewState ->

                overlayListStateData.value = overlayListViewState

                // Maps overlay events. Idle replays the overlay preset and loads previews,
                // Retrying gives OverlayItemNone, Failed gives OverlayItemSelected(false), Ready
                // gives OverlayItemSelected with its enabled flag, and Toggled gives
                // OverlayItemChanged with its enabled flag.
                when (val overlayListUpdateEvent = overlayListViewState.overlayListUpdateEvent) {
                    LoadState.Idle -> {

                        overlayViewStateDataProvider.applyPresetFilter(
                            imageFilterFragmentSavedState.presetFilterConfig.overlayPreset
                        )
                        overlayViewStateDataProvider.loadPreviewList(imageFilterViewModelInitialData.previewBitmap)
                    }
                    is LoadState.Retrying -> {

                        overlayItemViewState = overlayListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.OverlayItemNone,
                            overlayListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is LoadState.Failed -> {

                        // A failed load still records whatever item the list state reports as
                        // selected, together with a false flag.
                        overlayItemViewState = overlayListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.OverlayItemSelected(false),
                            overlayListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is LoadState.Ready -> {

                        overlayItemViewState = overlayListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.OverlayItemSelected(overlayListUpdateEvent.enabled),
                            overlayListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is LoadState.Toggled -> {

                        overlayItemViewState = overlayListViewState.getSelectedItem()
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.OverlayItemChanged(overlayListUpdateEvent.enabled),
                            overlayListViewState.getFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    else -> {}
                }
            }

        disposables.addTo(overlayDisposable)

        val adjustDisposable = adjustViewStateDataProvider.observeItemStates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adjustListViewState ->

                adjustListStateData.value = adjustListViewState

                // Maps adjust events. Empty only applies the saved preset list and loads no
                // preview, Count gives AdjustItemSelected(count, false), Range2 gives
                // AdjustItemSelected(end, isInclusive), and Toggle gives
                // AdjustItemChanged(position, isEnabled).
                when (val adjustListUpdateEvent = adjustListViewState.adjustListUpdateEvent) {
                    AdjustUiState.Empty -> {
                        adjustViewStateDataProvider.applyPresets(
                            imageFilterFragmentSavedState.presetFilterConfig.adjustPresetList
                        )
                    }
                    is AdjustUiState.Count -> {

                        // The whole item list replaces the field, so the next preset built from it
                        // holds one entry per reported item.
                        adjustItemViewStateList = adjustListViewState.adjustItemViewStateList
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.AdjustItemSelected(adjustListUpdateEvent.count, false),
                            adjustListViewState.getSelectedFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is AdjustUiState.Range2 -> {

                        adjustItemViewStateList = adjustListViewState.adjustItemViewStateList
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.AdjustItemSelected(
                                adjustListUpdateEvent.end,
                                adjustListUpdateEvent.isInclusive
                            ),
                            adjustListViewState.getSelectedFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    is AdjustUiState.Toggle -> {

                        adjustItemViewStateList = adjustListViewState.adjustItemViewStateList
                        imageFilterViewStateData.value = ImageFilterViewState(
                            FilterState.AdjustItemChanged(
                                adjustListUpdateEvent.position, adjustListUpdateEvent.isEnabled
                            ),
                            adjustListViewState.getSelectedFilterMetaData(),
                            currentFilterGroupViewState()
                        )
                    }
                    else -> {}
                }
            }
        disposables.addTo(adjustDisposable)
    }

    /**
     * These getters expose each MutableLiveData as read-only LiveData, so only this class can
     * publish values.
     */
    fun getOverlayListState(): LiveData<OverlayListViewState> = overlayListStateData

    fun getToolbarViewState(): LiveData<ToolbarViewState> = toolbarViewStateData

    fun getAdjustListState(): LiveData<AdjustListViewState> = adjustListStateData

    fun getFilterListState(): LiveData<FilterListViewState> = filterListStateData

    fun getImageFilterViewState(): LiveData<ImageFilterViewState> = imageFilterViewStateData

    fun getGlitchListState(): LiveData<GlitchListViewState> = glitchListStateData

    /**
     * Sets the rewarded flag and keeps the premium flag. If no value is present, it publishes a
     * fresh state with premium false and rewarded true.
     */
    fun markRewardedAdWatched() {
        toolbarViewStateData.value = toolbarViewStateData.value?.copy(
            isRewardedAdWatched = true
        ) ?: ToolbarViewState(
            isSelectedItemPremium = false,
            isRewardedAdWatched = true
        )
    }

    /**
     * copy() with no arguments republishes equal flags without clearing either one. Because
     * setValue dispatches even equal values, this mainly re-notifies the toolbar observers.
     */
    fun resetToolbarState() {
        toolbarViewStateData.value = toolbarViewStateData.value?.copy()
    }

    /**
     * The refresh, select and clear methods below return nothing; any resulting change arrives
     * later through the matching subscription in loadViewStates.
     */
    fun refreshFilterSelection() {
        filterViewStateDataProvider.refreshSelection()
    }

    fun refreshGlitchSelection() {
        glitchViewStateDataProvider.resendState()
    }

    fun refreshOverlaySelection() {
        overlayViewStateDataProvider.refresh()
    }

    /**
     * Forwards the chosen item; the adjust subscription then replaces adjustItemViewStateList and
     * the combined state.
     */
    fun selectAdjustItem(adjustItemViewState: AdjustItemViewState) {
        adjustViewStateDataProvider.select(adjustItemViewState)
    }

    fun selectFilterItem(filterItemViewState: FilterItemViewState) {
        filterViewStateDataProvider.select(filterItemViewState)
    }

    /**
     * The filter provider's clear call, unlike clearSelection above, goes through the stream and
     * can change filterItemViewState.
     */
    fun clearFilterSelection() {
        filterViewStateDataProvider.clearSelection()
    }

    fun selectGlitchItem(glitchItemViewState: GlitchFilterItemState) {
        glitchViewStateDataProvider.select(glitchItemViewState)
    }

    fun clearGlitchSelection() {
        glitchViewStateDataProvider.selectNone()
    }

    fun selectOverlayItem(overlayItemViewState: OverlayItemViewState) {
        overlayViewStateDataProvider.selectItem(overlayItemViewState)
    }

    fun clearOverlaySelection() {
        overlayViewStateDataProvider.selectNoneItem()
    }

    /**
     * Only stores the config; the methods shown here do not read it back.
     */
    fun setFilterTabConfig(filterTabConfig: FilterTabConfig) {
        this.filterTabConfig = filterTabConfig
    }

    /**
     * Value changes go to the providers, and the fields here change only when the matching stream
     * emits the updated state.
     */
    fun updateAdjustItem(adjustItemViewState: AdjustItemViewState) {
        adjustViewStateDataProvider.updateItemValue(adjustItemViewState)
    }

    fun updateFilterItem(filterItemViewState: FilterItemViewState) {
        filterViewStateDataProvider.updateFilterValue(filterItemViewState)
    }

    fun updateGlitchItem(glitchItemViewState: GlitchFilterItemState) {
        glitchViewStateDataProvider.applyItemValue(glitchItemViewState)
    }

    fun updateOverlayItem(overlayItemViewState: OverlayItemViewState) {
        overlayViewStateDataProvider.updateItem(overlayItemViewState)
    }

    /**
     * Keeps the rewarded flag and replaces only the premium flag of the current toolbar state.
     */
    fun setSelectedItemPremium(isPremium: Boolean) {
        toolbarViewStateData.value = toolbarViewStateData.value?.copy(
            isSelectedItemPremium = isPremium
        ) ?: ToolbarViewState(
            isSelectedItemPremium = false,
            isRewardedAdWatched = false
        )
    }

    /**
     * The providers are shut down first, then the shared data provider, then the four
     * subscriptions. super.onCleared runs last.
     */
    override fun onCleared() {
        filterViewStateDataProvider.shutdown()
        glitchViewStateDataProvider.shutdownScheduler()
        overlayViewStateDataProvider.dispose()
        adjustViewStateDataProvider.release()
        imageFilterDataProvider.dispose()
        disposables.disposeAll()
        super.onCleared()
    }
}
