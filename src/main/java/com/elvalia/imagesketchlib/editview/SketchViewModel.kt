/*
 * Coordinates a sketch editing screen. Picking a background downloads its data through the file
 * box, and color, thickness and mode choices are kept in LiveData. The source bitmap is handed to
 * the sketch downloader. Each downloader result becomes a merged loading state that also carries
 * the current mode, and any error message goes to a one-shot event. Every state change, and each
 * successful result, calls clear() on sketchViewStateTrigger, which sketchViewStateLiveData
 * switchMaps into a new SketchViewState. All subscriptions sit in one CompositeDisposable that is
 * released in onCleared.
 */
package com.elvalia.imagesketchlib.editview

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.sketch.FileBoxProvider
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.imagesketchlib.AppBarLayoutVisibilityState
import com.elvalia.imagesketchlib.SelectedSketchModeState
import com.elvalia.imagesketchlib.SketchEditFragmentSavedState
import com.elvalia.imagesketchlib.SketchLoadingViewState
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.background.SingleBackgroundDataDownloader
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import com.elvalia.imagesketchlib.progresscontroller.ProgressViewState
import com.elvalia.imagesketchlib.sketchdownloader.SketchDownloader
import com.elvalia.imagesketchlib.sketchdownloader.SketchFileCache
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult
import com.elvalia.imagesketchlib.sketchview.SketchViewSingleBackgroundData
import com.elvalia.imagesketchlib.sketchview.SketchViewState
import com.elvalia.imagesketchlib.util.SingleLiveEvent
import ui.ext.disposeAll
import app.sketch2.SketchBackgroundItemViewState
import app.sketch2.ViewState

class SketchViewModel(
    app: Application,
    savedState: SketchEditFragmentSavedState
) : AndroidViewModel(app) {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val fileBox = FileBoxProvider.createFileBox(app)

    private val backgroundDownloader = SingleBackgroundDataDownloader(fileBox)

    private val selectedItemLiveData = MutableLiveData<SketchBackgroundItemViewState>()
    private val backgroundItemLiveData = MutableLiveData<SketchBackgroundItemViewState>()
    private val sketchDataLiveData = MutableLiveData<SketchViewSingleBackgroundData>()

    private val sketchModeLiveData = MutableLiveData<SelectedSketchModeState>()
    private val selectedColorLiveData = MutableLiveData<SketchColorItemViewState>()

    private val viewStateLiveData = MutableLiveData<SketchViewState>()
    /**
     * Starts true, so the first assembled view state marks the rendering options as changed.
     */
    private val renderingOptionsChangedLiveData = MutableLiveData<Boolean>().apply { value = true }

    private val progressViewStateLiveData = MutableLiveData<ProgressViewState>()

    private val mergedViewStateLiveData = MutableLiveData<SketchLoadingViewState>()

    private val sketchLoadingStateLiveData = MutableLiveData<AppBarLayoutVisibilityState>()

    /**
     * The sketch cache is keyed by the saved cacheName.
     */
    private val sketchDownloaderConfig =
        SketchFileCache(app, sketchId = savedState.cacheName)

    private val sketchDownloader = SketchDownloader(
        context = app,
        sketchFileCache = sketchDownloaderConfig
    )

    private val sketchViewStateTrigger = SingleLiveEvent<Unit>()

    private val errorLiveData = SingleLiveEvent<String>()

    /**
     * Kept so that applySourceBitmap can resend it after a mode change. It stays null until
     * setSourceBitmap is called.
     */
    private var sourceBitmap: Bitmap? = null

    val sketchDataLiveDataPublic: LiveData<SketchViewSingleBackgroundData>
        get() = sketchDataLiveData

    val backgroundItemLiveDataPublic: LiveData<SketchBackgroundItemViewState>
        get() = backgroundItemLiveData

    val viewStateLiveDataPublic: LiveData<SketchLoadingViewState>
        get() = mergedViewStateLiveData

    val errorLiveDataPublic: LiveData<String>
        get() = errorLiveData

    val sketchModeLiveDataPublic: LiveData<SelectedSketchModeState>
        get() = sketchModeLiveData

    /**
     * Falls back to SKETCH_NONE until a mode has been set.
     */
    val currentMode: SketchMode
        get() = sketchModeLiveData.value?.sketchMode ?: SketchMode.SKETCH_NONE

    val selectedColor: SketchColorItemViewState?
        get() = selectedColorLiveData.value

    val progressViewState: ProgressViewState?
        get() = progressViewStateLiveData.value

    val selectedItemName: String?
        get() = selectedItemLiveData.value?.iconUrl

    val sketchLoadingLiveData: LiveData<AppBarLayoutVisibilityState>
        get() = sketchLoadingStateLiveData

    /**
     * Each read of this getter builds a new switchMap LiveData, so an observer should read it
     * once. Every trigger takes a snapshot of the current result, mode, color and progress, with
     * defaults for unset values. It writes that snapshot into the single shared viewStateLiveData
     * and returns it.
     */
    val sketchViewStateLiveData: LiveData<SketchViewState>
        get() = sketchViewStateTrigger.switchMap {

            val sketchResult =
                mergedViewStateLiveData.value?.sketchResult ?: SketchResult.Idle

            val sketchMode =
                sketchModeLiveData.value?.sketchMode ?: SketchMode.SKETCH_NONE

            val selectedColor = selectedColorLiveData.value

            val progressViewState =
                progressViewStateLiveData.value ?: ProgressViewState()

            viewStateLiveData.setValue(
                SketchViewState(
                    sketchResult,
                    sketchMode,
                    selectedColor,
                    progressViewState,
                    renderingOptionsChangedLiveData.value ?: true
                )
            )

            return@switchMap viewStateLiveData
        }

    val isSketchModeNone: Boolean
        get() = sketchModeLiveData.value?.sketchMode == SketchMode.SKETCH_NONE

    init {
        // For each result, the merged state is replaced and the mode is taken from currentMode at
        // that moment. Error and success are read from the downloader's own status, not from the
        // result.
        disposables.add(sketchDownloader.getResults().subscribe { sketchResult ->

            mergedViewStateLiveData.value = SketchLoadingViewState(
                sketchResult = sketchResult,
                sketchMode = currentMode
            )

            if (sketchDownloader.isError()) {
                errorLiveData.value = sketchDownloader.getErrorMessage()
            }

            if (sketchDownloader.isSuccess()) {
                sketchViewStateTrigger.clear()
            }
        })
    }

    /**
     * The selection is recorded before the download starts. When a result arrives, its URL is
     * compared with the selection. This keeps a slower, older download from publishing its data
     * over a newer pick. Every result is still stored on its item and sent out, so that row can
     * show its own load state. The download runs on the io scheduler, and results come back on the
     * main thread, where LiveData values are set.
     */
    fun loadSingleBackgroundData(sketchBackgroundItem: SketchBackgroundItemViewState) {

        // on background icon selected.
        selectedItemLiveData.value = sketchBackgroundItem

        // on background download loading.
        val backgroundDataDownloader = backgroundDownloader
            .loadBackground(url = sketchBackgroundItem.url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { sketchBackgroundItemResult ->

                // on background download complete.
                sketchBackgroundItem.backgroundLoadResult = sketchBackgroundItemResult

                // send loading state of the background item.
                backgroundItemLiveData.value = sketchBackgroundItem

                // if the loaded item is still the selected one, publish its background data.
                if (sketchBackgroundItemResult.fileBoxResponse is FileBoxItem.FileResultSuccess
                    && selectedItemLiveData.value?.url == sketchBackgroundItem.url
                ) {
                    sketchDataLiveData.value = sketchBackgroundItemResult.loadBackgroundData()
                }
            }

        disposables.add(backgroundDataDownloader)
    }

    /**
     * Any other ViewState type is ignored.
     */
    fun onItemSelected(sketchItemViewState: ViewState) {
        when (sketchItemViewState) {

            is SketchColorItemViewState -> {
                selectColor(sketchItemViewState)
            }

            is SketchBackgroundItemViewState -> {
                loadSingleBackgroundData(sketchItemViewState)
            }
        }
    }

    fun setSourceBitmap(sourceBitmap: Bitmap) {
        this.sourceBitmap = sourceBitmap
    }

    fun applySourceBitmap() {
        // Does nothing until a bitmap has been set.
        sourceBitmap?.let { processBitmap(it) }
    }

    fun setSketchLoading(isLoading: Boolean) {
        sketchLoadingStateLiveData.value = AppBarLayoutVisibilityState(isLoading)
    }

    fun selectColor(sketchColor: SketchColorItemViewState) {
        renderingOptionsChangedLiveData.value = true
        selectedColorLiveData.value = sketchColor
        sketchViewStateTrigger.clear()
    }

    fun updateProgress(progressViewState: ProgressViewState) {
        // The flag is true only when the thickness differs. For example, 5 to 8 gives true, while
        // 5 to 5 with other fields changed gives false. With no earlier progress, null differs
        // from any value, so the flag is true.
        renderingOptionsChangedLiveData.value =
            progressViewStateLiveData.value?.thicknessProgress != progressViewState.thicknessProgress
        // A copy is stored, so the stored value is a separate instance from the caller's object.
        progressViewStateLiveData.value = progressViewState.copy()
        sketchViewStateTrigger.clear()
    }

    fun setSketchModeState(selectedSketchModeState: SelectedSketchModeState) {
        renderingOptionsChangedLiveData.value = true
        // Progress starts from a fresh ProgressViewState that applySketchMode adjusts for the new
        // mode, so values from the previous mode are not kept.
        progressViewStateLiveData.value = ProgressViewState().apply {
            applySketchMode(selectedSketchModeState.sketchMode)
        }
        sketchModeLiveData.value = selectedSketchModeState
        sketchViewStateTrigger.clear()
    }

    fun changeSketchMode(selectedSketchModeState: SelectedSketchModeState) {
        // If no download result has arrived yet, the merged state stays null and only the mode
        // state changes.
        mergedViewStateLiveData.value = mergedViewStateLiveData.value?.copy(
            sketchMode = selectedSketchModeState.sketchMode
        )
        setSketchModeState(selectedSketchModeState)
        applySourceBitmap()
    }

    override fun onCleared() {
        // The pending request is cancelled before the subscriptions are disposed.
        sketchDownloader.cancelRequest()
        disposables.disposeAll()

        super.onCleared()
    }

    private fun processBitmap(source: Bitmap) {
        // Once a sketch download has succeeded, later calls return without starting another
        // download. This includes calls made by a mode change.
        if (sketchDownloader.isSuccess()) {
            return
        }
        val sketchDataLoadingObservable = sketchDownloader.startDownloadingSketchSVG(source)
        disposables.add(sketchDataLoadingObservable)
    }
}
