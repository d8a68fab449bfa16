/*
 * Runs a sketch editor over a source bitmap: the user picks a sketch mode, tunes its items, then
 * saves the rendered result, which goes back to the host through callbacks. onCreate restores
 * savedState, and onViewCreated wires the view listeners and may reload the bitmap from a saved
 * file. onActivityCreated then builds the view model, observes its LiveData and feeds it the
 * bitmap. The user's listeners, the view model and the restored views all work on the same
 * savedState object. The back key is handled by a listener on the root view that is attached or
 * removed after a 300 ms delay, and the shared saveFinished flag makes it stop consuming back once
 * saving or cancelling has ended.
 */
package com.elvalia.imagesketchlib

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import sketch.analytics.SketchAnalytics
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.google.android.material.snackbar.Snackbar
import com.elvalia.imagedriplib.saver.ImageFileExtension
import app.ui.binding2.SketchActivityBinding
import com.elvalia.imagesketchlib.editview.SketchViewModel
import com.elvalia.imagesketchlib.editview.SketchViewModelFactory
import com.elvalia.imagesketchlib.progresscontroller.ProgressControlMode
import com.elvalia.imagesketchlib.progresscontroller.ProgressViewState
import com.elvalia.imagesketchlib.sketchview.BrushType
import ui.ext.disposeAll
import app.binding3.FragmentBindingFactory
import net.elvalia.analyticslib.eventbox.EventBox
import app.resource.Resource
import app.sketch2.ViewState

class SketchEditFragment : Fragment() {
    companion object Factory {
        fun newInstance() = SketchEditFragment()
    }

    private val bindingDelegate = FragmentBindingFactory.create<SketchActivityBinding>(R.layout.fragment_sketch_edit)

    private val binding by bindingDelegate

    private lateinit var sketchViewModel: SketchViewModel

    /**
     * Set by the host before the view is created. After recreation it is replaced in onViewCreated
     * by the image decoded from picturePath.
     */
    var bitmap: Bitmap? = null

    private var bitmapSaver: BitmapSaver? = null

    /**
     * Invoked only when the save stream reports success with a non-null bitmap.
     */
    var onResultListener: ((SketchEditFragmentResultData) -> Unit)? = null

    /**
     * Receives true when a sketch mode other than none is active and false otherwise. Both the
     * back key and the back button call it.
     */
    var onBackCallback: ((Boolean) -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null
    // Set by ImageSketchActivity; this version's sketch has no pro items, so nothing calls it.
    var onProClickListener: (() -> Unit)? = null
    /**
     * Path of the JPG written by saveInitialBitmapToFile. It is persisted under KEY_PICTURE_PATH
     * so onViewCreated can decode the image again after recreation.
     */
    private var picturePath: String? = null

    /**
     * Assigned in onCreate before any other use. The same instance is passed to the view model
     * factory, mutated by the view listeners and written into the outgoing bundle.
     */
    private lateinit var savedState: SketchEditFragmentSavedState

    /**
     * Once true, the back key listener returns false so the back event is no longer consumed here.
     */
    private var saveFinished: Boolean = false

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Bound to the looper of the thread that constructs the fragment. Every delayed key-listener
     * change is posted here, and all of them are removed in onDestroy.
     */
    private val handler = Handler()

    /**
     * Posts run in order, so a hide followed quickly by a show clears the listener at the first
     * 300 ms mark and sets it again at the second, ending with a listener attached.
     */
    fun clearKeyListenerLater() {
        handler.postDelayed({
            clearKeyListener()
        }, 300)
    }

    fun setKeyListenerLater() {
        handler.postDelayed({
            setKeyListener()
        }, 300)
    }

    private fun clearKeyListener() {
        binding.root.setOnKeyListener(null)
    }

    private fun setKeyListener() {
        // Only ACTION_DOWN of the back key is consumed; the matching ACTION_UP falls through. The
        // first back press closes an open edit panel, and a later one reports the sketch mode
        // state to the host.
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.sketchEditView.isShowing()) {
                    binding.sketchEditView.hideAndNotify()
                } else {
                    // once saving has finished the back key is not consumed here
                    if (saveFinished) {
                        return@setOnKeyListener false
                    }

                    if (!isSketchModeNone()) {
                        onBackCallback?.invoke(true)
                    } else {
                        onBackCallback?.invoke(false)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Before initViewModel has set the view model, the mode counts as none, so back reports false.
     */
    private fun isSketchModeNone() = if (this::sketchViewModel.isInitialized) {
        sketchViewModel.isSketchModeNone
    } else {
        true
    }

    private fun loadBitmapIntoViewModel() {
        bitmap?.let {
            sketchViewModel.setSourceBitmap(it)
        }
    }

    /**
     * Runs in onViewCreated before the view model exists. The lambdas read sketchViewModel only
     * when a callback fires, so it must be initialized by then.
     */
    private fun initializeSketchEditView() {
        val sketchEditViewStateChangeListener: (ViewState) -> Unit =
            { stateItemViewState ->
                sketchViewModel.onItemSelected(stateItemViewState)

                binding.sketchEditView.selectedBackgroundUrl?.also { backgroundUrl ->
                    EventBox.send(SketchAnalytics.createSingleBackgroundEvent(backgroundUrl))
                }

                binding.sketchEditView.selectedColorStr?.also { color ->
                    EventBox.send(
                        SketchAnalytics.createColorEvent(
                            binding.sketchView.lastSketchViewState?.selectedSketchMode?.name
                                ?: "unknown_sketch_mode", color
                        )
                    )
                }
            }

        val progressViewStateListener: (ProgressViewState) -> Unit = {
            sketchViewModel.updateProgress(it)
        }

        // Reverses onShowSketchEditViewListener step for step: showDetail becomes false, the mode
        // layout shows again, touch is disabled and loading is cleared.
        val sketchEditViewHideListener: () -> Unit = {
            savedState.showDetail = false

            binding.sketchModeLayout.show()
            binding.sketchView.disableTouch()
            sketchViewModel.setSketchLoading(false)
        }

        val onBrushTypeChangeListener: (BrushType) -> Unit = {
            binding.sketchView.brushType = it
        }

        val onProgressControlModeChanged: (ProgressControlMode) -> Unit = {
            savedState.progressControlMode = it
        }

        binding.sketchEditView.onSketchItemViewStateChangeListener =
            sketchEditViewStateChangeListener
        binding.sketchEditView.onProgressViewStateChangeListener = progressViewStateListener
        binding.sketchEditView.onSketchEditViewHideListener = sketchEditViewHideListener
        binding.sketchEditView.onBrushTypeChangeListener = onBrushTypeChangeListener
        binding.sketchEditView.onProgressControlModeChanged = onProgressControlModeChanged
    }

    private fun initializeSketchModeLayout() {
        // Opening the edit panel enables drawing touches and records showDetail, so restoreState
        // can reopen the panel after recreation.
        binding.sketchModeLayout.onShowSketchEditViewListener = {
            binding.sketchEditView.show()
            binding.sketchView.enableTouch()
            sketchViewModel.setSketchLoading(true)
            savedState.showDetail = true
        }

        binding.sketchModeLayout.onSketchModeChangeListener = {
            sketchViewModel.changeSketchMode(it)
            binding.sketchView.sketchMode = it.sketchMode

            // log sketch mode selection event.
            EventBox.send(SketchAnalytics.createSelectionEvent(it.sketchMode.name))
        }
    }

    /**
     * With no sketch mode active, the cancel is treated as final: saveFinished is set, so later
     * back presses pass through.
     */
    private val onCancelClick: (View) -> Unit = {
        if (!isSketchModeNone()) {
            onBackCallback?.invoke(true)
        } else {
            saveFinished = true
            onBackCallback?.invoke(false)
        }
    }

    private val onSaveClick: (View) -> Unit = {
        onSaveClicked()
    }

    /**
     * If activity is null, the view model stays uninitialized. isSketchModeNone and
     * onSaveInstanceState both check for that case.
     */
    private fun initViewModel() {
        activity?.let {
            val sketchViewModelFactory = SketchViewModelFactory(
                app = it.application,
                savedState = savedState
            )
            // The provider is scoped to this fragment, so an existing view model survives
            // recreation, and the factory, with its savedState, is used only when a new one is
            // created.
            sketchViewModel = ViewModelProvider(this, sketchViewModelFactory).get(
                SketchViewModel::class.java
            )
        }
    }

    private fun observeSketchViewModel() {
        sketchViewModel.sketchModeLiveDataPublic.observe(viewLifecycleOwner) {
            // The edit view's items are rebuilt only when the emitted mode state asks for it, so
            // other mode updates keep the current item selection.
            if (it.reloadItemViewStates) {
                binding.sketchEditView.setupMode(it.sketchMode)
            }
        }

        sketchViewModel.sketchViewStateLiveData.observe(viewLifecycleOwner) {
            binding.sketchView.applySketchViewState(it)
        }

        sketchViewModel.viewStateLiveDataPublic.observe(viewLifecycleOwner) {
            binding.sketchState = it
            binding.executePendingBindings()
        }

        sketchViewModel.sketchDataLiveDataPublic.observe(viewLifecycleOwner) {
            binding.sketchView.singleBackgroundData = it
        }

        sketchViewModel.backgroundItemLiveDataPublic.observe(viewLifecycleOwner) {
            binding.sketchEditView.updateSelectedBackground(it)
        }

        sketchViewModel.errorLiveDataPublic.observe(viewLifecycleOwner) { errorMessage ->
            val snackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
            snackbar.show()
        }

        sketchViewModel.sketchLoadingLiveData.observe(viewLifecycleOwner) {
            binding.setEditState(it)
            binding.executePendingBindings()
        }
    }

    private fun onSaveClicked() {
        // log save analytics events.
        logSketchEditEvent()

        // Clearing the shared composite drops any earlier save subscription and also cancels a
        // still-running initial bitmap file save.
        disposables.clear()
        // The loading state is bound before subscribing, so the layer shows progress until the
        // first emission arrives.
        binding.layerState = SketchSaveViewState(Resource.loading(null))
        binding.executePendingBindings()

        disposables.addAll(
            binding.sketchView.resultBitmapObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.layerState = SketchSaveViewState(it)
                    binding.executePendingBindings()

                    // A resource that is neither success nor error, such as loading, only updates
                    // the layer. A success without data ends through onFinishCallback instead of
                    // the result listener.
                    when {
                        it.isSuccess -> {
                            saveFinished = true
                            val bitmap = it.data
                            if (bitmap != null) {
                                onResultListener?.invoke(SketchEditFragmentResultData(bitmap, null))
                            } else {
                                onFinishCallback?.invoke()
                            }
                        }
                        it.isError -> {
                            saveFinished = true
                            onFinishCallback?.invoke()
                        }
                    }
                }, {
                    // A stream error ends the same way as an error resource.
                    saveFinished = true
                    onFinishCallback?.invoke()
                })
        )
    }

    private fun logSketchEditEvent() {
        // No event is sent when the sketch view has not produced a state yet.
        val sketchViewState = binding.sketchView.lastSketchViewState ?: return

        // log sketch analytics save event
        EventBox.send(SketchAnalytics.createSavedSketchModeEvent(sketchViewState.selectedSketchMode.name))

        // The single-background mode logs the chosen background URL. Every other mode logs the
        // selected color, with a fixed fallback text when none is selected.
        when (sketchViewState.selectedSketchMode) {
            SketchMode.SKETCH_SINGLE_BG -> {
                EventBox.send(
                    SketchAnalytics.createSavedBackgroundEvent(
                        sketchViewState.selectedSketchMode.name,
                        binding.sketchEditView.selectedBackgroundUrl ?: "Unknown Background"
                    )
                )
            }
            else -> {
                EventBox.send(
                    SketchAnalytics.createSavedColorEvent(
                        sketchViewState.selectedSketchMode.name,
                        binding.sketchEditView.selectedColorStr ?: "Unknown Color"
                    )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must exist before it is observed and given the bitmap, and before the
        // views restore their state.
        initViewModel()
        observeSketchViewModel()
        loadBitmapIntoViewModel()

        binding.sketchModeLayout.restoreState(savedState)
        binding.sketchEditView.restoreState(savedState)

        activity?.also {
            bitmapSaver = BitmapSaver(it.applicationContext)
        }

        // The initial file is written only on first creation. After recreation the bitmap already
        // came from picturePath.
        if (savedInstanceState == null) {
            saveInitialBitmapToFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A state restored from the bundle keeps mode, color, progress and panel visibility across
        // recreation; otherwise a fresh default is created.
        savedState = savedInstanceState?.getParcelable("KEY_FRAGMENT_SAVED_STATE") ?: SketchEditFragmentSavedState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view must be focusable and focused to receive key events. The listener itself
        // is attached 300 ms later.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        setKeyListenerLater()
        return binding.root
    }

    override fun onDestroy() {
        disposables.disposeAll()
        binding.sketchView.disposeSubscriptions()

        // Passing null removes every pending post, so no delayed key-listener change touches the
        // binding after destruction.
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // While hidden, the listener is removed so back presses are not handled by this fragment.
        if (hidden) {
            clearKeyListenerLater()
        } else {
            setKeyListenerLater()
        }
    }

    private fun saveInitialBitmapToFile() {
        // Without a saver, which needs an attached activity, nothing is written and picturePath
        // stays null.
        val bitmapSaverSafe = bitmapSaver ?: return
        val bitmapSaveRequest =
            BitmapSaveRequest(bitmap, ImageFileExtension.JPG, R.string.directory)

        val disposable =
            bitmapSaverSafe.save(bitmapSaveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Failures and errors are ignored, which leaves picturePath null so no image
                    // is reloaded after recreation.
                    if (it.isSuccess) {
                        val result = it.data
                        picturePath = result?.savedPath
                    }
                }, {
                })
        disposables.add(disposable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("KEY_PICTURE_PATH", picturePath)

        // The view model's current selection is copied into savedState before it is parcelled.
        // Without a view model, savedState is saved as the listeners last left it.
        if (::sketchViewModel.isInitialized) {
            savedState.sketchMode = sketchViewModel.currentMode
            savedState.sketchColorItemViewState = sketchViewModel.selectedColor
            savedState.progressViewState = sketchViewModel.progressViewState
            savedState.backgroundIconUrl = sketchViewModel.selectedItemName
        }

        outState.putParcelable("KEY_FRAGMENT_SAVED_STATE", savedState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeSketchModeLayout()
        initializeSketchEditView()

        // Empty layer and loading states are bound first, so the layout has values before the view
        // model emits.
        binding.layerState = SketchSaveViewState(null)
        binding.sketchState = SketchLoadingViewState.empty()

        if (savedInstanceState != null) {
            picturePath = savedInstanceState.getString("KEY_PICTURE_PATH")

            // The decoded file replaces any bitmap the host may have set.
            if (picturePath != null) {
                bitmap = BitmapFactory.decodeFile(picturePath)
            }
        }

        binding.sketchView.imageBitmap = bitmap

        binding.backButton.setOnClickListener(onCancelClick)
        binding.saveLayout.setOnClickListener(onSaveClick)
    }
}
