/*
 * Runs the drip editor. It takes a source bitmap, starts segmentation through DripViewModel's
 * segmentationLoader, and lets the user choose a drip, a background and a color, which are drawn
 * on an overlay view that also produces the final bitmap. ImageDripViewModel and
 * ImageBackgroundViewModel are built on the same loader and the same savedState. Their LiveData
 * observers write the loaded ids back into that state, and the state is later compared against a
 * baseline to decide how an exit is reported. onCreate restores or builds the state. onViewCreated
 * wires the views and, after a restore, decodes the source again. onActivityCreated then creates
 * the view models and observers and starts segmentation. Results, errors, exit requests and
 * mask-edit requests go to the host only through the callbacks it sets.
 */
package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.elvalia.adlib.AdManager
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import app.bindings.MainActivityBinding
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.portraitlib.util.onboarding.OnBoardType
import com.elvalia.imagedriplib.view.background.ImageBackgroundViewModel
import com.elvalia.imagedriplib.view.background.ImageBackgroundViewModelFactory
import com.elvalia.imagedriplib.view.drip.ImageDripViewModel
import com.elvalia.imagedriplib.view.drip.ImageDripViewModelFactory
import com.elvalia.imagedriplib.view.drip.colorpicker.DripColorPalette
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.imagedriplib.view.main.segmentation.SegmentationResult
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib

import net.elvalia.analyticslib.eventbox.EventBox

import app.analytics2.DripEventLogger
import app.background.BackgroundListItemState
import app.binding3.FragmentBindingFactory
import drip2.DripItemState
import ui.ext.disposeIfNeeded
import ui.ext.showGroup
import ui.ext.showToast
import app.saver.BitmapSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Host setters are read during lifecycle callbacks. setSourceBitmap must therefore be called
 * before onActivityCreated, where loadInitialBitmap reads the bitmap.
 */
class ImageDripEditFragment : Fragment() {

    companion object {
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"

        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"

        /**
         * These public argument keys have the same string values as ImageDripFragment's private
         * keys.
         */
        const val KEY_BUNDLE_TYPE = "KEY_BUNDLE_TYPE"
        const val KEY_BUNDLE_TAB_CONFIG = "KEY_BUNDLE_TAB_CONFIG"

        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"

        /**
         * Packs the deep link data and tab configuration under the two argument keys that onCreate
         * reads back.
         */
        fun create(
            dripDeepLinkData: DeepLinkResult.DripDeepLinkData,
            dripTabConfig: DripSegmentationTabConfig
        ): ImageDripEditFragment {
            val fragment = ImageDripEditFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE_TYPE, dripDeepLinkData)
            bundle.putSerializable(KEY_BUNDLE_TAB_CONFIG, dripTabConfig)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Binding configuration.
     */
    private val binding: MainActivityBinding by FragmentBindingFactory.create<MainActivityBinding>(R.layout.fragment_drip_edit)

    /**
     * General variables.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Path of the JPG copy of the source written by saveInitialBitmapToFile. It is kept in the
     * bundle so onViewCreated can decode the source again after a restore, and it is sent to the
     * mask editor.
     */
    private var picturePath: String? = null
    /**
     * Holds the segmentation result subscription until onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared by the initial file save and the edited-image save. saveEditedImage hands the earlier
     * one to disposeIfNeeded before it stores its own.
     */
    private var saveDisposable: Disposable? = null
    private var imageSaver: BitmapSaver? = null
    /**
     * Created on the thread that builds the fragment. It runs the delayed installing and removing
     * of the key listener and is cleared in onDestroy.
     */
    private val uiHandler = Handler()
    /**
     * Posts the rewarded result dialog after an ad closes. It is cleared before each new post and
     * again in onDestroy.
     */
    private val adHandler = Handler()
    /**
     * Set after a save ends, when the source bitmap is missing, or when the user closes without
     * changes. Once it is true, the back key listener returns false, so the key event is left
     * unhandled.
     */
    private var isSaved = false

    // File key of the mask bitmap, kept across state restoration
    private var maskBitmapFileKey: String = "mask_${System.currentTimeMillis()}"

    /**
     * Data models.
     */
    private var segmentationViewModel: DripViewModel? = null
    /**
     * Current selections. The tab listeners and the LiveData observers change this state, and the
     * exit decision compares it with initialSavedState.
     */
    private var savedState: ImageDripEditFragmentSavedState = ImageDripEditFragmentSavedState.FACTORY.createDefault()
    /**
     * Baseline built from an empty deep link rather than from the arguments. A non-default
     * selection, including one that arrived through the deep link, therefore does not match it.
     */
    private var initialSavedState: ImageDripEditFragmentSavedState? = null
    private var tabConfig: DripSegmentationTabConfig = DripSegmentationTabConfig.createDefault()
    /**
     * Set only by a successful segmentation result with a non-empty rect. onEditClick does nothing
     * while it is null.
     */
    private var segmentationResult: SegmentationResult.Success? = null
    /**
     * Comes from setMaskEditResult or from the bundle after a restore. Its file path lets
     * getMaskBitmap replace the segmentation mask, and its brush settings and drawing lists seed
     * the next mask-edit request.
     */
    private var maskEditResult: MaskEditFragmentResultData? = null

    /**
     * View models.
     */
    private lateinit var imageDripViewModel: ImageDripViewModel
    private lateinit var imageBackgroundViewModel: ImageBackgroundViewModel

    /**
     * Callbacks.
     */
    private var resultCallback: ((DripFragmentResultData) -> Unit)? = null
    /**
     * The host receives true when savedState differs from the baseline and false otherwise.
     */
    private var exitRequestCallback: ((Boolean) -> Unit)? = null
    private var filePathCallback: ((String) -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null
    /**
     * Invoked by onEditClick with the request data, the source bitmap and the current mask bitmap.
     */
    private var editRequestCallback: ((MaskEditData) -> Unit)? = null

    /**
     * Sets callback for file path.
     */
    fun setFilePathCallback(listener: ((String) -> Unit)?) {
        this.filePathCallback = listener
    }

    /**
     * Sets callback for result data.
     */
    fun setResultCallback(listener: ((DripFragmentResultData) -> Unit)?) {
        this.resultCallback = listener
    }

    /**
     * Sets bitmap for manipulation.
     */
    fun setSourceBitmap(bitmap: Bitmap?) {
        // Read by loadInitialBitmap, saveInitialBitmapToFile and onEditClick. After a restore,
        // onViewCreated replaces it with the bitmap decoded from picturePath.
        this.sourceBitmap = bitmap
    }

    /**
     * Sets callback for exit request.
     */
    fun setExitRequestCallback(listener: ((Boolean) -> Unit)?) {
        this.exitRequestCallback = listener
    }

    /**
     * Sets callback for error.
     */
    fun setErrorCallback(callback: ((Throwable) -> Unit)?) {
        this.errorCallback = callback
    }

    /**
     * Reads the edited mask bitmap from its file, if there is one.
     */
    private fun getMaskBitmap(): Bitmap? = maskEditResult?.filePath?.let { maskEditMaskBitmapPath ->
        val bitmapOptions = BitmapFactory.Options().apply {
            // The first decode reads only the size into the options, so no pixels are allocated.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(maskEditMaskBitmapPath, bitmapOptions)
        val width = bitmapOptions.outWidth
        val height = bitmapOptions.outHeight

        // When either dimension is zero, no mask is read and the caller keeps the segmentation
        // mask.
        if (width != 0 && height != 0) {
            // ALPHA_8 stores one byte per pixel. A 1080 by 1920 mask therefore takes about 2 MB,
            // which OpenCVLib.readBitmapFromFile then fills from the file.
            val maskEditBitmap =
                Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ALPHA_8
                )
            OpenCVLib.readBitmapFromFile(maskEditMaskBitmapPath, maskEditBitmap)
            maskEditBitmap
        } else {
            null
        }
    }

    /**
     * Initializes view models and communication between them.
     */
    private fun initializeViewModels() {
        // Without an attached activity, no view models are created and the lateinit fields stay
        // unset.
        val activity = activity ?: return

        // Scoped to this fragment, so a recreated fragment gets back the same instance. The
        // segmentation type is still pushed from savedState each time.
        segmentationViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
            ).get(DripViewModel::class.java).apply {
                setSegmentationType(savedState.dripSegmentationType)
            }

        // Both other view models receive the same loader and the same savedState reference. If a
        // view model of that class already exists in the store, ViewModelProvider.get returns it
        // and this factory is not used.
        val imageDripViewModelFactory =
            ImageDripViewModelFactory(
                segmentationViewModel!!.segmentationLoader,
                savedState,
                activity.application
            )

        imageDripViewModel = ViewModelProvider(this, imageDripViewModelFactory).get(
            ImageDripViewModel::class.java
        )

        val imageBackgroundViewModelFactory = ImageBackgroundViewModelFactory(
            segmentationViewModel!!.segmentationLoader,
            savedState,
            activity.application
        )

        imageBackgroundViewModel = ViewModelProvider(
            this,
            imageBackgroundViewModelFactory
        ).get(ImageBackgroundViewModel::class.java)
    }

    /**
     * Passes the source bitmap to the segmentation view model or reports a missing bitmap.
     */
    private fun loadInitialBitmap() {
        // The check uses the local copy, and a recycled bitmap counts as missing.
        val bitmap = sourceBitmap
        if (bitmap != null && !bitmap.isRecycled) {
            // The file key is passed along so that a fragment recreated with the same key from the
            // bundle reuses it.
            segmentationViewModel?.saveSegmentedBitmap(sourceBitmap!!, maskBitmapFileKey)
        } else {
            // Marking the fragment as saved lets the back key fall through, because nothing can be
            // edited without a source.
            isSaved = true
            errorCallback?.invoke(IllegalArgumentException("ImageDripEditFragment : Given bitmap is null!!"))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The key is restored before loadInitialBitmap, which passes it on.
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_MASK_BITMAP_FILE_KEY)?.let { maskBitmapPath ->
                maskBitmapFileKey = maskBitmapPath
            }
        }

        // View models must exist before the item configurations are applied and before the
        // observers attach. The observers are in place before the first bitmap is handed to
        // segmentation.
        initializeViewModels()
        applyDripItemConfiguration()
        applyBackgroundItemConfiguration()
        observeDripViewModel()
        observeBackgroundViewModel()
        observeSegmentationViewModel()

        loadInitialBitmap()

        // The saver is created only after the view models are set up. saveInitialBitmapToFile does
        // nothing while it is null.
        activity?.let { activity ->
            imageSaver = BitmapSaver(activity.applicationContext)
        }

        // After a restore, picturePath already comes from the bundle, so the source is written
        // only on first creation.
        if (savedInstanceState == null) {
            saveInitialBitmapToFile()
        }
    }

    /**
     * Creates local objects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restore takes the parcelled state, falling back to defaults if it is absent. First
        // creation builds the state from the deep link arguments, or from an empty deep link when
        // none were given.
        savedState = when {
            savedInstanceState != null -> {
                savedInstanceState.getParcelable<ImageDripEditFragmentSavedState>(
                    KEY_FRAGMENT_SAVED_STATE
                ) ?: ImageDripEditFragmentSavedState.FACTORY.createDefault()
            }
            else -> {
                ImageDripEditFragmentSavedState.FACTORY.fromDeepLink(
                    arguments?.getParcelable<DeepLinkResult.DripDeepLinkData>(KEY_BUNDLE_TYPE)
                        ?: DeepLinkResult.DripDeepLinkData()
                )
            }
        }

        // The restored result carries no bitmap, because onSaveInstanceState drops it. Only its
        // path and brush data come back.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<MaskEditFragmentResultData>(
                KEY_MASK_EDIT_RESULT_DATA
            )?.let { result ->
                maskEditResult = result
            }
        }

        initialSavedState =
            ImageDripEditFragmentSavedState.FACTORY.fromDeepLink(DeepLinkResult.DripDeepLinkData())

        // The tab configuration is read from the arguments without a default.
        tabConfig = arguments?.getSerializable(KEY_BUNDLE_TAB_CONFIG)
                as DripSegmentationTabConfig
    }

    /**
     * Returns the binding root and takes focus for key handling.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root.apply {
        // A view receives key events only when it or a child has focus. That is why the root is
        // made focusable and asked for focus before the key listener goes in.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        scheduleKeyListenerInstall()
    }

    /**
     * Describes destroy logic.
     */
    override fun onDestroy() {
        // Pending runnables are removed before the view is destroyed, so delayed key or ad work
        // cannot reach the binding afterwards.
        adHandler.removeCallbacksAndMessages(null)
        compositeDisposable.disposeIfNeeded()
        saveDisposable.disposeIfNeeded()
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Installs or removes the back key listener when visibility changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being hidden, for example while the mask editor covers this fragment, removes the key
        // listener after the same 300 ms delay used for installing it.
        if (hidden) {
            scheduleKeyListenerRemoval()
        } else {
            // Restore focus when fragment becomes visible again
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            scheduleKeyListenerInstall()
        }
    }

    /**
     * Saves current state to bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // picturePath can still be null here if the initial file save has not finished.
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskBitmapFileKey)
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        // Save MaskEditFragmentResultData without the bitmap
        outState.putParcelable(KEY_MASK_EDIT_RESULT_DATA, maskEditResult?.copy(bitmap = null))

        super.onSaveInstanceState(outState)
    }

    /**
     * Adds click listeners and initializes data models.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the initial states so that later selections reach them.
        initializeTabListeners()
        initializeDripOverlaySelectionView()
        initializeBackgroundSelectionView()

        // Starts with an empty preview and the initial loading state for gestures.
        binding.setPreviewState(DripSaveViewState(null))
        binding.setGestureState(SegmentationLoadingViewState.getInitialState())

        // The toolbar title and the controller's starting tab both follow the segmentation type
        // restored or built in onCreate.
        selectSegmentationType(savedState.dripSegmentationType)
        binding.controllerView.setupInitialState(
            savedState.dripSegmentationType,
            tabConfig
        )

        // This runs before onActivityCreated, so loadInitialBitmap sees the bitmap decoded from
        // the saved JPG path instead of a null source.
        savedInstanceState?.let {
            picturePath = savedInstanceState.getString(KEY_PICTURE_PATH)

            picturePath?.let {
                if (it.isNotEmpty()) {
                    sourceBitmap = BitmapFactory.decodeFile(picturePath)
                }
            }
        }

        // Click targets map to handlers as follows: actionsLayout saves, overlayContainer shows
        // the rewarded ad, backButton opens mask editing, closeButton closes and tabLayout
        // confirms the file.
        binding.actionsLayout.setOnClickListener {
            onSaveClick(it)
        }
        binding.overlayContainer.setOnClickListener {
            onRewardedAdClick(it)
        }
        binding.backButton.setOnClickListener {
            onEditClick(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.tabLayout.setOnClickListener {
            onFileConfirmClick(it)
        }
    }

    /**
     * Saves bitmap and notifies activity.
     */
    private fun onSaveClick(view: View) {
        saveEditedImage()
    }

    private fun onRewardedAdClick(view: View) {
        showRewardedAd()
    }

    /**
     * Lets user continue editing image.
     */
    private fun onEditClick(view: View) {
        // Mask editing is possible only after a successful segmentation.
        segmentationResult ?: return

        // The request continues from the last mask edit. With no earlier edit, it defaults to the
        // CLEAR brush at 0.3 and empty drawing and redo lists. The mask sent is the segmentation
        // mask, or the edited mask that replaced it from the file.
        editRequestCallback?.let { maskEditNavigationCallback ->
            val maskEditRequestData =
                MaskEditFragmentRequestData(
                    picturePath,
                    segmentationResult?.maskFilePath,
                    maskEditResult?.lastBrushType ?: BrushType.CLEAR,
                    maskEditResult?.brushPercent ?: 0.3f,
                    maskEditResult?.currentDrawingDataList ?: emptyList(),
                    maskEditResult?.currentRedoDrawingDataList ?: emptyList()
                )

            maskEditNavigationCallback.invoke(
                MaskEditData(
                    maskEditRequestData,
                    sourceBitmap,
                    segmentationResult?.maskBitmap
                )
            )
        }
    }

    /**
     * Installs the back key listener after a short delay.
     */
    private fun scheduleKeyListenerInstall() {
        // The 300 ms delay posts the install on uiHandler, and onDestroy discards it if it is
        // still pending.
        uiHandler.postDelayed({ installKeyListener(binding) }, 300L)
    }

    /**
     * Removes the back key listener after a short delay.
     */
    private fun scheduleKeyListenerRemoval() {
        uiHandler.postDelayed({ removeKeyListener(binding) }, 300L)
    }

    private fun installKeyListener(binding: MainActivityBinding) {
        // Only the back key's ACTION_DOWN is handled; every other event returns false.
        binding.root.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_DOWN
            ) {
                // While the color tab is open, back returns to the background tab and the event is
                // consumed.
                if (binding.controllerView.isDripColorSelected()) {
                    binding.controllerView.selectBackgroundSegmentation()
                    true
                } else if (!isSaved) {
                    if (!savedState.matchesState(initialSavedState)) {
                        exitRequestCallback?.invoke(true)
                    } else {
                        exitRequestCallback?.invoke(false)
                    }
                    true
                } else {
                    // After a save, the event is not consumed and goes on to default handling.
                    false
                }
            } else {
                false
            }
        }
    }

    private fun removeKeyListener(binding: MainActivityBinding) {
        binding.root.setOnKeyListener(null)
    }

    /**
     * Observe background view model.
     */
    private fun observeBackgroundViewModel() {
        val currentImageBackgroundViewModel = imageBackgroundViewModel

        currentImageBackgroundViewModel.getListViewStateLiveData().observe(viewLifecycleOwner, Observer {
            binding.controllerView.getBackgroundSelectionView().onBackgroundViewStateChanged(it)
        })

        // A selected background is reported to segmentation with a flag. The flag is true for a
        // locked background; otherwise it follows whether a drip change is pending.
        currentImageBackgroundViewModel.getSelectedItemLiveData().observe(viewLifecycleOwner, Observer {
            binding.controllerView.getBackgroundSelectionView().onSelectedItemChanged(it)

            segmentationViewModel?.selectItem(
                it.getBackgroundId(),
                when {
                    currentImageBackgroundViewModel.isSelectedItemLocked() -> true
                    else -> imageDripViewModel.isDripChangePending()
                }
            )

            trackBackgroundSelection(it)
            startLoadingAnimation()
        })

        // The overlay update waits for layout. doOnLayout runs the block at once when the view is
        // already laid out.
        currentImageBackgroundViewModel.getLoadResultLiveData().observe(viewLifecycleOwner, Observer { loadState ->
            binding.overlayView.doOnLayout {
                binding.overlayView.setBackgroundLoadResult(loadState.backgroundItemViewState.getBackgroundLoadResult())
            }

            // The saved background id is taken from the loaded item, not from the click, so it
            // only changes once a load finishes.
            savedState.backgroundId = loadState.backgroundItemViewState.getBackgroundData().background.backgroundId

            // Onboarding starts only for a load whose origin is not NONE while the background tab
            // is active.
            if (loadState.backgroundItemViewState.getOrigin2() != Origin.NONE &&
                savedState.dripSegmentationType == DripSegmentationType.DRIP_BACKGROUND
            ) {
                binding.gestureView.startOnBoard(OnBoardType.PORTRAIT_BACKGROUND)
            }

            // Color picking is enabled exactly when the loaded background has a color.
            binding.controllerView.setColorPickingEnabled(loadState.backgroundItemViewState.hasBackgroundColor())

            if (loadState.backgroundItemViewState.hasBackgroundColor()) {
                // The first colored background loaded after creation restores the saved color if
                // one exists. For example, a saved "c2" wins over the background's "c1". Later
                // loads use the background's own color id.
                val backgroundColorId = if (shouldRestoreColor && savedState.dripColor != null) {
                    savedState.dripColor?.colorId
                        ?: loadState.backgroundItemViewState.getBackgroundData().background.backgroundColorId
                } else {
                    loadState.backgroundItemViewState.getBackgroundData().background.backgroundColorId
                }
                // The flag is cleared only on a colored load, so it stays true through loads of
                // backgrounds without color.
                shouldRestoreColor = false
                // If the id is not in the palette, no color is selected.
                val selectedColor = DripColorPalette.colors.find { it.colorId == backgroundColorId }
                selectedColor?.let { color ->
                    binding.controllerView.selectColor(color)
                }
            } else {
                // Without a background color, the saved color is cleared, so it no longer affects
                // matchesState.
                savedState.dripColor = null
                binding.controllerView.resetColorPicker()
            }
        })
    }

    /**
     * Observes drip view model.
     */
    private fun observeDripViewModel() {
        val currentImageDripViewModel = imageDripViewModel

        currentImageDripViewModel.viewStateLiveData.observe(viewLifecycleOwner, Observer {
            binding.controllerView.getImageDripSelectionView().updateDripViewState(it)
        })

        // A drip change is reported with the same flag rule: a locked background forces true.
        currentImageDripViewModel.dripChangeLiveData.observe(viewLifecycleOwner, Observer {
            binding.controllerView.getImageDripSelectionView().onSelectedItemChanged(it)

            segmentationViewModel?.selectItem(
                it.getDripId(),
                when {
                    imageBackgroundViewModel.isSelectedItemLocked() -> true
                    else -> currentImageDripViewModel.isDripChangePending()
                }
            )

            trackDripSelection(it)
            startLoadingAnimation()
        })

        currentImageDripViewModel.dripLoadedLiveData.observe(viewLifecycleOwner, Observer { loadState ->
            binding.overlayView.doOnLayout {
                binding.overlayView.setDripLoadResult(loadState.dripItemViewState.dripLoadResult)
            }

            // The loaded drip must carry a data model, because the !! throws otherwise.
            savedState.dripId = loadState.dripItemViewState.dripDataModel!!.drip.dripId

            // Overlay onboarding runs only for a load whose origin is not NONE while the overlay
            // tab is active.
            if (loadState.dripItemViewState.origin != Origin.NONE &&
                savedState.dripSegmentationType == DripSegmentationType.DRIP_OVERLAY
            ) {
                binding.gestureView.startOnBoard(OnBoardType.PORTRAIT_OVERLAY)
            }
        })
    }

    /**
     * Observes segmentation view model.
     */
    private fun observeSegmentationViewModel() {
        // Requires that initializeViewModels created the segmentation view model.
        val currentSegmentationViewModel = segmentationViewModel!!

        // executePendingBindings applies the new controller state right away instead of on the
        // next frame.
        currentSegmentationViewModel.getViewStateLiveData().observe(viewLifecycleOwner, Observer {
            binding.setControllerState(it)
            binding.executePendingBindings()
        })

        // The subscription is made on the io scheduler, and results are delivered on the main
        // thread, where the views and callbacks are touched.
        compositeDisposable.add(
            segmentationViewModel!!.segmentationLoader
                .getResultObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result is SegmentationResult.Success) {
                        // A success with an empty rect is reported as an error, and the gesture
                        // loading state is left unchanged.
                        if (result.segmentedBitmapRect.isEmpty) {
                            errorCallback?.invoke(Throwable("ImageDripEditFragment : SegmentationRect is empty"))
                            return@subscribe
                        }

                        segmentationResult = result

                        // A mask edited earlier and saved to a file takes precedence over the
                        // segmentation mask. It is written back into the stored result so the
                        // overlay and onEditClick use it.
                        val maskBitmap = getMaskBitmap() ?: segmentationResult?.maskBitmap

                        segmentationResult?.maskBitmap = maskBitmap

                        binding.overlayView.doOnLayout {
                            binding.overlayView.setCompletedSegmentationResult(
                                segmentationResult
                            )
                        }
                    } else if (result is SegmentationResult.Error) {
                        // Errors go to the host without changing the gesture loading state.
                        errorCallback?.invoke(result.throwable)
                        return@subscribe
                    }

                    // Successful results and any other result type update the gesture loading
                    // state.
                    binding.setGestureState(SegmentationLoadingViewState(result))
                    binding.executePendingBindings()
                }
        )
    }

    /**
     * Saves the initial bitmap to file and keeps its path.
     */
    private fun saveInitialBitmapToFile() {
        // Does nothing when the saver was not created. Only a successful save sets picturePath,
        // and failures are ignored.
        imageSaver?.let { saver ->
            saveDisposable =
                saver.saveBitmap(sourceBitmap, ImageFileExtension.JPG)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            if (result.isSuccess) {
                                picturePath = result.data?.savedPath
                            }
                        },
                        { }
                    )
        }
    }

    /**
     * Saves edited image.
     */
    private fun saveEditedImage() {
        // Track currently active selection
        trackCurrentSelection()

        // Any earlier save held in the field is passed to disposeIfNeeded before the preview
        // switches to loading.
        saveDisposable.disposeIfNeeded()
        binding.setPreviewState(DripSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()

        binding.gestureContainer.showGroup()

        // The final bitmap comes from the overlay view's observable, which is subscribed on io and
        // delivered on the main thread.
        saveDisposable = binding.overlayView.resultBitmapObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every outcome sets isSaved, so afterwards the back key is no longer consumed.
                isSaved = true
                if (it.isSuccess) {
                    resultCallback?.invoke(
                        DripFragmentResultData(
                            it.data,
                            null
                        )
                    )
                } else if (it.isError) {
                    errorCallback?.invoke(it.error!!)
                }
            }, {
                isSaved = true
                errorCallback?.invoke(it)
            })
    }

    /**
     * Initializes tab listeners.
     */
    private fun initializeTabListeners() {

        // Choosing a new tab updates the toolbar, the state, segmentation, the overlay and the
        // gestures. Choosing the same tab again updates only the state and the overlay.
        binding.controllerView.segmentationTypeSelectedListener = { segmentationType, _ ->
            selectSegmentationType(segmentationType)

            savedState.dripSegmentationType = segmentationType
            segmentationViewModel?.setSegmentationType(segmentationType)
            binding.overlayView.setCurrentSegmentationType(segmentationType)
            binding.gestureView.resetGesture()
        }

        binding.controllerView.segmentationTypeReselectedListener = { segmentationType, _ ->
            savedState.dripSegmentationType = segmentationType
            binding.overlayView.setCurrentSegmentationType(segmentationType)
        }
    }

    /**
     * Initializes drip overlay selection view.
     */
    private fun initializeDripOverlaySelectionView() {
        // Clicks go to the view model. The resulting change comes back through dripChangeLiveData.
        binding.controllerView.getImageDripSelectionView().addItemClickedListener { index, selectionViewState ->
            imageDripViewModel.selectItem(index, selectionViewState)
        }

        // Set color picker callback
        binding.controllerView.getColorPickerRecyclerView().onColorChanged = { colorItem, isUserInteraction ->
            // Update saved state
            savedState.dripColor = colorItem

            binding.overlayView.doOnLayout {
                // Waits for layout before the overlay receives the color.
                binding.overlayView.setSelectedColor(colorItem)
            }

            // Track color selection only when user manually selected it
            if (isUserInteraction) {
                // Programmatic selections, such as restoring a saved color, are not tracked.
                trackColorSelection(colorItem.colorId)
            }
        }

        // Set done button callback
        binding.controllerView.getColorPickerRecyclerView().onDoneClicked = {
            // Return to background selection
            binding.controllerView.setSegmentationType(DripSegmentationType.DRIP_BACKGROUND)
        }
    }

    /**
     * Initializes background selection view.
     */
    private fun initializeBackgroundSelectionView() {
        // Clicks go to the view model. The result comes back through the selected-item LiveData.
        binding.controllerView.getBackgroundSelectionView().addItemClickedListener { index, selectionViewState ->
            imageBackgroundViewModel.selectItem(index, selectionViewState)
        }

        // Switch to the color tab when color drip can be selected
        binding.controllerView.getBackgroundSelectionView().onColorViewClicked = { enabled ->
            if (enabled) {
                // Opens the color tab when color can be chosen for this background; otherwise it
                // shows a toast.
                binding.controllerView.setSegmentationType(DripSegmentationType.DRIP_COLOR)
            } else {
                activity?.showToast(R.string.can_not_select_color_drip)
            }
        }
    }

    /**
     * Shows the given segmentation type in the toolbar.
     */
    private fun selectSegmentationType(segmentationType: DripSegmentationType) {
        // executePendingBindings applies the toolbar title immediately.
        binding.setOverlayState(ToolbarTitleViewState(segmentationType))
        binding.executePendingBindings()
    }

    /**
     * Applies the background item view configuration.
     */
    private fun applyBackgroundItemConfiguration() {
        val currentImageBackgroundViewModel = imageBackgroundViewModel
        binding.controllerView.getBackgroundSelectionView()
            .setItemViewConfiguration(currentImageBackgroundViewModel.getItemViewConfiguration())
    }

    /**
     * Applies the drip item view configuration.
     */
    private fun applyDripItemConfiguration() {
        val currentImageDripViewModel = imageDripViewModel
        binding.controllerView.getImageDripSelectionView()
            .setItemViewConfiguration(currentImageDripViewModel.selectionConfig)
    }

    /**
     * Handles file confirm click.
     */
    private fun onFileConfirmClick(view: View) {
        // Sends an empty string when the controller state or its selected item id is null.
        filePathCallback?.invoke(binding.controllerState?.selectedItemId.orEmpty())
    }

    /**
     * Handles image dismiss click.
     */
    private fun onCloseClick(view: View) {

        // The same change test as the back key. Closing with no changes marks the fragment as
        // saved before reporting false.
        if (!savedState.matchesState(initialSavedState)) {
            exitRequestCallback?.invoke(true)
        } else {
            // Mark as saved since no changes were made
            isSaved = true
            exitRequestCallback?.invoke(false)
        }
    }

    /**
     * Shows rewarded ad.
     */
    private fun showRewardedAd() {
        // Does nothing without an attached activity.
        val activity = activity ?: return

        AdManager.showRewardedInterstitialAd(
            activity,
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The watched flag is reset when the ad is dismissed.
                    segmentationViewModel?.resetRewardedAdWatched()
                    super.onAdDismissedFullScreenContent()

                    // Only one result dialog can be pending, and it is shown 200 ms later.
                    adHandler.removeCallbacksAndMessages(null)
                    adHandler.postDelayed({
                        // The fragment may have been detached during the delay, so the dialog
                        // needs an activity and an added, non-detached fragment.
                        if (this@ImageDripEditFragment.activity != null &&
                            isAdded &&
                            !isDetached
                        ) {
                            // The dialog reads the controller state as it is when the delayed
                            // runnable runs.
                            RewardedResultDialogFragment
                                .newInstance(binding.controllerState?.isRewardedAdWatched)
                                .show(childFragmentManager, "RewardedResultDialogFragment")
                        }
                    }, 200L)
                }
            },
            { rewardItem ->
                onRewardEarned(rewardItem)
            }
        )
    }

    /**
     * Marks rewarded ad as watched.
     */
    private fun onRewardEarned(rewardItem: RewardItem) {
        // Called from the ad's reward callback.
        segmentationViewModel?.markRewardedAdWatched()
    }

    /**
     * Resets the rewarded ad state of the segmentation view model.
     */
    fun resetRewardedAdWatched() {
        segmentationViewModel?.resetRewardedAdWatched()
    }

    /**
     * Sets mask bitmap result from MaskEditFragment.
     */
    fun setMaskEditResult(maskEditFragmentResultData: MaskEditFragmentResultData) {
        // The result is stored so the next mask edit continues from it and a later segmentation
        // result picks up its mask file.
        maskEditResult = maskEditFragmentResultData

        // The overlay gets the edited bitmap once it is laid out.
        binding.overlayView.doOnLayout {
            binding.overlayView.setEditedMaskBitmap(maskEditFragmentResultData.bitmap)
        }
    }

    /**
     * Sets edit navigation callback from activity.
     */
    fun setEditRequestCallback(callback: ((MaskEditData) -> Unit)?) {
        this.editRequestCallback = callback
    }

    /**
     * Stops the segmentation still running for this editor; the parent calls it when the editor
     * is closed by a back press.
     */
    fun resetSegmentation() {
        // The segmentation view model is not created until onActivityCreated; before that this
        // call does nothing.
        segmentationViewModel?.segmentationLoader?.dispose()
    }

    /**
     * Takes focus to fragment root.
     */
    fun focusRootView() {
        // ImageDripFragment calls this when it becomes visible again, so the root can receive the
        // back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
    }

    /**
     * Starts the help button animation when the button is visible.
     */
    private fun startLoadingAnimation() {
        // Only an AnimatedVectorDrawable can be started; other drawables are left alone.
        if (binding.helpButton.isVisible) {
            (binding.helpButton.drawable as? AnimatedVectorDrawable)?.start()
        }
    }

    /**
     * Tracks the background selection.
     */
    private fun trackBackgroundSelection(backgroundListItemState: BackgroundListItemState) {
        // Falls back to a fixed placeholder id when nothing is selected.
        val backgroundItem =
            backgroundListItemState
                .getSelectedItem()
                ?.getBackgroundData()
                ?.background

        EventBox.send(
            DripEventLogger.newDripBackgroundClickEvent(
                backgroundItem?.backgroundId ?: "Unknown Background Id"
            )
        )
    }

    /**
     * Tracks the color selection.
     */
    private fun trackColorSelection(colorId: String) {
        EventBox.send(
            DripEventLogger.newDripColorClickEvent(
                colorId
            )
        )
    }

    /**
     * Tracks the drip selection.
     */
    private fun trackDripSelection(dripItemState: DripItemState) {
        // getOrNull returns null for an index outside the list, so the fallback id is used instead
        // of throwing.
        val dripItem =
            dripItemState
                .viewState
                .viewStateListDrip
                .getOrNull(
                    dripItemState.dripIndex
                )
                ?.dripDataModel
                ?.drip

        EventBox.send(
            DripEventLogger.newDripClickEvent(
                dripItem?.dripId ?: "Unknown Drip Id"
            )
        )
    }

    /**
     * Tracks all current selections (drip, background, color).
     */
    private fun trackCurrentSelection() {
        // Track drip selection
        val dripSelectedIndex =
            binding.controllerView.getImageDripSelectionView().selectedItemViewState?.dripIndex ?: 0
        // Index 0 is used when no drip is selected, and getOrNull gives null when the list is
        // shorter.
        val dripItem =
            binding.controllerView.getImageDripSelectionView().selectedItemViewState?.viewState
                ?.viewStateListDrip
                ?.getOrNull(dripSelectedIndex)
                ?.dripDataModel
                ?.drip
        EventBox.send(
            DripEventLogger.newDripSaveEvent(
                dripItem?.dripId ?: "Unknown Drip Id"
            )
        )

        // Track background selection
        val backgroundSelectedIndex =
            binding.controllerView.getBackgroundSelectionView().getSelectedItemViewState()?.selectedPosition ?: 0
        // Position 0 is used when nothing is selected, and an index past the end yields null.
        val backgroundItemViewState =
            binding.controllerView.getBackgroundSelectionView().getSelectedItemViewState()
                ?.viewState
                ?.viewStateListBackground
                ?.getOrNull(backgroundSelectedIndex)
        val backgroundItem = backgroundItemViewState?.getBackgroundData()?.background

        EventBox.send(
            DripEventLogger.newDripBackgroundSaveEvent(
                backgroundItem?.backgroundId ?: "Unknown Background Id"
            )
        )

        // Track color selection
        if (backgroundItemViewState?.hasBackgroundColor() == true) {
            // A color save event is sent only when the selected background has a color.
            val colorId = savedState.dripColor?.colorId ?: "Unknown Color Id"
            EventBox.send(DripEventLogger.newDripColorSaveEvent(colorId))
        }
    }

    // Whether the saved color selection should still be restored
    private var shouldRestoreColor = true
}

/**
 * Wraps a one-argument function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers of the same function compare equal.
 */
internal class FunctionObserver(private val function: kotlin.jvm.functions.Function1<@kotlin.ParameterName(name = "t") kotlin.Any?, kotlin.Unit>) : androidx.lifecycle.Observer<kotlin.Any?>,
        kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Another observer equals this one only if it is also a FunctionAdapter with the same
        // delegate.
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Each LiveData value is passed straight to the function.
     */
    override fun onChanged(value: kotlin.Any?) {
        function.invoke(value)
    }
}
