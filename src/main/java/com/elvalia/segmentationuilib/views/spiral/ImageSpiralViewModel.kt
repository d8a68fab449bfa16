/*
 * Loads the shape categories once, builds a list of categories with their shape items, and keeps
 * track of which item is selected. When the categories arrive on the main thread, they are stored
 * and the saved shape is restored. That restore goes through selectShape, which calls
 * updateSelection and then loads the shape through the asset or remote loader. Each loaded shape
 * comes back to onShapeLoaded, which updates its item and publishes the spiral state. Shape items
 * are looked up through the stored categories, so getShapesForCategory and the selection methods
 * find nothing until the first load has finished.
 */
package com.elvalia.segmentationuilib.views.spiral

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics4.AnalyticsEvents
import app.resource.Resource
import app.shape.download.ShapeDownloader
import app.spiral.SpiralItemWrapper
import app.spiral.SpiralPageState
import app.spiral.editor.ShapeWithOrigin
import app.spiral.pagerstate.SpiralCategoryPagerViewState
import app.storage.legacy.LegacyFileBoxCaches
import com.elvalia.japperlib.core.Japper
import com.elvalia.segmentationuilib.SegmentationFragmentSavedState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationLoader
import com.elvalia.segmentationuilib.views.spiral.japper.ShapeCategoryTitle
import com.elvalia.segmentationuilib.views.spiral.japper.ShapeResponse
import com.elvalia.segmentationuilib.views.spiral.japper.ShapesDataLoader
import com.elvalia.segmentationuilib.views.spiral.selection.pager.model.SpiralCategoryPagerItemViewState
import com.elvalia.segmentationuilib.views.spiral.fenritro.AssetShapeLoader
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadCombiner
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import java.util.Locale
import spiral.ShapeSpiralItemViewState
import spiral.SpiralCategoryItemViewState
import spiral.SpiralItemViewConfiguration
import spiral.SpiralItemViewState
import ui.ext.disposeSafely

class ImageSpiralViewModel(
    segmentationLoader: SegmentationLoader,
    segmentationFragmentSavedState: SegmentationFragmentSavedState,
    app: Application
) : AndroidViewModel(app) {

    // file storages and japper
    private val storage = LegacyFileBoxCaches.weeklyCache(app)
    /**
     * Japper is built on this daily cache, while the shape downloader below uses the weekly
     * storage.
     */
    private val cacheStorage = LegacyFileBoxCaches.dailyCache(app)
    private val japper = Japper.JapperBuilder(app)
        .setFileBox(cacheStorage)
        .build()

    // locale
    private val language: String = Locale.getDefault().language
    private val country: String = Locale.getDefault().country

    // loaders for shapes
    private val shapesDataLoader = ShapesDataLoader(japper, app.applicationContext)
    private val shapeDownloader = ShapeDownloader(storage)
    private val assetShapeLoader = AssetShapeLoader(segmentationLoader)
    private val remoteShapeLoader = ShapeLoadCombiner(segmentationLoader, shapeDownloader)

    // disposables
    private val disposables = CompositeDisposable()

    // spiral state
    private val mutableSpiralState = MutableLiveData<ImageSpiralViewState>()
    val spiralState: LiveData<ImageSpiralViewState> = mutableSpiralState

    // selection state
    private val mutableSelectionState = MutableLiveData<SpiralPageState>()
    val selectionState: LiveData<SpiralPageState> = mutableSelectionState

    // selected item state
    private val mutableSelectedItemState = MutableLiveData<SpiralItemWrapper>()
    val selectedItemState: LiveData<SpiralItemWrapper> = mutableSelectedItemState

    // selected position
    private var selectedPosition = -1

    // configuration for spiral items
    private var initialSpiralState = SpiralItemViewConfiguration()

    // spiral category list
    private val mutableCategories = MutableLiveData<SpiralCategoriesState>()

    // spiral category pager state
    private val mutablePagerState = MutableLiveData<SpiralCategoryPagerViewState>()
    val pagerState: LiveData<SpiralCategoryPagerViewState> = mutablePagerState

    /**
     * Starts the one-time category load as soon as the view model is built, so observers get
     * categories without making a separate request.
     */
    init {

        // Emissions still in the loading state are filtered out, so only a finished resource
        // builds categories. The build runs on the io scheduler and the results are handled on the
        // main thread.
        disposables.add(

            shapesDataLoader
                .loadShapesData()
                .filter { responseResource -> !responseResource.isLoading }
                .map { shapesResponse -> buildSpiralState(shapesResponse) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { spiralCategories ->
                    mutableCategories.value = spiralCategories
                    // This is the pager index of the first category that holds the saved shape, or
                    // -1 if no category does. For -1, getCategoryIdAt falls back to 999999.
                    val index = indexOfShapeId(segmentationFragmentSavedState.spiralId)
                    selectedCategoryId = getCategoryIdAt(index)
                    mutablePagerState.value =
                        SpiralCategoryPagerViewState(
                            initialPagerIndex = index,
                            spiralCategoryPagerItemViewStateList = spiralCategories.categories.map {
                                SpiralCategoryPagerItemViewState(
                                    translatedCategoryName = it.translatedCategoryName,
                                    categoryId = it.categoryId
                                )
                            }
                        )
                    // Must run after mutableCategories is set, because the restore looks up the
                    // saved shape in those categories.
                    restoreSelectedShape(segmentationFragmentSavedState)
                }
        )
    }

    // selected category id
    private var selectedCategoryId = -99999

    /**
     * Returns true only when the latest selection state is marked premium, and false before any
     * selection has been made.
     */
    val isSelectionChanged: Boolean
        get() = mutableSelectionState.value?.isPremium ?: false

    /**
     * Loads the bundled shape in the background and hands the result to onShapeLoaded on the main
     * thread.
     */
    fun loadAssetShape(loadableItem: ShapeSpiralItemViewState) {
        disposables.add(
            assetShapeLoader
                .loadShape(loadableItem.shapeDataModel.shape)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShapeLoaded(it) }
        )
    }

    fun loadRemoteShape(loadableItem: ShapeSpiralItemViewState) {
        disposables.add(
            remoteShapeLoader
                .loadShape(loadableItem.shapeDataModel.shape)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShapeLoaded(it) }
        )
    }

    /**
     * Requires a non-null shape in the result, otherwise the !! throws. Every item with the same
     * shape id receives the result, and changedPos ends at the last match. A state is published
     * even when nothing matches, with changedPos set to -1.
     */
    private fun onShapeLoaded(shapeLoadResult: ShapeLoadResult) {
        var changedPos = -1
        getShapesForCategory(shapeLoadResult.shape!!.categoryId)?.let { itemsForCategory ->
            itemsForCategory.forEachIndexed { index, item ->
                if (item.shapeDataModel.shape.shapeId == shapeLoadResult.shape!!.shapeId) {
                    item.shapeLoadResult = shapeLoadResult
                    changedPos = index
                }
            }
            mutableSpiralState.value = ImageSpiralViewState(
                shapeLoadResult.shape!!.categoryId,
                changedPos,
                itemsForCategory
            )
            // if shape is loaded and is selected we update selected item
            if (shapeLoadResult.isLoaded() && changedPos == selectedPosition &&
                selectedCategoryId == shapeLoadResult.shape!!.categoryId
            ) {
                // The selected item is refreshed only once the shape has loaded and only if it is
                // still the selection, so a late result for an item that is no longer selected
                // does not change the selected item.
                itemsForCategory.getOrNull(changedPos)?.let {
                    mutableSelectedItemState.value = SpiralItemWrapper(shapeLoadResult.shape!!.categoryId, it)
                }
            }
        }
    }

    /**
     * Returns 999999 when the categories are not loaded yet or the index is out of range, for
     * example -1.
     */
    private fun getCategoryIdAt(index: Int): Int =
        mutableCategories.value
            ?.categories
            ?.getOrNull(index)
            ?.categoryId ?: 999999

    /**
     * The index of forEachIndexed is ignored and a counter is kept instead, which gives the same
     * value. For example, if the shape sits in the third category, the method returns 2 from
     * inside the loop.
     */
    private fun indexOfShapeId(shapeId: String?): Int {
        if (shapeId == null) return -1
        var index = 0
        mutableCategories.value?.categories?.forEachIndexed { _, category ->
            val shapesPos = category.spiralItemViewStateList.indexOfFirst {
                it.shapeDataModel.shape.shapeId == shapeId
            }
            if (shapesPos != -1) return index
            index++
        }
        return -1
    }

    private fun restoreSelectedShape(
        segmentationFragmentSavedState: SegmentationFragmentSavedState
    ) {
        // A null or empty saved id means there is nothing to restore.
        if (segmentationFragmentSavedState.spiralId == null) return
        if (segmentationFragmentSavedState.spiralId == "") return

        // These locals shadow the fields of the same name, so the fields change only through
        // selectShape.
        var selectedLoadableItem: SpiralItemViewState? = null
        var selectedPosition = -1
        var selectedCategoryId = -1
        // The loop does not stop at a match, so if the id occurs in several categories, the last
        // one wins. indexOfShapeId, by contrast, picks the first.
        mutableCategories.value?.categories?.forEachIndexed { _, category ->
            val itemPos = category.spiralItemViewStateList.indexOfFirst {
                it.shapeDataModel.shape.shapeId == segmentationFragmentSavedState.spiralId
            }
            if (itemPos != -1) {
                selectedPosition = itemPos
                selectedCategoryId = category.categoryId
                selectedLoadableItem = category.spiralItemViewStateList.getOrNull(itemPos)
            }
        }

        selectedLoadableItem?.let {
            selectShape(selectedCategoryId, selectedPosition, it, true)
        }
    }

    /**
     * Selecting the item that is already selected does nothing at all, not even tracking. For any
     * origin other than asset or remote, only the selection is updated and nothing is loaded.
     */
    fun selectShape(
        categoryId: Int,
        position: Int,
        spiralItemViewState: SpiralItemViewState,
        isStartPosition: Boolean = false
    ) {
        if (position == selectedPosition && selectedCategoryId == categoryId) return
        AnalyticsEvents.trackSpiralClicked(spiralItemViewState.shapeDataModel.shape.shapeId.toString())
        updateSelection(categoryId, position, isStartPosition)
        when (spiralItemViewState.origin) {
            // The cast assumes that asset and remote items are ShapeSpiralItemViewState, as
            // buildSpiralState creates them.
            Origin.ASSET -> loadAssetShape(spiralItemViewState as ShapeSpiralItemViewState)
            Origin.REMOTE -> loadRemoteShape(spiralItemViewState as ShapeSpiralItemViewState)
            else -> Unit
        }
    }

    /**
     * Publishes up to two SpiralPageState values. On a change of category, the previous category's
     * selected item is cleared first and sent with -1 as its new position and false as the start
     * flag.
     */
    fun updateSelection(categoryId: Int, position: Int, isStartPosition: Boolean) {
        if (selectedCategoryId != categoryId) {
            // remove previous selection
            getShapesForCategory(selectedCategoryId)?.let { categoryShapesForRemove ->
                // current selected item should be unselected
                val itemPos = categoryShapesForRemove.indexOfFirst { it.isSelected }
                categoryShapesForRemove.getOrNull(itemPos)?.isSelected = false
                // update  selection state
                mutableSelectionState.value = SpiralPageState(
                    selectedCategoryId,
                    ImageSpiralViewState(selectedCategoryId, -1, categoryShapesForRemove),
                    itemPos,
                    -1,
                    false
                )
            }
        }
        // perform new selection
        selectedCategoryId = categoryId
        // If the new category is not found, selectedCategoryId has still changed but
        // selectedPosition keeps its old value.
        getShapesForCategory(categoryId)?.let { categoryShapesForAdd ->
            // find currently selected item position
            val itemPos = categoryShapesForAdd.indexOfFirst { it.isSelected }
            this@ImageSpiralViewModel.selectedPosition = position
            categoryShapesForAdd.forEachIndexed { index, item ->
                item.isSelected = index == position
                // remove new badge
                if (index == position) {
                    // Opening an item clears its new flag on the shared shape object.
                    item.shapeDataModel.shape.isNew = false
                }
            }
            mutableSelectionState.value = SpiralPageState(
                categoryId,
                ImageSpiralViewState(categoryId, -1, categoryShapesForAdd),
                itemPos,
                this@ImageSpiralViewModel.selectedPosition,
                isStartPosition
            )
        }
    }

    /**
     * Disposes all pending loads before releasing the weekly storage and japper, so no callback
     * runs against released resources.
     */
    public override fun onCleared() {
        disposables.disposeSafely()
        storage.destroy()
        japper.dispose()
        super.onCleared()
    }

    /**
     * Chinese uses region codes. For example, language "zh" with country "HK" looks for "zh-TW",
     * and only "CN" maps to "zh-CN". Every other language matches its bare code, such as "de". If
     * the list is null or has no match, defaultName is returned.
     */
    fun getLocalizedCategoryName(categoryTitles: List<ShapeCategoryTitle>?, defaultName: String): String {
        return if (this@ImageSpiralViewModel.language == "zh") {
            val country = if (this@ImageSpiralViewModel.country == "CN") "zh-CN" else "zh-TW"
            categoryTitles
                ?.firstOrNull { it.code == country }
                ?.name ?: defaultName
        } else {
            categoryTitles
                ?.firstOrNull { it.code == this@ImageSpiralViewModel.language }
                ?.name ?: defaultName
        }
    }

    /**
     * A null resource data or category list gives an empty category list. A category without
     * shapes gets an empty item list. Every item shares the same initialSpiralState instance.
     */
    private fun buildSpiralState(resource: Resource<ShapeResponse?>): SpiralCategoriesState {
        return SpiralCategoriesState(
            ArrayList<SpiralCategoryItemViewState>().apply {
                resource.data?.categories?.forEach { category ->
                    val shapeCategoryTitleTranslate = category.shapeCategoryTitleTranslates
                    val categoryName = getLocalizedCategoryName(shapeCategoryTitleTranslate, category.name?:"")
                    val categoryId = category.id
                    val shapeWithOrigins = category.shapes?.map { response ->
                        ShapeWithOrigin(response, response.origin)
                    }
                    add(
                        SpiralCategoryItemViewState(
                            categoryName,
                            categoryId,
                            shapeWithOrigins?.map { shape ->
                                ShapeSpiralItemViewState(
                                    shape,
                                    null,
                                    false,
                                    shape.origin,
                                    initialSpiralState
                                )
                            } ?: emptyList()
                        )
                    )
                }
            }
        )
    }

    /**
     * Returns null until the categories are loaded, or when no category has this id.
     */
    fun getShapesForCategory(categoryId: Int): List<SpiralItemViewState>? {
        return mutableCategories.value
            ?.categories
            ?.firstOrNull { it.categoryId == categoryId }
            ?.spiralItemViewStateList
    }

    /**
     * Returns "Not found" when there is no selection or the position is not in the category.
     */
    fun getSelectedShapeId(): String {
        return getShapesForCategory(selectedCategoryId)
            ?.getOrNull(selectedPosition)
            ?.shapeDataModel
            ?.shape
            ?.shapeId
            ?: "Not found"
    }
}
