/*
 * Loads the background catalog, turns it into per-category lists of selectable items, and tracks
 * which item is selected while each chosen background loads. In the init block the catalog is read
 * on an io thread, mapped by mapResponseToState into backgroundListState, published as pager
 * items, and then the saved selection is restored. A selection goes through selectBackgroundItem,
 * which calls updateSelection to move the isSelected flags and emit pagerState, and then starts
 * the asset, remote or custom loader. Each loader result comes back on the main thread through
 * updateBackgroundItem, which stores it on the matching item, emits categoryState and, once
 * complete, emits selectedItemState for the current selection. Item view states are changed in
 * place inside backgroundListState, and every subscription sits in one CompositeDisposable that is
 * cleared in onCleared.
 */
package com.elvalia.segmentationuilib.views.background

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics4.AnalyticsEvents
import downloader.BackgroundCache
import app.background4.BackgroundCategoryItemViewState
import app.background4.BackgroundItemViewConfiguration
import app.background4.BackgroundItemViewState
import app.background4.CustomBackgroundItemViewState
import app.background4.ImageBackgroundItemViewState
import app.background3.BackgroundSelection
import image.util.BitmapUtils
import com.elvalia.filebox.core.FileBox
import com.elvalia.japperlib.core.Japper
import com.elvalia.segmentationuilib.SegmentationFragmentSavedState
import com.elvalia.segmentationuilib.views.background.backgroundloader.AssetBackgroundLoader
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundStateLoader
import com.elvalia.segmentationuilib.views.background.backgroundloader.CustomBackgroundLoader
import com.elvalia.segmentationuilib.views.background.japper.BackgroundCategoryTitle
import com.elvalia.segmentationuilib.views.background.japper.BackgroundDataLoader
import com.elvalia.segmentationuilib.views.background.japper.BackgroundResponse
import com.elvalia.segmentationuilib.views.background.selection.pager.model.BackgroundCategoryPagerItemViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import app.filebox.cache.FileBoxCaches
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pagerstate.BackgroundCategoryPagerViewState
import app.resource.Resource
import ui.ext.disposeIfNeeded
import selectionstate.BackgroundItemUpdate
import selectionstate.SelectedItemState
import java.util.Locale

/**
 * segmentationLoader is passed only to the three background loaders. The saved state is read only
 * once the first catalog emission arrives, to restore the chosen background.
 */
class ImageBackgroundViewModel(segmentationLoader: SegmentationLoader,
                                        segmentationFragmentSavedState: SegmentationFragmentSavedState,
                                        app: Application) :
        AndroidViewModel(app) {

    /**
     * pagerState is written only by updateSelection, so this stays false until a first selection
     * or restore has happened.
     */
    fun isPagerLoaded(): Boolean {

        val value = pagerState.value
        if (value != null) {
            return value.isLoaded
        }

        return false
    }

    /**
     * Decodes the file through BitmapUtils.decodeRotated with 1200 as its second argument. It is
     * only called inside a Single on an io thread, never on the main thread.
     */
    private fun decodeCustomBitmap(imageFilePath: String): Bitmap? {
        return BitmapUtils.decodeRotated(
                imageFilePath, 1200
        )
    }

    private val disposables = CompositeDisposable()

    /**
     * The weekly cache backs BackgroundCache, which the remote loader uses; onCleared destroys it.
     */
    private val imageFileBox: FileBox =
        FileBoxCaches.createWeeklyCache(
            app
        )

    /**
     * The daily cache is handed to Japper, and onCleared releases it only through japper.dispose.
     */
    private val bitmapFileBox: FileBox =
        FileBoxCaches.createDailyCache(
            app
        )

    /**
     * Set to true when a custom item is selected without suppression; the UI clears it again
     * through resetProcessingState.
     */
    val processingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Language and country are read once when the view model is built, so a later locale change
     * does not alter category titles that have already been mapped.
     */
    private val language = Locale.getDefault().language
    private val country = Locale.getDefault().country

    private val japper: Japper =
        Japper.JapperBuilder(app).setFileBox(bitmapFileBox).build()

    //data loader

    private val backgroundDataLoader = BackgroundDataLoader(japper, app.applicationContext)

    //loader

    private val backgroundCache = BackgroundCache(imageFileBox)
    private val assetBackgroundLoader = AssetBackgroundLoader(segmentationLoader = segmentationLoader)
    /**
     * Unlike the asset and custom loaders, this one fetches through backgroundCache and so through
     * the weekly file box.
     */
    private val remoteBackgroundLoader = BackgroundStateLoader(segmentationLoader = segmentationLoader, backgroundsDataDownloader = backgroundCache)
    private val customBackgroundLoader = CustomBackgroundLoader(segmentationLoader = segmentationLoader)

    //state

    private val categoryState = MutableLiveData<ImageBackgroundViewState>()
    val categoryStateLive: LiveData<ImageBackgroundViewState> = categoryState

    private val pagerState = MutableLiveData<BackgroundItemUpdate>()
    val pagerStateLive: LiveData<BackgroundItemUpdate> = pagerState

    private val selectedItemState = MutableLiveData<SelectedItemState>()
    val selectedItemStateLive: LiveData<SelectedItemState> = selectedItemState
    /**
     * Index into the selected category's item list, where -1 means nothing is selected. In the
     * first category, index 0 is the custom item.
     */
    var selectedIndex = -1

    /**
     * Read by mapResponseToState each time the catalog emits, so a new value only affects items
     * built after the change.
     */
    var defaultConfig = BackgroundItemViewConfiguration()
    /**
     * Null until the first catalog emission. Until then lookups fall back to null, -1, 999999 or
     * "Not found".
     */
    private val backgroundListState = MutableLiveData<BackgroundListState>()

    /**
     * Category and its index pager items
     */
    private val pagerItemsState = MutableLiveData<BackgroundCategoryPagerViewState>()
    val pagerItemsStateLive: LiveData<BackgroundCategoryPagerViewState> = pagerItemsState

    /**
     * Sentinel for no selected category; getCategoryItems returns null for it unless a category
     * really has this id.
     */
    var selectedCategoryId: Int = -99999

    /**
     * The filter drops resources that carry no data. Every later emission replaces the whole list,
     * recomputes the pager items and applies the saved selection again.
     */
    init {
        val d = backgroundDataLoader
            .loadBackgroundData()
            .filter {
                it.data != null
            }
            .map {
                mapResponseToState(it)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                backgroundListState.value = it

                // A null or unmatched saved id gives -1, and getCategoryIdAt(-1) then falls back
                // to 999999 through getOrNull.
                val selectedCategoryIndex = findCategoryIndexByBackgroundId(segmentationFragmentSavedState.backgroundId)
                selectedCategoryId = getCategoryIdAt(selectedCategoryIndex)

                pagerItemsState.value =
                        BackgroundCategoryPagerViewState(
                                selectedCategoryIndex = selectedCategoryIndex,
                                categoryItemViewStateList = it.categories.map { categoryItem ->
                                    BackgroundCategoryPagerItemViewState(
                                            translatedCategoryName = categoryItem.translatedCategoryName,
                                            categoryId = categoryItem.categoryId
                                    )
                                }
                        )

                // This must run after backgroundListState is assigned, because
                // selectSavedBackground searches that list.
                selectSavedBackground(segmentationFragmentSavedState)
            }

        disposables.add(d)
    }

    /**
     * For example, with 3 categories, pageIndex 5 or -1 returns 999999.
     */
    fun getCategoryIdAt(pageIndex: Int): Int {
        return backgroundListState.value?.categories?.getOrNull(pageIndex)?.categoryId ?: 999999
    }

    /**
     * Returns the index of the first category holding the id. It returns -1 for a null id, a
     * catalog that is not loaded yet, or an id found nowhere.
     */
    fun findCategoryIndexByBackgroundId(backgroundId: String?): Int {
        if (backgroundId == null) {
            return -1
        }

        return backgroundListState.value?.categories?.indexOfFirst {
            it.backgroundItemViewStateList.indexOfFirst {
                it.backgroundDataModel.background.backgroundId == backgroundId
            } != -1
        } ?: -1
    }

    /**
     * Returns "Not found" when the category is missing or selectedIndex is out of range, for
     * example -1.
     */
    fun getSelectedBackgroundId(): String {
        return getCategoryItems(selectedCategoryId)?.let {
            it.getOrNull(selectedIndex)?.backgroundDataModel?.background?.backgroundId ?: "Not found"
        } ?: "Not found"
    }

    /**
     * For example, zh with CN gives "zh-CN", zh with any other country gives "zh-TW", and fr gives
     * "fr". It falls back to defaultTitle when the list is null or no title code matches.
     */
    private fun getLocalizedCategoryName(items: List<BackgroundCategoryTitle>?, defaultTitle: String): String {
        val languageCode = if (language == "zh") {
            if (country == "CN") {
                "zh-CN"
            } else {
                "zh-TW"
            }
        } else {
            language
        }

        return items?.firstOrNull {
            it.code == languageCode
        }?.name ?: defaultTitle
    }

    /**
     * Selects the saved background if the saved state has one
     */
    private fun selectSavedBackground(segmentationFragmentSavedState: SegmentationFragmentSavedState) {
        if (segmentationFragmentSavedState.backgroundId == null) {
            return
        }

        // Both a null and an empty saved id mean there is nothing to restore.
        if (segmentationFragmentSavedState.backgroundId == "") {
            return
        }

        var foundItem: BackgroundItemViewState? = null
        var foundCategoryId = -1
        var foundIndex = -1

        // The loop does not stop at a match, so if several categories hold the id, the last one
        // wins. findCategoryIndexByBackgroundId picks the first one instead.
        backgroundListState.value?.categories?.forEach { category ->
            val index =
                    category.backgroundItemViewStateList.indexOfFirst { item: BackgroundItemViewState ->
                        item.backgroundDataModel.background.backgroundId == segmentationFragmentSavedState.backgroundId
                    }

            if (index != -1) {
                foundItem = category.backgroundItemViewStateList.getOrNull(index)
                foundCategoryId = category.categoryId
                foundIndex = index
            }
        }

        // Suppression keeps processingState unchanged and marks the resulting pager update as
        // restored.
        if (foundItem != null) {
            selectBackgroundItem(
                    selectedCategoryId = foundCategoryId,
                    itemIndex = foundIndex,
                    viewState = foundItem!!,
                    suppressProcessingState = true
            )

            //restores the saved custom background bitmap, if there is one
            onCustomBackgroundAlreadySelected(segmentationFragmentSavedState.customBgCroppedPath)
        }
    }

    /**
     * The asset, custom and remote loaders follow the same pattern. A new load does not cancel an
     * earlier one, so a late result still updates its own item, but it becomes the selected state
     * only if that item is still selected.
     */
    private fun loadAssetBackground(imageBackgroundItemViewState: ImageBackgroundItemViewState) {
        disposables.add(
                assetBackgroundLoader.loadBackground(imageBackgroundItemViewState.backgroundDataModel.background)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateBackgroundItem(it)
                        }
        )
    }

    private fun loadCustomBackground(customBackgroundItemViewState: CustomBackgroundItemViewState) {
        disposables.add(
                customBackgroundLoader.loadBackground(customBackgroundItemViewState.backgroundDataModel.background)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateBackgroundItem(it)
                        }
        )
    }

    private fun loadRemoteBackground(imageBackgroundItemViewState: ImageBackgroundItemViewState) {
        disposables.add(
                remoteBackgroundLoader.loadBackgroundState(imageBackgroundItemViewState.backgroundDataModel.background)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateBackgroundItem(it)
                        }
        )
    }

    /**
     * Requires a non-null backgroundItem. The result is stored on the item whose backgroundId
     * matches, and changedPosition is that item's index, or -1 when no item matched.
     */
    private fun updateBackgroundItem(newBackgroundState: BackgroundState) {
        var itemIndex = -1
        val backgroundItems = getCategoryItems(newBackgroundState.backgroundItem!!.categoryId)

        if (backgroundItems != null) {
            backgroundItems.forEachIndexed { index, backgroundItem ->
                if (backgroundItem.backgroundDataModel.background.backgroundId == newBackgroundState.backgroundItem!!.backgroundId) {
                    backgroundItem.backgroundLoadResult = newBackgroundState
                    itemIndex = index
                }
            }

            categoryState.value =
                    ImageBackgroundViewState(
                        categoryId = newBackgroundState.backgroundItem!!.categoryId,
                        changedPosition = itemIndex,
                        viewStateListBackground = backgroundItems
                    )

            //assign selected item if current selection is me
            if (newBackgroundState.isComplete && itemIndex == selectedIndex && selectedCategoryId == newBackgroundState.backgroundItem!!.categoryId) {

                // Reached only for a complete state whose item is the current selection in the
                // current category. Partial or stale states refresh only the list.
                val itemAt = backgroundItems.getOrNull(itemIndex)
                if (itemAt != null) {
                    selectedItemState.value =
                            SelectedItemState(newBackgroundState.backgroundItem!!.categoryId, itemAt)
                }
            }
        }
    }

    /**
     * A null path means no custom background was saved. If decoding fails, the error callback does
     * nothing and the custom item keeps its state.
     */
    private fun onCustomBackgroundAlreadySelected(savedCustomBackgroundImagePath: String?) {
        if (savedCustomBackgroundImagePath == null) {
            return
        }

        val bitmapObservable = Single.fromCallable {
            decodeCustomBitmap(savedCustomBackgroundImagePath)
        }

        disposables.add(
                bitmapObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    applyCustomBitmap(it)
                                }, {

                        })
        )
    }

    /**
     * Searches only the first category, because mapResponseToState puts the custom item there. The
     * bitmap is stored only if that item already has a load result; the custom loader runs either
     * way.
     */
    fun applyCustomBitmap(bitmap: Bitmap?) {
        val customBackgroundItemViewState = backgroundListState.value
                ?.categories?.firstOrNull()
                ?.backgroundItemViewStateList
                ?.firstOrNull { it is CustomBackgroundItemViewState } as CustomBackgroundItemViewState?

        val backgroundItem = customBackgroundItemViewState?.backgroundLoadResult?.backgroundItem
        if (backgroundItem != null) {
            backgroundItem.customBitmap = bitmap
        }

        val customItem = backgroundListState.value
                ?.categories?.firstOrNull()
                ?.backgroundItemViewStateList
                ?.firstOrNull { it is CustomBackgroundItemViewState } as CustomBackgroundItemViewState?

        if (customItem != null) {
            loadCustomBackground(customItem)
        }
    }

    /**
     * Reselecting the same item in the same category returns early, except for the custom item,
     * which reloads every time. Otherwise the click is tracked, the selection is moved, and the
     * loader that matches the item's origin starts. Origins other than ASSET and REMOTE only move
     * the selection.
     */
    fun selectBackgroundItem(
            selectedCategoryId: Int,
            itemIndex: Int,
            viewState: BackgroundItemViewState,
            suppressProcessingState: Boolean = false
    ) {
        if (itemIndex == selectedIndex && selectedCategoryId == this.selectedCategoryId && viewState !is CustomBackgroundItemViewState) {
            return
        }

        AnalyticsEvents.trackBackgroundClicked(viewState.backgroundDataModel.background.backgroundId.toString())

        updateSelection(selectedCategoryId, itemIndex, suppressProcessingState)

        when (viewState) {
            is ImageBackgroundItemViewState -> {
                when (viewState.origin) {
                    Origin.ASSET -> loadAssetBackground(viewState)
                    Origin.REMOTE -> loadRemoteBackground(viewState)
                    else -> {}
                }
            }
            is CustomBackgroundItemViewState -> {
                loadCustomBackground(viewState)
                // Raises the processing flag unless the selection is a restore.
                processingState.value = !suppressProcessingState
            }
        }
    }

    /**
     * Update current selection
     */
    private fun updateSelection(selectedCategoryId: Int, selectedBackgroundItemIndex: Int, suppressProcessingState: Boolean) {
        // On a category change, the old page's selected item is cleared and an update with
        // currentSelectedIndex -1 is sent, so that page can redraw without a highlight.
        if (this.selectedCategoryId != selectedCategoryId) {
            val oldItems = getCategoryItems(this.selectedCategoryId)
            if (oldItems != null) {
                val oldCategoryFoundSelectedIndex = oldItems.indexOfFirst { it.isSelected }

                oldItems.getOrNull(oldCategoryFoundSelectedIndex)?.isSelected = false

                pagerState.value =
                        BackgroundItemUpdate(
                                cause = this.selectedCategoryId,
                                viewState = ImageBackgroundViewState(
                                        changedPosition = -1,
                                        viewStateListBackground = oldItems,
                                        categoryId = this.selectedCategoryId
                                ),
                                prevSelectedIndex = oldCategoryFoundSelectedIndex,
                                currentSelectedIndex = -1,
                                isRestored = false
                        )
            }
        }

        // The category id changes even when the early return below follows, and in that case
        // selectedIndex keeps its old value.
        this.selectedCategoryId = selectedCategoryId
        val currentItems = getCategoryItems(selectedCategoryId) ?: return

        //first found selected
        val foundSelectedIndex = currentItems.indexOfFirst { it.isSelected }

        //current selection
        this.selectedIndex = selectedBackgroundItemIndex

        // For example, index 2 in a list of five marks only item 2 and clears items 0, 1, 3 and 4.
        // An index outside the list leaves no item selected. The chosen item's isNew flag is also
        // cleared.
        currentItems.forEachIndexed { index, backgroundItemViewState ->
            val isSelected = index == selectedBackgroundItemIndex
            backgroundItemViewState.isSelected = isSelected

            if (isSelected) {
                backgroundItemViewState.backgroundDataModel.background.isNew = false
            }
        }

        // prevSelectedIndex is the first item that was selected before this call, so the pager can
        // redraw both the old and the new position.
        pagerState.value =
                BackgroundItemUpdate(
                        cause = selectedCategoryId,
                        viewState = ImageBackgroundViewState(
                                changedPosition = -1,
                                viewStateListBackground = currentItems,
                                categoryId = selectedCategoryId
                        ),
                        prevSelectedIndex = foundSelectedIndex,
                        currentSelectedIndex = selectedIndex,
                        isRestored = suppressProcessingState
                )
    }

    /**
     * Subscriptions are disposed before the file box and Japper are released, so no pending
     * callback runs after they are gone.
     */
    override fun onCleared() {
        disposables.disposeIfNeeded()

        imageFileBox.destroy()
        japper.dispose()
        super.onCleared()
    }

    /**
     * Only the first category gets a custom item, at position 0, built with that category's id. So
     * there, background n sits at index n + 1. A category with null backgrounds holds only the
     * custom item if it is the first category, and is otherwise empty.
     */
    private fun mapResponseToState(response: Resource<BackgroundResponse>): BackgroundListState {
        var firstAssetAdded = false
        val backgroundCategoryItemViewStateList: MutableList<BackgroundCategoryItemViewState> =
                mutableListOf()

        response.data?.categories?.forEach { categoryItem ->
            val categoryTitle =
                    getLocalizedCategoryName(
                            categoryItem.backgroundCategoryTitleTranslates, categoryItem.name.orEmpty())

            val backgroundItemViewStateList: ArrayList<BackgroundItemViewState> =
                    arrayListOf()

            if (!firstAssetAdded) {
                firstAssetAdded = true
                val lastEverSelectedBackgroundSelection = BackgroundSelection.createCustom(categoryItem.id)
                backgroundItemViewStateList.add(CustomBackgroundItemViewState(lastEverSelectedBackgroundSelection, null, false, defaultConfig))
            }

            val categoryBackgroundItemViewStateList =
                    categoryItem.backgrounds?.map {
                        BackgroundSelection(
                            background = it,
                            origin = it.origin
                        ).run {
                            ImageBackgroundItemViewState(this, null, false, defaultConfig)
                        }
                    } ?: listOf()

            backgroundItemViewStateList.addAll(categoryBackgroundItemViewStateList)

            backgroundCategoryItemViewStateList.add(
                    BackgroundCategoryItemViewState(
                            translatedCategoryName = categoryTitle,
                            categoryId = categoryItem.id,
                            backgroundItemViewStateList = backgroundItemViewStateList
                    )
            )
        }

        return BackgroundListState(categories = backgroundCategoryItemViewStateList)
    }

    fun resetProcessingState() {
        processingState.value = false
    }

    /**
     * Returns the live item objects held in backgroundListState, so changes made through the
     * result show up in every later lookup.
     */
    fun getCategoryItems(categoryId: Int): List<BackgroundItemViewState>? {
        return backgroundListState.value?.categories?.firstOrNull {
            it.categoryId == categoryId
        }?.backgroundItemViewStateList
    }
}
