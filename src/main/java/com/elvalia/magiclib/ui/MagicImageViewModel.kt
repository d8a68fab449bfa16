/*
 * Subscribes to fetchMagicResponses at construction and, for each emitted resource, rebuilds the
 * effect list with a leading none entry, publishes it through itemsState, and on success reapplies
 * the saved selection. Selecting an entry marks it in the list and calls repository.cancel(). A
 * magic entry then starts a download whose states go to downloadStateLiveData with the previous
 * dialog flag carried over. sourceBitmap, noneItemText, selectedItemId and userType are shared
 * state that is read when lists are built and downloads start. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.elvalia.magiclib.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.japperlib.data.Status
import com.elvalia.magiclib.downloader.MagicDownloaderRepository
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.downloader.client.MagicDownloaderClient
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.elvalia.magiclib.ui.magic.EffectItemViewState
import com.elvalia.magiclib.ui.magic.MagicFragmentViewState
import com.elvalia.magiclib.ui.magic.MagicImageFragmentSavedState
import com.elvalia.magiclib.ui.magic.MagicItemViewState
import com.elvalia.magiclib.ui.magic.NoneItemViewState
import app.cache3.MagicImageCache
import app.magic.MagicLib
import app.resource.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ui.ext.addDisposable
import ui.ext.disposeIfNotDisposed
import io.reactivex.schedulers.Schedulers

/**
 * Returned by getSelectedItemId when the list has not loaded yet or no entry is selected.
 */
private const val UNKNOWN_ID = "unknown"

class MagicImageViewModel(
    private val app: Application,
    savedState: MagicImageFragmentSavedState,
    deepLinkItemId: String?
) : AndroidViewModel(app) {

    private val compositeDisposable = CompositeDisposable()

    private val itemsState = MutableLiveData<MagicFragmentViewState>()

    private val magicDataLoader = MagicLib.getOrCreate(app)
    private val downloaderClient = MagicDownloaderClient(app)
    private val magicLocalDataSource = MagicImageCache(app, savedState.cachePrefix)
    /**
     * Only the value 1 changes behaviour: selectMagicItem turns it into the "pro" style mod, and
     * any other value gives an empty string.
     */
    private val userType =
        savedState.modPosition // set modPosition = 1 for premium, set modPosition = 0 for free
    private val repository = MagicDownloaderRepository(downloaderClient, magicLocalDataSource)

    /**
     * Holds the latest download state; both the download subscriber and updateDownloadStateFlag
     * read the previous value to keep isDialogShowing.
     */
    private val downloadStateLiveData = MutableLiveData<DownloadState>()

    /**
     * Kept so that a list rebuilt by a later emission still gets the path last given to
     * setNoneItemText.
     */
    private var noneItemText: String? = null
    private var sourceBitmap: Bitmap? = null

    /**
     * The uid of the last Ready download, sent back to the repository with the next download; it
     * stays empty until the first Ready state.
     */
    private var selectedItemId: String = ""

    fun getItemsState(): MagicFragmentViewState? = itemsState.value

    fun getDownloadStateLiveData(): LiveData<DownloadState> = downloadStateLiveData

    fun getItemsLiveData(): LiveData<MagicFragmentViewState> = itemsState

    fun findSelectedItem(): EffectItemViewState? {
        // Right after a list is built this is the none entry, because constructItemList creates it
        // already selected.
        return getItemsState()?.itemViewStateList?.firstOrNull { it.isSelected }
    }

    fun getSelectedItemId(): String = findSelectedItem()?.styleId ?: UNKNOWN_ID

    init {
        val magicResponseResultLiveData = magicDataLoader
            .fetchMagicResponses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Emissions are observed on the main thread, so itemsState.value can be set directly. Each
        // emission builds a fresh list, which puts the selection back on the none entry until
        // restoreSelection runs.
        val disposable = magicResponseResultLiveData
            .subscribe { magicResponseResource ->
                val items =
                    constructItemList(magicResponseResource, deepLinkHighlightItemId = deepLinkItemId)
                itemsState.value = MagicFragmentViewState(
                    magicResponseResource.status,
                    items
                )
                // Loading or error emissions leave the none entry selected.
                if (magicResponseResource.status == Status.SUCCESS) {
                    restoreSelection(savedState, items)
                }
            }

        compositeDisposable.addDisposable(disposable)
    }

    private fun constructItemList(
        magicResponse: Resource<MagicResponse>,
        deepLinkHighlightItemId: String? = null
    ): List<EffectItemViewState> {

        // The none entry is always at index 0 and the magic items follow in response order; with
        // null data the list holds only the none entry.
        val itemList = ArrayList<EffectItemViewState>()

        val noneItemViewState =
            NoneItemViewState(
                bitmapPath = noneItemText,
                isSelected = true
            )
        itemList.add(noneItemViewState)

        val resource = magicResponse.data
        resource?.magicItems?.forEach {
            itemList.add(
                MagicItemViewState(
                    it,
                    isAlsoOpenWithDeepLink = it.styleId == deepLinkHighlightItemId,
                    isSelected = false
                )
            )
        }

        return itemList
    }

    private fun restoreSelection(
        savedState: MagicImageFragmentSavedState,
        items: List<EffectItemViewState>
    ) {
        // Without a saved styleId nothing is restored and the none entry stays selected.
        val styleId = savedState.styleId ?: return
        val index = items.indexOfFirst { it.styleId == styleId }
        val item = items.getOrNull(index)
        if (index != -1 && item != null) {
            // A locked magic item is not reselected, so the none entry stays selected; an entry
            // that is not a magic item is reselected without a lock check.
            if (item is MagicItemViewState) {
                if (item.isLocked(app.applicationContext).not()) {
                    selectMagicItem(item, scroll = true, userType)
                }
            } else {
                selectMagicItem(item, scroll = true, userType)
            }
        }
    }

    override fun onCleared() {
        // Disposing stops the list subscription and the download subscriptions, so none of them
        // posts to LiveData after the model is cleared.
        compositeDisposable.disposeIfNotDisposed()
        super.onCleared()
    }

    fun updateSelection(selectedItem: EffectItemViewState, scroll: Boolean) {
        val viewState = getItemsState() ?: return
        // Stays -1 when no styleId matches; then every entry is deselected and selectedItemIndex
        // is -1.
        var selectedIndex = -1
        viewState.itemViewStateList.forEachIndexed { index, effectItemViewState ->
            effectItemViewState.isSelected = selectedItem.styleId == effectItemViewState.styleId
            if (effectItemViewState.isSelected) {
                selectedIndex = index
            }
        }

        itemsState.value = viewState.copy(
            itemViewStateList = viewState.itemViewStateList,
            selectedItemIndex = selectedIndex,
            scrollToPosition = scroll
        )
    }

    /**
     * Does nothing when the id is null, the list has not loaded, or no entry has that styleId.
     */
    fun selectItemById(id: String?) {
        if (id == null) return
        val viewState = getItemsState() ?: return
        val item = viewState.itemViewStateList.firstOrNull { it.styleId == id } ?: return
        selectMagicItem(item, false, userType)
    }

    /**
     * Selecting the current entry again starts a new download, because a new source bitmap may
     * change the result.
     */
    fun updateSourceBitmap(bitmap: Bitmap?) {
        sourceBitmap = bitmap
        // source bitmap olduktan sonra eğer bir item seçiliyse onu tekrar seç
        val item = findSelectedItem()
        if (item != null) {
            selectMagicItem(item, false, userType)
        }
    }

    fun selectMagicItem(
        itemViewState: EffectItemViewState,
        scroll: Boolean,
        modId: Int
    ) {
        // The list shows the new choice before any download state arrives.
        updateSelection(itemViewState, scroll)

        repository.cancel()

        // For example, userType 1 gives "pro" and userType 0 gives "".
        val modTypeId = if (modId == 1) "pro" else ""

        when (itemViewState) {
            is NoneItemViewState -> {
                // NoNeed(false) replaces the previous state outright, so the dialog flag is reset
                // here instead of being carried over.
                downloadStateLiveData.value = DownloadState.NoNeed(false)
            }
            is MagicItemViewState -> {
                val downloadObservable = repository.downloadMagicItem(
                    magicItem = itemViewState.getMagicItem(),
                    styleMod = modTypeId,
                    uid = selectedItemId,
                    sourceBitmap = sourceBitmap
                )

                // Each new state takes isDialogShowing from the previous state, so a dialog the
                // view reported as showing keeps that flag across Started, Ready or Error. When
                // there is no previous state, the new one is published unchanged.
                val disposable = downloadObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { downloadState ->
                        if (downloadState is DownloadState.Ready) {
                            // For example, a Ready state with uid "a1" makes the next magic item
                            // download pass uid "a1".
                            selectedItemId = downloadState.uid
                        }
                        // keep the dialog flag of the previous state
                        downloadStateLiveData.value = downloadStateLiveData.value?.let { prev ->
                            when (downloadState) {
                                is DownloadState.Error -> downloadState.copy(isDialogShowing = prev.isDialogShowing)
                                is DownloadState.Ready -> downloadState.copy(isDialogShowing = prev.isDialogShowing)
                                is DownloadState.Started -> downloadState.copy(isDialogShowing = prev.isDialogShowing)
                                is DownloadState.NoNeed -> downloadState.copy(isDialogShowing = prev.isDialogShowing)
                            }
                        } ?: downloadState
                    }

                compositeDisposable.addDisposable(disposable)
            }
        }
    }

    fun setNoneItemText(
        bitmapPath: String?
    ) {
        // Stored first so that lists built later also use it; the current none entry is then
        // updated in place and re-emitted with scrollToPosition false, so the view does not jump.
        this.noneItemText = bitmapPath
        val value = getItemsState() ?: return
        value.itemViewStateList.filterIsInstance<NoneItemViewState>()
            .firstOrNull()?.setBitmapPath(bitmapPath)
        itemsState.value = value.copy(
            itemViewStateList = value.itemViewStateList,
            scrollToPosition = false
        )
    }

    /**
     * Unlike updateSourceBitmap, this only stores the bitmap; it is used from the next selection
     * on.
     */
    fun setSourceBitmap(sourceBitmap: Bitmap?) {
        this.sourceBitmap = sourceBitmap
    }

    fun updateDownloadStateFlag(showing: Boolean) {
        // Only the dialog flag changes; if no state exists yet, the value stays null.
        downloadStateLiveData.value = downloadStateLiveData.value?.let { prev ->
            when (prev) {
                is DownloadState.Error -> prev.copy(isDialogShowing = showing)
                is DownloadState.Ready -> prev.copy(isDialogShowing = showing)
                is DownloadState.Started -> prev.copy(isDialogShowing = showing)
                is DownloadState.NoNeed -> prev.copy(isDialogShowing = showing)
            }
        }
    }
}
