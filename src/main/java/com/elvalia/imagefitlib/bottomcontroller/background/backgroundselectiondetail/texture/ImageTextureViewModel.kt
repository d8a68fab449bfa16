/*
 * Drives the texture picker. When it is created, it loads the texture catalogue on an IO thread,
 * publishes it as a list view state, and restores any texture id kept in the saved fragment state.
 * Selecting an item records its index, marks only that item visible, and starts an asynchronous
 * load through the loader that matches the item's origin. Each load result is merged into the
 * current list state. When the result is ready and belongs to the still-selected index, the item
 * is published as the selected texture model. All subscriptions share one CompositeDisposable,
 * which onCleared releases together with the cache and Japper.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.imagefitlib.ImageFitFragmentSavedState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.EmptyTextureLoader
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.ReadyTextureLoader
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.RemoteTextureLoader
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureDataLoader
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataWrapper
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.ImageTextureItemViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.NoneTextureItemViewState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureItemViewConfiguration
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.TextureSelectionViewState
import com.elvalia.japperlib.core.Japper
import app.cache.daily.DailyFileBox
import app.resource.Resource
import texture.TextureItemState
import remote.TextureApi
import ui.ext.clearDisposables

class ImageTextureViewModel(
    app : Application,
    private val savedState: ImageFitFragmentSavedState
) : AndroidViewModel(app) {

    /**
     * Feeds TextureApi for remote loads and is destroyed in onCleared; the daily store below backs
     * Japper instead.
     */
    private val fileBoxCache = DailyFileBox.getFileBoxCache(app)

    private val fileBoxStore = DailyFileBox.getDailyCache(app)

    private val japper = Japper
        .JapperBuilder(app)
        .setFileBox(fileBoxStore)
        .build()

    private val textureDataLoader = TextureDataLoader(japper)

    private val textureApi = TextureApi(fileBoxCache)

    private val assetTextureLoader = ReadyTextureLoader()

    private val remoteTextureLoader = RemoteTextureLoader(textureApi)

    private val noneTextureLoader = EmptyTextureLoader()

    private val disposables = CompositeDisposable()

    private val textureList = MutableLiveData<ImageTextureViewState>()

    private val selectedTexture = MutableLiveData<SelectedTexture>()

    private val selectionChanges = MutableLiveData<TextureItemState>()

    private val selectedTextureModel = MutableLiveData<IndexedTextureItem?>()

    /**
     * -1 means nothing is selected; updateSelectedIndex, createViewState and applyLoadResult
     * compare list positions against this value.
     */
    private var selectedIndex = -1

    /**
     * One instance is shared by every item view state built in createViewState.
     */
    private var selectionConfig : TextureItemViewConfiguration = TextureItemViewConfiguration()

    init {
        disposables.add(
            textureDataLoader.loadTextureData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The list must be set before selectFromSavedState runs, because
                    // getCurrentTextureState force-unwraps textureList.value.
                    textureList.value = createViewState(it)
                    // A resource without data falls back to TextureDataWrapper.empty().
                    selectedTexture.value = SelectedTexture(
                        it.data ?: TextureDataWrapper.empty()
                    )
                    // The saved texture is restored only after a successful catalogue load.
                    if (it.isSuccess) {
                        selectFromSavedState(savedState)
                    }
                }
        )
    }

    fun getSelectionChangesLiveData(): LiveData<TextureItemState> = selectionChanges

    fun getSelectedTextureModelLiveData(): LiveData<IndexedTextureItem?> = selectedTextureModel

    fun getSelectedTextureLiveData(): LiveData<SelectedTexture> = selectedTexture

    fun getTextureListLiveData(): LiveData<ImageTextureViewState> = textureList

    /**
     * Index -1 matches no position, so every item becomes not visible and selectionChanges reports
     * the old index with selectedIndex -1.
     */
    fun clearSelection() = updateSelectedIndex(-1)

    fun selectTexture(textureModel: IndexedTextureItem) {
        // An empty model clears the selection instead of starting a load.
        if (textureModel.isEmpty()) {
            clearSelection()
            return
        }
        // Re-selecting the current position returns early, so no duplicate load starts.
        if (textureModel.position == selectedIndex) {
            return
        }
        updateSelectedIndex(textureModel.position)
        // The casts expect NONE items to be NoneTextureItemViewState and ASSET or REMOTE items to
        // be ImageTextureItemViewState; any other pairing throws ClassCastException.
        when (textureModel.textureItemViewState.origin) {
            Origin.NONE -> loadNoneTexture(textureModel.textureItemViewState as NoneTextureItemViewState)
            Origin.ASSET -> loadAssetTexture(textureModel.textureItemViewState as ImageTextureItemViewState)
            Origin.REMOTE -> loadRemoteTexture(textureModel.textureItemViewState as ImageTextureItemViewState)
        }
    }

    /**
     * The data class copy is shallow, so the visibility flags change the very items held in
     * textureList. The emitted event carries both indexes; for example, moving from 2 to 5 emits
     * itemIndex 2 and selectedIndex 5.
     */
    private fun updateSelectedIndex(index: Int) {
        val previousIndex = selectedIndex
        selectedIndex = index
        getCurrentTextureState().also { state ->
            state.viewStateListTexture.forEachIndexed { position, item ->
                item.visible = (position == index)
            }
            selectionChanges.value = TextureItemState(
                state,
                itemIndex = previousIndex,
                selectedIndex = selectedIndex
            )
        }
    }

    /**
     * Builds one ImageTextureItemViewState per texture with no loader yet; null data yields an
     * empty list that still carries the resource status.
     */
    private fun createViewState(
        resource: Resource<TextureDataWrapper>
    ): ImageTextureViewState {
        val viewStateList = ArrayList<TextureSelectionViewState>()
        resource.data?.textureDataModelList?.forEach {
            val selectionViewState = ImageTextureItemViewState(
                model = it,
                loader = null,
                isVisible = false,
                selectionConfig = selectionConfig
            )
            viewStateList.add(selectionViewState)
        }
        // Keeps the current selectedIndex visible when the list is rebuilt.
        viewStateList.forEachIndexed { index, selectionViewState ->
            selectionViewState.visible = (index == selectedIndex)
        }
        return ImageTextureViewState(
            changedPosition = -1,
            viewStateListTexture = viewStateList,
            status = resource.status
        )
    }

    /**
     * Throws if called before the first catalogue result arrives; the list and its items are
     * shared with the live value, not duplicated.
     */
    private fun getCurrentTextureState() = textureList.value!!.copy()

    private fun selectFromSavedState(state: ImageFitFragmentSavedState) {
        // There is nothing to restore when no texture id was saved.
        val saved = state.backgroundModelSavedState.textureId ?: return
        getCurrentTextureState().also { textureState ->
            val index = textureState.viewStateListTexture.indexOfFirst { item ->
                item.model.texture.textureId == saved
            }
            val item = textureState.viewStateListTexture.getOrNull(index)
            // indexOfFirst gives -1 when no id matches and getOrNull then yields null, so a
            // texture missing from the catalogue is skipped.
            if (index != -1 && item != null) {
                selectTexture(IndexedTextureItem(index, item))
            }
        }
    }

    private fun loadAssetTexture(item: ImageTextureItemViewState) {
        disposables.add(
            assetTextureLoader.loadReady(item.model.texture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyLoadResult(it) }
        )
    }

    private fun loadNoneTexture(item: NoneTextureItemViewState) {
        disposables.add(
            noneTextureLoader.loadEmpty(item.model.texture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyLoadResult(it) }
        )
    }

    private fun loadRemoteTexture(item: ImageTextureItemViewState) {
        disposables.add(
            remoteTextureLoader.loadTexture(item.model.texture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    applyLoadResult(it)
                }
        )
    }

    /**
     * Attaches the result to every item whose texture id matches; changedPosition keeps the last
     * matching index, or -1 if none matches. A new state object carrying that position is then
     * posted to textureList.
     */
    private fun applyLoadResult(result: TextureLoadResult) {
        val textureState = getCurrentTextureState()
        var changedPosition = -1
        textureState.viewStateListTexture.forEachIndexed { index, item ->
            if (item.model.texture.textureId == result.textureItem.textureId) {
                item.loader = result
                changedPosition = index
            }
        }
        textureList.value =
            ImageTextureViewState(changedPosition, textureState.viewStateListTexture, textureState.status)
        // Only a ready result for the still-selected index updates the selected model. For
        // example, a result for item 3 that arrives after item 6 was selected is dropped here.
        if (result.isReady) {
            val item = selectedIndex
            if (changedPosition == item) {
                selectedTextureModel.value =
                    IndexedTextureItem(item, textureState.viewStateListTexture[changedPosition])
            }
        }
    }

    /**
     * Pending subscriptions are cleared first, then the file box cache used by TextureApi and
     * Japper are released.
     */
    override fun onCleared() {
        disposables.clearDisposables()
        fileBoxCache.destroy()
        japper.dispose()
        super.onCleared()
    }
}
