/*
 * Holds the state of the drip picker in the image drip editor. At construction it subscribes to
 * the drip list and turns each non-loading emission into per-row view states. It then selects
 * either the saved drip or the first row. selectItem records the new selection and starts a load
 * through the asset, remote or empty loader, chosen by the item's origin. Every load result comes
 * back on the main thread through applyDripLoadResult. The row view states are shared mutable
 * objects, so selection flags and load results are written into them in place and then republished
 * through three LiveData streams.
 */
package com.elvalia.imagedriplib.view.drip

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.ext.clearDisposables
import com.elvalia.filebox.core.FileBox
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.ImageDripEditFragmentSavedState
import com.elvalia.imagedriplib.view.drip.driploader.AssetDripLoader
import com.elvalia.imagedriplib.view.drip.driploader.CombinedDripLoader
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.imagedriplib.view.drip.driploader.EmptyDripLoader
import com.elvalia.imagedriplib.view.drip.japper.DripDataLoader
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper
import com.elvalia.imagedriplib.view.drip.selection.DripItemViewConfiguration
import com.elvalia.imagedriplib.view.drip.selection.DripSelectionMode
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import com.elvalia.japperlib.core.Japper
import downloader.DripDataDownloader
import drip2.DripItemHolder
import drip2.DripItemState
import filebox.FileBoxProvider
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import app.resource.Resource
import drip.item.DripItemViewState
import drip.item.NoneDripItemViewState

/**
 * The saved state is read each time a non-loading drip list arrives, to restore the chosen drip,
 * and the segmentation loader is shared by all three drip loaders.
 */
class ImageDripViewModel(
    segmentationLoader: SegmentationLoader,
    savedState: ImageDripEditFragmentSavedState,
    application: Application
) : AndroidViewModel(application) {

    //file boxes
    private val fileBox: FileBox
    /**
     * Comes from createDailyFileBox and is passed only to Japper, while the weekly fileBox goes to
     * the downloader.
     */
    private val cacheFileBox: FileBox

    //japper
    private val japper: Japper

    //drip data loader
    private val dripDataLoader: DripDataLoader

    //repositories
    private val dripRepository: DripDataDownloader

    //load drips
    private val assetDripLoader: AssetDripLoader
    /**
     * Built from both the segmentation loader and the downloader, and used for REMOTE-origin rows.
     */
    private val remoteDripLoader: CombinedDripLoader
    /**
     * Used for NONE-origin rows.
     */
    private val emptyDripLoader: EmptyDripLoader

    //disposables
    private val disposables = CompositeDisposable()

    //drip data
    private val mutableViewStateLiveData = MutableLiveData<ImageDripViewState>()
    /**
     * Updated on each list load and on each load result, and changedPosition names the single row
     * touched, or is -1 when no single row is identified.
     */
    val viewStateLiveData: LiveData<ImageDripViewState>
        get() = mutableViewStateLiveData

    //drip change
    private val mutableDripChangeLiveData = MutableLiveData<DripItemState>()
    /**
     * Posted on each selection change and carries both the previous and the new index.
     */
    val dripChangeLiveData: LiveData<DripItemState>
        get() = mutableDripChangeLiveData

    //drip load result
    private val mutableDripLoadedLiveData = MutableLiveData<DripItemHolder>()
    /**
     * Posted only when a completed load belongs to the row that is selected at that moment.
     */
    val dripLoadedLiveData: LiveData<DripItemHolder>
        get() = mutableDripLoadedLiveData

    //selected drip position
    private var selectedPosition = -1

    // selection config for current drips
    var selectionConfig: DripItemViewConfiguration
        /**
         * Assigned only in init, so every row built by mapToViewState shares this one
         * configuration.
         */
        private set

    /**
     * Order matters here: Japper needs cacheFileBox, the downloader needs fileBox, and the remote
     * loader needs the downloader, so all of them exist before the list subscription can call
     * selectItem.
     */
    init {

        //create file boxes
        fileBox = FileBoxProvider.createWeeklyFileBox(application)
        cacheFileBox = FileBoxProvider.createDailyFileBox(application)

        //create japper
        japper = Japper.JapperBuilder(application)
            .setFileBox(cacheFileBox)
            .build()

        //create drip data loader
        dripDataLoader = DripDataLoader(japper, application.applicationContext)

        //create repositories
        dripRepository = DripDataDownloader(
            fileBox = fileBox
        )

        //create drip loaders
        assetDripLoader = AssetDripLoader(segmentationLoader = segmentationLoader)
        remoteDripLoader = CombinedDripLoader(
            segmentationLoader = segmentationLoader,
            dripDataDownloader = dripRepository
        )
        emptyDripLoader = EmptyDripLoader(segmentationLoader = segmentationLoader)

        //drip selection config
        selectionConfig =
            DripItemViewConfiguration(
                dripSelectionMode = DripSelectionMode.SizeRange(
                    ContextCompat.getColor(
                        application.applicationContext,
                        ColorRes.color_blue
                    )
                )
            )

        //select default drip on drip list load complete
        val dripDataLoaderDisposable =
            dripDataLoader.loadDripData()
                .filter { it.isLoading.not() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //drip map to view state
                    val currentViewState = mapToViewState(it)

                    //update view state live data
                    mutableViewStateLiveData.value = currentViewState

                    //select first drip if no saved drip was selected
                    if (selectSavedDrip(savedState).not()) {
                        // An empty list selects nothing and leaves selectedPosition unchanged.
                        currentViewState.viewStateListDrip.firstOrNull()?.let { firstDrip ->
                            selectItem(
                                position = 0,
                                dripItemViewState = firstDrip
                            )
                        }
                    }
                }

        // Kept in disposables so that onCleared ends the list subscription.
        disposables.add(dripDataLoaderDisposable)
    }

    /**
     * Picking the row that is already selected does nothing, so no second load starts, and
     * fromParentIntent is forwarded as the selected flag of the posted DripItemState.
     */
    fun selectItem(
        position: Int,
        dripItemViewState: DripItemViewState,
        fromParentIntent: Boolean = false
    ) {
        //if it is already selected
        if (position == selectedPosition) {
            return
        }

        //update selected positions
        updateSelectedPosition(
            position = position,
            selected = fromParentIntent
        )

        //according to origin load it
        when (dripItemViewState.origin) {
            // These casts rely on mapToViewState, which builds NoneDripItemViewState for NONE
            // origin and ImageDripItemViewState for every other origin.
            Origin.NONE -> {
                loadNoneDrip(noneDripItemViewState = dripItemViewState as NoneDripItemViewState)
            }
            Origin.ASSET -> {
                loadAssetDrip(imageDripItemViewState = dripItemViewState as ImageDripItemViewState)
            }
            Origin.REMOTE -> {
                loadRemoteDrip(imageDripItemViewState = dripItemViewState as ImageDripItemViewState)
            }
        }
    }

    /**
     * Writes the selection into the shared row objects and posts the change, but starts no load,
     * which is left to selectItem.
     */
    fun updateSelectedPosition(
        position: Int,
        selected: Boolean
    ) {
        // The old index lets observers unmark the previous row: moving from 2 to 5 posts itemIndex
        // 2 and dripIndex 5, and the first selection posts itemIndex -1.
        val oldSelectedPosition = selectedPosition
        selectedPosition = position

        // copy() is shallow, so the list and its rows are the same objects held by
        // viewStateLiveData, and the flags set below appear there too.
        val viewState = getCurrentViewState()

        viewState.viewStateListDrip.forEachIndexed { index, dripItemViewState ->
            dripItemViewState.isSelected = index == position

            if (index == position) {
                // Selecting a drip clears its isNew mark, which requires the row to have a
                // dripDataModel.
                dripItemViewState.dripDataModel!!.drip.isNew = false
            }
        }

        mutableDripChangeLiveData.value = DripItemState(
            viewState = viewState,
            itemIndex = oldSelectedPosition,
            dripIndex = selectedPosition,
            selected = selected
        )
    }

    /**
     * A missing data payload gives an empty list but keeps the resource status, and selection
     * flags are re-derived from selectedPosition so that a reloaded list keeps the current
     * highlight, with none marked while it is -1.
     */
    fun mapToViewState(resourceDrip: Resource<DripDataWrapper>): ImageDripViewState {
        val dripViewStateList = ArrayList<DripItemViewState>()

        val dripDataModel = resourceDrip.data?.dripDataModelList

        //convert to view state
        dripDataModel?.forEach { dripModel ->
            dripViewStateList.add(
                if (dripModel.origin == Origin.NONE) NoneDripItemViewState(
                    dripDataModel = dripModel,
                    dripLoadResult = null,
                    isSelected = false,
                    dripItemViewConfiguration = selectionConfig
                ) else ImageDripItemViewState(
                    dripDataModel = dripModel,
                    dripLoadResult = null,
                    isSelected = false,
                    dripItemViewConfiguration = selectionConfig
                )
            )
        }

        //update selected position
        dripViewStateList.forEachIndexed { index, viewState ->
            viewState.isSelected = index == selectedPosition
        }

        // changedPosition is -1 because a whole new list is built here rather than one row being
        // updated.
        return ImageDripViewState(
            changedPosition = -1,
            viewStateListDrip = dripViewStateList,
            status = resourceDrip.status
        )
    }

    /**
     * Matches the result to rows by dripId and stores it on each match, so if several rows match,
     * the last index becomes changedPosition, and a drip not in the list gives -1.
     */
    fun applyDripLoadResult(dripLoadResult: DripLoadResult) {
        val viewState = getCurrentViewState()

        var dripPosition = -1

        viewState.viewStateListDrip.forEachIndexed { index, dripItemViewState ->
            if (dripItemViewState.dripDataModel!!.drip.dripId == dripLoadResult.dripItem.dripId) {
                dripItemViewState.dripLoadResult = dripLoadResult
                dripPosition = index
            }
        }

        // A new ImageDripViewState object is set so observers are notified even though the rows
        // themselves were changed in place.
        mutableViewStateLiveData.value = ImageDripViewState(
            changedPosition = dripPosition,
            viewStateListDrip = viewState.viewStateListDrip,
            status = viewState.status
        )

        // Partial results only refresh the list, and a completed result for a drip the user has
        // since left is not posted.
        if (dripLoadResult.isCompleted && dripPosition == selectedPosition) {
            mutableDripLoadedLiveData.value =
                DripItemHolder(viewState.viewStateListDrip[dripPosition])
        }
    }

    /**
     * Subscriptions are stopped first so that no callback reaches LiveData after the file box and
     * Japper are released.
     */
    override fun onCleared() {
        disposables.clearDisposables()
        fileBox.destroy()
        japper.dispose()
        super.onCleared()
    }

    /**
     * Requires a view state to have been published already; the init subscription sets one before
     * any selection runs.
     */
    fun getCurrentViewState() = mutableViewStateLiveData.value!!.copy()

    /**
     * Returns true only when a saved dripId exists and is found in the current list, and in that
     * case selects that row as coming from the parent intent.
     */
    private fun selectSavedDrip(state: ImageDripEditFragmentSavedState): Boolean {
        if (state.dripId == null) {
            return false
        }

        val currentViewState = getCurrentViewState()
        val currentPosition =
            currentViewState.viewStateListDrip.indexOfFirst { it.dripDataModel!!.drip.dripId == state.dripId }
        val currentViewStateForPosition =
            currentViewState.viewStateListDrip.getOrNull(currentPosition)

        // Either check catches a saved drip that is absent from the list, and the caller then
        // falls back to the first row.
        if (currentPosition == -1 || currentViewStateForPosition == null) {
            return false
        }

        selectItem(
            position = currentPosition,
            dripItemViewState = currentViewStateForPosition,
            fromParentIntent = true
        )

        return true
    }

    /**
     * Returns false until a selection change has been posted, and after that returns the isPremium
     * answer for the last posted change.
     */
    fun isDripChangePending(): Boolean {
        return mutableDripChangeLiveData.value?.isPremium() ?: false
    }

    /**
     * Loading runs on the io scheduler and delivers on the main thread, where applyDripLoadResult
     * can set LiveData values directly, and each emitted result is applied in turn.
     */
    fun loadAssetDrip(imageDripItemViewState: ImageDripItemViewState) {
        val dripLoadDisposable = assetDripLoader.loadDrip(imageDripItemViewState.dripDataModel.drip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dripLoadResult -> applyDripLoadResult(dripLoadResult) }

        // Earlier loads are not cancelled when the selection changes, and their results are still
        // stored into the matching rows.
        disposables.add(dripLoadDisposable)
    }

    /**
     * Follows the same flow as loadAssetDrip through emptyDripLoader, but also requires a non-null
     * dripDataModel.
     */
    fun loadNoneDrip(noneDripItemViewState: NoneDripItemViewState) {
        val dripLoadDisposable =
            emptyDripLoader.loadDrip(dripItem = noneDripItemViewState.dripDataModel!!.drip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dripLoadResult -> applyDripLoadResult(dripLoadResult) }

        disposables.add(dripLoadDisposable)
    }

    /**
     * Follows the same flow as loadAssetDrip through remoteDripLoader.
     */
    fun loadRemoteDrip(imageDripItemViewState: ImageDripItemViewState) {
        val dripLoadDisposable =
            remoteDripLoader.loadDrip(imageDripItemViewState.dripDataModel.drip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dripLoadResult -> applyDripLoadResult(dripLoadResult) }

        disposables.add(dripLoadDisposable)
    }
}
