/*
 * Loads the background catalogue through BackgroundDataLoader, turns it into row view states that
 * start with a none row, and publishes the list on listViewStateLiveData. Picking a row does three
 * things: it updates the selection flags, posts a BackgroundListItemState with the old and new
 * positions, and starts the loader that matches the row's origin. Each BackgroundState a loader
 * emits is written into the matching row and, once done for the selected row, posted as a
 * BackgroundItemHolder. selectedPosition is the single selection that the list, the states and the
 * load results are all checked against.
 */
package com.elvalia.imagedriplib.view.background

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.background.BackgroundItemHolder
import app.background.BackgroundListItemState
import background.fetch.BackgroundFetcher
import background2.BackgroundItemViewState
import background2.NoneBackgroundItemViewState
import com.elvalia.filebox.core.FileBox
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.ImageDripEditFragmentSavedState
import com.elvalia.imagedriplib.view.background.backgroundloader.AssetBackgroundLoader
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.imagedriplib.view.background.backgroundloader.CombinedBackgroundLoader
import com.elvalia.imagedriplib.view.background.backgroundloader.EmptyBackgroundLoader
import com.elvalia.imagedriplib.view.background.japper.BackgroundDataLoader
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel
import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration
import com.elvalia.imagedriplib.view.background.selection.BackgroundSelectionMode
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationLoader
import com.elvalia.japperlib.core.Japper
import app.resource.Resource
import filebox.FileBoxProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ui.ext.clearDisposables

/**
 * Owns the drip background list (a "none" item, which carries the default background colour,
 * followed by the loaded backgrounds), the current selection and the loading of the selected
 * background. Written after ImageDripViewModel, with the members the edit fragment calls.
 */
class ImageBackgroundViewModel(
    segmentationLoader: SegmentationLoader,
    savedState: ImageDripEditFragmentSavedState,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The weekly file box backs the remote fetcher, while the daily one serves as Japper's cache.
     */
    private val fileBox: FileBox = FileBoxProvider.createWeeklyFileBox(application)
    private val cacheFileBox: FileBox = FileBoxProvider.createDailyFileBox(application)
    private val japper: Japper = Japper.JapperBuilder(application).setFileBox(cacheFileBox).build()
    private val backgroundDataLoader = BackgroundDataLoader(japper, application.applicationContext)

    /**
     * There is one loader per origin, all sharing the segmentation loader; selectItem chooses
     * among them.
     */
    private val assetBackgroundLoader = AssetBackgroundLoader(segmentationLoader)
    private val remoteBackgroundLoader = CombinedBackgroundLoader(segmentationLoader, BackgroundFetcher(fileBox))
    private val emptyBackgroundLoader = EmptyBackgroundLoader(segmentationLoader)

    /**
     * Holds the list subscription and every load that selectItem starts. It is cleared only in
     * onCleared, so loads for earlier selections keep running and still update their own rows.
     */
    private val disposables = CompositeDisposable()

    private val listViewStateLiveData = MutableLiveData<ImageBackgroundViewState>()
    private val selectedItemLiveData = MutableLiveData<BackgroundListItemState>()
    private val loadResultLiveData = MutableLiveData<BackgroundItemHolder>()

    /**
     * -1 means nothing is selected yet, so the first selectItem call at any non-negative position
     * proceeds.
     */
    private var selectedPosition = -1

    /**
     * Selected rows get a border stroke in color_blue. mapToViewState hands this same
     * configuration object to every row it builds.
     */
    private val itemViewConfiguration = BackgroundItemViewConfiguration(
        backgroundSelectionMode = BackgroundSelectionMode.BorderStroke(
            ContextCompat.getColor(application.applicationContext, ColorRes.color_blue)
        )
    )

    init {
        // Selects the saved background once the list is loaded, or the first item.
        disposables.add(
            backgroundDataLoader.loadBackgroundData()
                .filter { it.isLoading.not() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Loading emissions are filtered out, so each Resource that arrives here is
                    // finished. When its data is null, mapToViewState still produces the none row.
                    val viewState = mapToViewState(it)
                    listViewStateLiveData.value = viewState

                    // indexOfFirst gives -1 when there is no saved id or no row matches it. The
                    // null check makes a missing saved id match nothing.
                    val savedPosition = viewState.viewStateListBackground.indexOfFirst { item ->
                        savedState.backgroundId != null &&
                            item.getBackgroundData().background.backgroundId == savedState.backgroundId
                    }
                    // Example: a saved id matching row 3 gives position 3; no match gives 0, the
                    // none row, which mapToViewState always puts first.
                    val position = if (savedPosition == -1) 0 else savedPosition
                    // A later emission with an unchanged position returns early in selectItem,
                    // because mapToViewState has already marked that row from selectedPosition.
                    viewState.viewStateListBackground.getOrNull(position)?.let { item ->
                        selectItem(position, item)
                    }
                }
        )
    }

    fun getListViewStateLiveData(): LiveData<ImageBackgroundViewState> = listViewStateLiveData

    fun getSelectedItemLiveData(): LiveData<BackgroundListItemState> = selectedItemLiveData

    fun getLoadResultLiveData(): LiveData<BackgroundItemHolder> = loadResultLiveData

    fun getItemViewConfiguration(): BackgroundItemViewConfiguration = itemViewConfiguration

    /**
     * A premium background counts as locked.
     */
    fun isSelectedItemLocked(): Boolean = selectedItemLiveData.value?.isPremium() ?: false

    fun selectItem(position: Int, itemViewState: BackgroundItemViewState) {
        // Reselecting the current row does nothing: no new state is posted and no load starts.
        if (position == selectedPosition) {
            return
        }

        val oldSelectedPosition = selectedPosition
        // The position is recorded before the list check. If no list has been published yet,
        // mapToViewState marks this row when the list arrives, but no load starts.
        selectedPosition = position

        val viewState = listViewStateLiveData.value ?: return
        // Only the chosen row ends up selected, and its background's isNew flag is cleared.
        viewState.viewStateListBackground.forEachIndexed { index, item ->
            item.setSelected(index == position)
            if (index == position) {
                item.getBackgroundData().background.isNew = false
            }
        }

        // position carries the previous selection (-1 the first time) and selectedPosition the new
        // one, so observers receive both rows that changed.
        selectedItemLiveData.value = BackgroundListItemState(
            viewState = viewState,
            position = oldSelectedPosition,
            selectedPosition = position,
            enabled = true
        )

        // The row's origin picks the loader; only remote rows go through loadCombined.
        val loader = when (itemViewState.getOrigin2()) {
            Origin.NONE -> emptyBackgroundLoader.loadBackground(itemViewState.getBackgroundData().background)
            Origin.ASSET -> assetBackgroundLoader.loadBackground(itemViewState.getBackgroundData().background)
            Origin.REMOTE -> remoteBackgroundLoader.loadCombined(itemViewState.getBackgroundData().background)
        }
        // Loading runs on the io scheduler, and results arrive on the main thread, where
        // applyBackgroundLoadResult sets LiveData values.
        disposables.add(
            loader
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyBackgroundLoadResult(it) }
        )
    }

    /**
     * Writes a loader emission into each row whose background id matches, then republishes the
     * list with that row as changedPosition. If several rows match, position ends as the last of
     * them; if none match, it stays -1.
     */
    private fun applyBackgroundLoadResult(backgroundState: BackgroundState) {
        val viewState = listViewStateLiveData.value ?: return
        var position = -1
        viewState.viewStateListBackground.forEachIndexed { index, item ->
            if (item.getBackgroundData().background.backgroundId == backgroundState.backgroundItem.backgroundId) {
                item.setBackgroundLoadResult(backgroundState)
                position = index
            }
        }

        // The copy keeps the same row list and changes only changedPosition.
        listViewStateLiveData.value = viewState.copy(changedPosition = position)

        // Results of items no longer selected, or still in progress, only update their row.
        if (backgroundState.isDone && position == selectedPosition) {
            // The holder wraps the row that was just updated.
            loadResultLiveData.value = BackgroundItemHolder(viewState.viewStateListBackground[position])
        }
    }

    /**
     * Builds the none row at index 0, then one image row per loaded model in order, and sets
     * selection flags from selectedPosition. Null data gives a list holding only the none row.
     * Example: three models give four rows, and a selectedPosition of 2 marks the second image
     * row.
     */
    private fun mapToViewState(resource: Resource<BackgroundDataWrapper>): ImageBackgroundViewState {
        val itemList = ArrayList<BackgroundItemViewState>()
        itemList.add(NoneBackgroundItemViewState(BackgroundDataModel.empty(), null, false, itemViewConfiguration))
        resource.data?.backgroundDataModelList?.forEach { dataModel ->
            itemList.add(ImageBackgroundItemViewState(dataModel, null, false, itemViewConfiguration))
        }
        itemList.forEachIndexed { index, item -> item.setSelected(index == selectedPosition) }

        return ImageBackgroundViewState(
            changedPosition = -1,
            viewStateListBackground = itemList,
            status = resource.status
        )
    }

    /**
     * Subscriptions are disposed first, so loaders stop before the file box they fetch with and
     * the Japper behind the data loader are released.
     */
    override fun onCleared() {
        disposables.clearDisposables()
        fileBox.destroy()
        japper.dispose()
        super.onCleared()
    }
}
