/*
 * Holds the portrait picker's item list and selection and loads the chosen portrait. At
 * construction it subscribes to the portrait catalogue. Each emission rebuilds the list with a
 * None item first, publishes it to portraitState, selects index 0 if nothing is selected yet and,
 * once loading has finished, restores the saved portrait id. selectPortrait updates selectedIndex
 * and selectionState, then starts the loader that matches the item's origin. Each loader result is
 * written into the matching item and republished, and a successful result for the still-selected
 * item also goes to selectedPortraitEvent.
 */
package com.elvalia.portraitlib.view.portrait

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.japperlib.core.Japper
import com.elvalia.portraitlib.ColorRes
import com.elvalia.portraitlib.ImagePortraitEditFragmentSavedState
import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import com.elvalia.portraitlib.view.portrait.japper.PortraitDataLoader
import com.elvalia.portraitlib.view.portrait.model.PortraitDataModel
import com.elvalia.portraitlib.view.portrait.model.PortraitDataWrapper
import com.elvalia.portraitlib.view.portrait.portraitloader.AssetPortraitLoader
import com.elvalia.portraitlib.view.portrait.portraitloader.CombinedPortraitLoader
import com.elvalia.portraitlib.view.portrait.portraitloader.EmptyPortraitLoader
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitSelectionMode
import app.portrait.download.PortraitDownloader
import app.portrait.item.ImagePortraitItemViewState
import app.portrait.item.NonePortraitItemViewState
import app.portrait.item.PortraitItemViewState
import app.resource.Resource
import app.portrait3.PortraitItemWrapper
import app.portrait3.PortraitPageState
import app.storage.FileBoxCaches

class ImagePortraitViewModel(
    segmentationLoader: SegmentationLoader,
    fragmentSavedState: ImagePortraitEditFragmentSavedState,
    app: Application
) : AndroidViewModel(app) {

    /**
     * fileBox is handed to the downloader and destroyed in onCleared; secondaryFileBox is only
     * given to the Japper instance.
     */
    private val fileBox = FileBoxCaches.weeklyCache(app)
    private val secondaryFileBox = FileBoxCaches.dailyCache(app)
    private val japper = Japper.JapperBuilder(app).setFileBox(secondaryFileBox).build()
    private val portraitDataLoader = PortraitDataLoader(japper = japper)
    private val portraitRepository = PortraitDownloader(fileBox = fileBox)
    private val assetPortraitLoader = AssetPortraitLoader(segmentationLoader = segmentationLoader)
    private val remotePortraitLoader: CombinedPortraitLoader = CombinedPortraitLoader(
        segmentationLoader = segmentationLoader,
        portraitDataDownloader = portraitRepository
    )
    private val nonePortraitLoader = EmptyPortraitLoader(segmentationLoader = segmentationLoader)
    private val disposables = CompositeDisposable()

    private val mutablePortraitState: MutableLiveData<ImagePortraitViewState> = MutableLiveData()
    val portraitState: LiveData<ImagePortraitViewState>
        get() = mutablePortraitState

    private val mutableSelectionState: MutableLiveData<PortraitPageState> = MutableLiveData()
    val selectionState: LiveData<PortraitPageState>
        get() = mutableSelectionState

    private val mutableSelectedPortraitEvent: MutableLiveData<PortraitItemWrapper> = MutableLiveData()
    val selectedPortraitEvent: LiveData<PortraitItemWrapper>
        get() = mutableSelectedPortraitEvent

    /**
     * -1 means nothing is selected. It makes the first catalogue emission select the None item,
     * and it never equals a real index in selectPortrait's early-return check.
     */
    private var selectedIndex: Int = -1
    /**
     * Every item built in buildPortraitState shares this one configuration object.
     */
    var selectionStyle =
        PortraitItemViewConfiguration(
            portraitSelectionMode = PortraitSelectionMode.Sized(
                selectionColor = ContextCompat.getColor(
                    app.applicationContext,
                    ColorRes.color_blue
                )
            )
        )
        private set

    init {
        disposables.add(
            portraitDataLoader.loadPortraitData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val portraitViewState = buildPortraitState(it)

                    mutablePortraitState.setValue(portraitViewState)

                    // Index 0 is always the None item, so first() cannot throw. Later emissions
                    // leave the selection alone once any item is already selected.
                    if (selectedIndex == -1) {
                        selectPortrait(0, portraitViewState.viewStateListPortrait.first())
                    }

                    // Restoring waits for an emission that is no longer loading, so the saved id
                    // is searched for in the full list.
                    if (it.isLoading) {
                        return@subscribe
                    }

                    restoreSavedSelection(fragmentSavedState)
                }
        )
    }

    /**
     * Marks only the item at itemIndex as selected and publishes the old and new indices together.
     * It needs portraitState to already hold a value, because getCurrentPortraitState dereferences
     * it with !!.
     */
    private fun updateSelection(itemIndex: Int, clearPreviousSelectionBubble: Boolean) {
        val previousSelectedIndex = selectedIndex
        selectedIndex = itemIndex

        val portraitViewState = getCurrentPortraitState()
        portraitViewState.viewStateListPortrait.forEachIndexed { index, itemViewState ->
            itemViewState.setSelected(index == itemIndex)
        }

        mutableSelectionState.setValue(
            PortraitPageState(
                portraitState = portraitViewState,
                prevSelectedIndex = previousSelectedIndex,
                selectedIndex = selectedIndex,
                clearPreviousSelectionBubble = clearPreviousSelectionBubble
            )
        )
    }

    /**
     * Builds a fresh list with the None item at index 0, then one image item per model in the
     * resource, or no image items when data is null. Load results start as null, so a catalogue
     * reload drops earlier results. Selection is reapplied from selectedIndex; for example,
     * selectedIndex 2 marks the second catalogue item.
     */
    private fun buildPortraitState(resource: Resource<PortraitDataWrapper>): ImagePortraitViewState {
        val items = ArrayList<PortraitItemViewState>()

        items.add(
            NonePortraitItemViewState(
                portraitDataModel = PortraitDataModel.empty(),
                loadResult = null,
                isSelected = false,
                portraitItemViewConfiguration = selectionStyle
            )
        )

        resource.data?.portraitDataModelList?.forEach { portraitDataModel ->
            items.add(
                ImagePortraitItemViewState(
                    portraitDataModel = portraitDataModel,
                    loadResult = null,
                    isSelected = false,
                    portraitItemViewConfiguration = selectionStyle
                )
            )
        }

        items.forEachIndexed { index, portraitViewState ->
            portraitViewState.setSelected(index == selectedIndex)
        }

        return ImagePortraitViewState(
            changedPosition = -1,
            viewStateListPortrait = items,
            status = resource.status
        )
    }

    /**
     * Cancels every subscription added to disposables, then releases fileBox and the Japper
     * instance before the base cleanup.
     */
    override fun onCleared() {
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
        fileBox.destroy()
        japper.dispose()
        super.onCleared()
    }

    /**
     * Throws if portraitState has no value yet; callers depend on the first catalogue emission
     * having set it.
     */
    private fun getCurrentPortraitState() = mutablePortraitState.value!!.copy()

    /**
     * With no saved id the default selection stays. If the id is not in the list, indexOfFirst
     * gives -1 and getOrNull(-1) is null, so nothing changes. A match is selected with its bubble
     * cleared, and selectPortrait ignores it if it is already selected.
     */
    private fun restoreSavedSelection(fragmentSavedState: ImagePortraitEditFragmentSavedState) {
        if (fragmentSavedState.portraitId == null) {
            return
        }

        val portraitViewState = getCurrentPortraitState()
        val itemIndex = portraitViewState.viewStateListPortrait.indexOfFirst {
            it.portraitDataModel.portrait.portraitId == fragmentSavedState.portraitId
        }

        portraitViewState.viewStateListPortrait.getOrNull(itemIndex)?.let { portraitViewState ->
            selectPortrait(
                itemIndex = itemIndex,
                portraitItemViewState = portraitViewState,
                clearCurrentSelectionBubble = true
            )
        }
    }

    /**
     * Each load runs on io, delivers on the main thread where the LiveData writes happen, and is
     * added to disposables so onCleared cancels it.
     */
    private fun loadAssetPortrait(portraitViewState: ImagePortraitItemViewState) {
        disposables.add(
            assetPortraitLoader.loadPortrait(portraitViewState.portraitDataModel.portrait)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onPortraitLoaded(it)
                }
        )
    }

    private fun loadNonePortrait(portraitViewState: NonePortraitItemViewState) {
        disposables.add(
            nonePortraitLoader.loadPortrait(portraitViewState.portraitDataModel.portrait)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onPortraitLoaded(it)
                }
        )
    }

    /**
     * Used for REMOTE items; this loader gets both the segmentation loader and the downloader.
     */
    private fun loadRemotePortrait(portraitViewState: ImagePortraitItemViewState) {
        disposables.add(
            remotePortraitLoader.loadPortrait(portraitViewState.portraitDataModel.portrait)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onPortraitLoaded(it)
                }
        )
    }

    /**
     * Matches the result to items by portraitId. If several items share the id, all of them get
     * the result and the last index is kept. When no item matches, the index stays -1 and is
     * published as changedPosition.
     */
    private fun onPortraitLoaded(portraitLoadResult: PortraitLoadResult) {
        var selectedPortraitViewStateIndex = -1
        val portraitState = getCurrentPortraitState().apply {
            viewStateListPortrait.forEachIndexed { index, itemViewState ->
                if (itemViewState.portraitDataModel.portrait.portraitId == portraitLoadResult.portraitItem.portraitId) {
                    itemViewState.setLoadResult(portraitLoadResult)
                    selectedPortraitViewStateIndex = index
                }
            }
        }

        mutablePortraitState.setValue(
            ImagePortraitViewState(
                changedPosition = selectedPortraitViewStateIndex,
                viewStateListPortrait = portraitState.viewStateListPortrait,
                status = portraitState.status,
            )
        )

        // Results for an item that is no longer selected are still stored on it, but only a
        // success for the current selection raises the event, so a late earlier load does not
        // replace the current choice.
        if (portraitLoadResult.isSuccess && selectedPortraitViewStateIndex == selectedIndex) {
            mutableSelectedPortraitEvent.setValue(
                PortraitItemWrapper(
                    portraitViewState = portraitState.viewStateListPortrait[selectedPortraitViewStateIndex]
                )
            )
        }
    }

    /**
     * Selecting the current index again does nothing, so no second load starts. The cast follows
     * origin: NONE must come with a NonePortraitItemViewState and ASSET or REMOTE with an
     * ImagePortraitItemViewState, otherwise a ClassCastException is thrown.
     */
    fun selectPortrait(
        itemIndex: Int,
        portraitItemViewState: PortraitItemViewState,
        clearCurrentSelectionBubble: Boolean = false
    ) {
        if (itemIndex == selectedIndex) {
            return
        }

        updateSelection(itemIndex, clearCurrentSelectionBubble)

        when (portraitItemViewState.origin) {
            Origin.NONE -> {
                loadNonePortrait(portraitItemViewState as NonePortraitItemViewState)
            }
            Origin.ASSET -> {
                loadAssetPortrait(portraitItemViewState as ImagePortraitItemViewState)
            }
            Origin.REMOTE -> {
                loadRemotePortrait(portraitItemViewState as ImagePortraitItemViewState)
            }
        }
    }
}
