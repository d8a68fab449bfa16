/*
 * Hosts a segmentation editing screen. The host supplies a source bitmap and callbacks,
 * SegmentationViewModel segments the image, and the results, mask edits and background or spiral
 * selections flow into binding.segmentationView. The final bitmap is then rendered and reported
 * back through the callbacks. Editing state lives in savedState, which is seeded from the
 * deep-link arguments or a restored bundle, shared with the spiral and background view-model
 * factories, and compared with initialSavedState when back is pressed. Any call that touches
 * segmentationView is deferred to the next layout pass if the view is not laid out yet. The source
 * bitmap must be set before the view is created, and every observer is attached in
 * onActivityCreated before segmentation starts.
 */
package com.elvalia.segmentationuilib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.elvalia.adlib.AdManager
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.portraitlib.util.onboarding.OnBoardType
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewModel
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewModelFactory
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewModel
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewModelFactory
import app.analytics4.AnalyticsEvents
import app.analytics4.SaveAnalyticEventData
import bitmapsave2.BitmapSaver
import app.crop2.CroppedBitmapData
import app.segmentation.binding.SegmentationBinding
import ui.ext.disposeIfNeeded
import ui.ext.showGroup
import image.util.BitmapUtils
import imaging.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Every callback field is nullable. When a callback is not set, its event is dropped silently, so
 * the host must register the callbacks it needs before the matching user action can happen.
 */
class SegmentationEditFragment : Fragment() {

    /**
     * The callback receives the controller's selectedItemId when the confirm button is tapped, or
     * an empty string when there is no controller state or no id.
     */
    fun setOnResultPathListener(onResultPathListener: ((String) -> Unit)?) {
        this.onResultPathListener = onResultPathListener
    }

    /**
     * An external listener which can be set by the user of the [SegmentationEditFragment].
     * Once the image result is generated, this listener will be notified
     * with the generated result.
     */
    private var onResultListener: ((SegmentationFragmentResultData) -> Unit)? = null

    /**
     * Sets an external listener to get notified of the generated result.
     *
     * @param onResultListener The listener to be notified of the generated result.
     */
    fun setOnResultListener(onResultListener: ((SegmentationFragmentResultData) -> Unit)?) {
        this.onResultListener = onResultListener
    }

    /**
     * The stored bitmap is read in onViewCreated (setBitmap) and in onActivityCreated
     * (startSegmentation and the initial JPG save), so it must be set before the view is created.
     * After recreation it is replaced by decoding picturePath whenever that path is non-empty.
     */
    fun setSourceBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * An external listener which can be set by the user of the [SegmentationEditFragment].
     * Once the back button is clicked, this listener will be notified.
     */
    private var onBackPressedListener: ((Boolean) -> Unit)? = null

    /**
     * Sets an external listener to get notified when the back button is clicked.
     *
     * @param onBackPressedListener The listener to be notified when the back button is clicked.
     */
    fun setOnBackPressedListener(onBackPressedListener: ((Boolean) -> Unit)?) {
        this.onBackPressedListener = onBackPressedListener
    }

    /**
     * The callback is invoked for a segmentation ErrorResult and for a failed result render.
     * saveCompleted is set first in both cases, so the back key is no longer consumed afterwards.
     */
    fun setOnErrorListener(onErrorListener: ((Throwable) -> Unit)?) {
        this.onErrorListener = onErrorListener
    }

    /**
     * Keeps the result so that later mask-edit requests reuse its brush type, brush percent and
     * drawing lists, and so loadMaskBitmap can read its filePath. It also pushes the edited mask
     * into the view. This reads binding, so it may only be called after onCreateView has inflated
     * it.
     */
    fun setMaskEditResult(maskEditFragmentResultData: MaskEditFragmentResultData) {
        this.maskEditResultData = maskEditFragmentResultData
        // Applies at once only when the view has been laid out and has no pending layout request.
        // Otherwise the same call is deferred to the next layout change, so the view never
        // receives a bitmap while it has no size.
        if (ViewCompat.isLaidOut(binding.segmentationView) && !binding.segmentationView.isLayoutRequested) {
            binding.segmentationView.setEditedMaskBitmap(maskEditFragmentResultData.bitmap)
        } else {
            val listener =
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it one-shot. Without this, every later
                        // layout pass would push the same mask again.
                        v.removeOnLayoutChangeListener(this)
                        binding.segmentationView.setEditedMaskBitmap(maskEditFragmentResultData.bitmap)
                    }
                }
            // The listener captures this particular result. A second call made before layout adds
            // another listener, and each listener applies its own bitmap in the order they were
            // added.
            binding.segmentationView.addOnLayoutChangeListener(listener)
        }
    }

    private var onErrorListener: ((Throwable) -> Unit)? = null
    private var onResultPathListener: ((String) -> Unit)? = null

    /**
     * Source bitmap item
     */
    private var bitmap: Bitmap? = null

    /**
     * The callback receives the gallery image picked in the background flow, decoded with
     * BitmapUtils.decodeSampled from the path that intentImageLoader resolved.
     */
    fun setOnCroppedBitmapListener(onCroppedBitmapListener: ((Bitmap) -> Unit)?) {
        this.onCroppedBitmapListener = onCroppedBitmapListener
    }

    /**
     * The callback fires from the controller's mask-edit button, and only after a SuccessResult
     * has set completedResult.
     */
    fun setOnMaskEditListener(onMaskEditListener: ((MaskEditData) -> Unit)?) {
        this.onMaskEditListener = onMaskEditListener
    }

    fun getOnMaskEditListener(): ((MaskEditData) -> Unit)? = onMaskEditListener

    /**
     * Item save path.
     */
    private var picturePath: String? = null
    /**
     * Assigned in onCreateView. Touching it earlier, for example through setMaskEditResult, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SegmentationBinding
    /**
     * Stays null until initializeViewModels runs with an attached activity.
     * observeSegmentationViewModel dereferences it with !!, so that method relies on the
     * assignment having happened in onViewCreated.
     */
    private var viewModel: SegmentationViewModel? = null
    /**
     * Created only for the SPIRAL type or when a custom cropped background path exists. Every read
     * of it is null-safe.
     */
    private var spiralViewModel: ImageSpiralViewModel? = null
    /**
     * Created only for the BACKGROUND type or when a backgroundId was restored. Observers and
     * selection reads skip it when it is null.
     */
    private var backgroundViewModel: ImageBackgroundViewModel? = null
    /**
     * Assigned only when segmentationType is BACKGROUND, in observeIntentLoaderIfNeeded.
     */
    private lateinit var intentImageLoader: ImageLoader

    /**
     * Shared by the initial JPG save and saveResult. Because saveResult disposes it before
     * reassigning it, a save started by the user also cancels a pending initial save.
     */
    private var saveDisposable: Disposable? = null

    private var imageSaver: BitmapSaver? = null

    /**
     * Becomes true after a result render finishes, whether it succeeded or failed, or after a
     * segmentation error. From then on handleBackKey returns false, so the host handles the back
     * press.
     */
    private var saveCompleted: Boolean = false
    /**
     * The latest SuccessResult. Its maskBitmap is overwritten with the edited mask from disk when
     * there is one, and a null value disables mask editing.
     */
    private var completedResult: SegmentationResult.SuccessResult? = null
    private var maskEditResultData: MaskEditFragmentResultData? = null
    private var onMaskEditListener: ((MaskEditData) -> Unit)? = null
    private var onCroppedBitmapListener: ((Bitmap) -> Unit)? = null
    /**
     * Holds the view-model subscription. It is disposed only in onDestroy, not when the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()
    /**
     * Runs the delayed key-listener changes. uiHandler below runs the rewarded dialog post, so
     * onDestroy and showRewardedAd can each clear their own queue without affecting the other.
     */
    private val delayHandler = Handler()
    private val bindingRoot
        get() = binding.root

    /**
     * The mutable editing state. Slider listeners, selection observers, setCropResult and
     * loadIntentImage write into it, and it is parceled in onSaveInstanceState under
     * KEY_FRAGMENT_SAVED_STATE.
     */
    private var savedState = SegmentationFragmentSavedState.createDefault()
    /**
     * Built from the creation time and passed to startSegmentation. onActivityCreated restores the
     * saved key before segmentation starts, so a recreated fragment reuses the same key.
     */
    private var maskBitmapFileKey = "mask_" + System.currentTimeMillis()
    /**
     * Rebuilt from the deep-link arguments in every onCreate and never taken from the bundle, so
     * back presses always compare against the entry state.
     */
    private var initialSavedState = SegmentationFragmentSavedState.createDefault()
    private val uiHandler = Handler()

    /**
     * Key events reach bindingRoot's OnKeyListener only while the root holds focus. Making it
     * focusable in touch mode lets it take focus even after touch input.
     */
    fun focusRootView() {
        bindingRoot.isFocusableInTouchMode = true
        bindingRoot.requestFocus()
    }

    /**
     * Plays the rewarded icon's animation only when the icon is visible and its drawable is an
     * AnimatedVectorDrawable. In any other case it does nothing.
     */
    private fun startLoadingAnimation() {
        binding.imgRewarded.let {
            if (it.visibility == View.VISIBLE && it.drawable is AnimatedVectorDrawable) {
                (it.drawable as AnimatedVectorDrawable).start()
            }
        }
    }

    /**
     * Both schedule methods post to delayHandler with the same 300 ms delay. A quick hide and show
     * therefore runs clear and then set in posting order, which leaves the listener installed.
     */
    private fun scheduleClearKeyListener() {
        delayHandler.postDelayed({ clearKeyListener() }, 300)
    }

    private fun clearKeyListener() {
        bindingRoot.setOnKeyListener(null)
    }

    private fun scheduleSetKeyListener() {
        delayHandler.postDelayed({ setKeyListener() }, 300)
    }

    /**
     * The listener is attached to the root view, so it sees key events only while focusRootView
     * has given the root focus.
     */
    private fun setKeyListener() {
        bindingRoot.setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    /**
     * Consumes only the ACTION_DOWN of the back key. If an adjustment panel is showing, back just
     * hides it. Once saveCompleted is set, false is returned so the back press falls
     * through to the host.
     */
    private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        var keyHandled = false
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // An open adjustment panel takes priority. Back only closes the panel, and the host is
            // not told.
            if (binding.controllerView.isAdjustmentVisible()) {
                binding.controllerView.hideAdjustment()
            } else {
                if (saveCompleted) {
                    return keyHandled
                }
                // The host receives true when savedState differs from the state built from the
                // deep link. For example, after a density slider change on a fresh entry the
                // argument reflects that change.
                onBackPressedListener?.invoke(initialSavedState.hasChangesFrom(savedState))
            }
            // Both the panel-close path and the host-callback path consume the down event.
            keyHandled = true
        }
        return keyHandled
    }

    companion object {
        /**
         * In order to generate
         * [SegmentationEditFragment],
         * one should call this [newInstance] method for initializing
         * [SegmentationEditFragment].
         *
         * @param segmentationDeepLinkData User selected segmentation item for entrance point.
         * @return New [SegmentationEditFragment] instance which user of the
         * library can add to its activity or fragment.
         */
        fun newInstance(segmentationDeepLinkData: DeepLinkResult.SegmentationDeepLinkData?):
                SegmentationEditFragment {
            // The arguments bundle always holds a SegmentationDeepLinkData under
            // KEY_BUNDLE_DEEPLINK, which onCreate reads to build both saved states.
            val fragment = SegmentationEditFragment()
            val params = Bundle()

            // check deep link data if null set default
            params.putParcelable(
                "KEY_BUNDLE_DEEPLINK",
                segmentationDeepLinkData
                    ?: DeepLinkResult.SegmentationDeepLinkData()
            )
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * onCreate has already run, so savedState holds the restored or deep-link type when the
     * initial tab is set up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_segmentation_edit,
            container,
            false
        )
        binding.controllerView.setupInitialSegmentationTab(savedState.segmentationType)
        focusRootView()
        // The key listener is attached 300 ms later through delayHandler, not immediately.
        scheduleSetKeyListener()
        return bindingRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the state comes from the deep-link arguments. On recreation the
        // parceled state is used, or the default state if that key is missing.
        savedState =
            if (savedInstanceState != null) {
                savedInstanceState.getParcelable<SegmentationFragmentSavedState>(
                    "KEY_FRAGMENT_SAVED_STATE"
                ) ?: SegmentationFragmentSavedState.createDefault()
            } else {
                SegmentationFragmentSavedState.fromDeepLink(
                    arguments?.getParcelable("KEY_BUNDLE_DEEPLINK")
                        ?: DeepLinkResult.SegmentationDeepLinkData()
                )
            }
        initialSavedState =
            SegmentationFragmentSavedState.fromDeepLink(
                this.arguments?.getParcelable("KEY_BUNDLE_DEEPLINK")
                    ?: DeepLinkResult.SegmentationDeepLinkData()
            )
        // The restored mask-edit data carries no bitmap, because onSaveInstanceState stores a copy
        // with bitmap set to null. Only its file path and brush data survive.
        if (savedInstanceState != null) {
            val savedMaskEditResult: MaskEditFragmentResultData? =
                savedInstanceState.getParcelable("KEY_MASK_EDIT_RESULT_DATA")
            if (savedMaskEditResult != null) {
                maskEditResultData = savedMaskEditResult
            }
        }
    }

    /**
     * Falls back to "Not found" for either id when its view model was never created or returns
     * null. The event is sent before the save starts.
     */
    private fun reportSelection() {
        val shapeId = spiralViewModel?.getSelectedShapeId() ?: "Not found"
        val backgroundId = backgroundViewModel?.getSelectedBackgroundId() ?: "Not found"
        AnalyticsEvents.trackSaveEvent(SaveAnalyticEventData(shapeId, backgroundId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init toolbar state
        binding.setOnboardingState(SegmentationSaveViewState(null))
        binding.setColorState(SegmentationToolbarTitleViewState(savedState.segmentationType))
        binding.setImageState(SegmentationLoadingViewState.createLoading())

        // On recreation the source bitmap is decoded from the JPG written by
        // saveInitialBitmapToFile. If that path is null or empty, bitmap keeps whatever the host
        // set through setSourceBitmap.
        if (savedInstanceState != null) {
            picturePath = savedInstanceState.getString("KEY_PICTURE_PATH")

            if (!picturePath.isNullOrEmpty()) {
                bitmap = BitmapFactory.decodeFile(picturePath)
            }
        }

        // The slider listeners and the initial bitmap are wired before the view models exist. Any
        // values the view models emit later arrive at an already configured view.
        initializeSpiralView()
        initializeBackgroundView()
        initializeMotionView()
        initializeSegmentationView()

        binding.segmentationView.setCurrentSegmentationType(savedState.segmentationType)
        // initialize view models.
        initializeViewModels()

        binding.layoutButtons.setOnClickListener {
            onConfirmClick()
        }
        binding.imageViewBack.setOnClickListener {
            onBackClick()
        }

        binding.containerFrame.setOnClickListener {
            onSaveClick()
        }

        binding.imgRewarded.setOnClickListener {
            onRewardClick()
        }

        // This acts only after a SuccessResult. On the first edit, with no earlier mask-edit
        // result, the request uses BrushType.CLEAR, 0.3f and empty drawing and redo lists.
        binding.controllerView.onMaskEditClicked = {
            completedResult?.also {
                onMaskEditListener?.invoke(
                    MaskEditData(
                        MaskEditFragmentRequestData(
                            picturePath,
                            it.maskFilePath,
                            maskEditResultData?.lastBrushType ?: BrushType.CLEAR,
                            maskEditResultData?.brushPercent ?: 0.3f,
                            maskEditResultData?.currentDrawingDataList ?: emptyList(),
                            maskEditResultData?.currentRedoDrawingDataList ?: emptyList()
                        ),
                        bitmap,
                        completedResult?.maskBitmap
                    )
                )
            }
        }
    }

    /**
     * Records the cached crop path in savedState. That path survives recreation, and a non-empty
     * value makes initializeViewModels create the spiral view model.
     */
    fun setCropResult(croppedBitmapData: CroppedBitmapData) {
        savedState.customBgCroppedPath = croppedBitmapData.savedCachePath
        backgroundViewModel?.applyCustomBitmap(croppedBitmapData.croppedBitmap)
    }

    /**
     * Returns without creating anything when no activity is attached. SegmentationViewModel is
     * scoped to this fragment, so it survives configuration changes.
     */
    private fun initializeViewModels() {
        val activity = this.activity ?: return
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
        )[SegmentationViewModel::class.java]

        viewModel?.setSegmentationType(savedState.segmentationType)

        // For example, type BACKGROUND with a non-empty customBgCroppedPath creates both the
        // spiral and the background view models. Both factories share the same segmentationLoader
        // and the same savedState instance.
        if (savedState.segmentationType == SegmentationType.SPIRAL || !savedState.customBgCroppedPath.isNullOrEmpty()) {
            spiralViewModel = ViewModelProvider(
                this,
                ImageSpiralViewModelFactory(
                    viewModel!!.segmentationLoader,
                    savedState,
                    activity.application
                )
            )[ImageSpiralViewModel::class.java]
        }

        if (savedState.segmentationType == SegmentationType.BACKGROUND || !savedState.backgroundId.isNullOrEmpty())
            backgroundViewModel = ViewModelProvider(
                this,
                ImageBackgroundViewModelFactory(
                    viewModel!!.segmentationLoader,
                    savedState,
                    activity.application
                )
            )[ImageBackgroundViewModel::class.java]
    }

    /**
     * These listeners only forward slider values to the view. Unlike the motion sliders, they do
     * not write into savedState.
     */
    private fun initializeBackgroundView() {
        binding.controllerView.backgroundAdjustmentView.blurProgressListener = { blurProgress ->
            binding.segmentationView.applyBlur(blurProgress, false)
        }

        binding.controllerView.backgroundAdjustmentView.backgroundSaturationProgressListener = { backgroundSaturationProgress ->
            binding.segmentationView.applySaturation(backgroundSaturationProgress)
        }
    }

    /**
     * Density and alpha are written into savedState before the view is updated, so they are
     * parceled with the rest of the state.
     */
    private fun initializeMotionView() {
        binding.controllerView.motionControllerView.densityProgressListener = {
            savedState.motionDensity = it
            binding.segmentationView.setMotionItemCount(it)
        }
        binding.controllerView.motionControllerView.alphaProgressListener = {
            savedState.motionAlpha = it
            binding.segmentationView.setMotionOffset(it)
        }
    }

    /**
     * setBitmap waits for layout like the other view calls. restoreState and the saturation
     * callback, however, are applied immediately.
     */
    private fun initializeSegmentationView() {
        if (ViewCompat.isLaidOut(binding.segmentationView) && !binding.segmentationView.isLayoutRequested) {
            binding.segmentationView.setBitmap(bitmap)
        } else {
            val listener =
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.segmentationView.setBitmap(bitmap)
                    }
                }
            binding.segmentationView.addOnLayoutChangeListener(listener)
        }

        binding.segmentationView.restoreState(savedState)
        // Saturation changes that start in the view are mirrored back onto the adjustment slider,
        // keeping the slider and the view in sync.
        binding.segmentationView.setBackgroundSaturationChangeListener { backgroundSaturationProgress ->
            binding.controllerView.backgroundAdjustmentView.setBackgroundSaturation(
                backgroundSaturationProgress
            )
        }
    }

    private fun initializeSpiralView() {
        binding.controllerView.spiralAdjustmentView.hueProgressListener = { hueProgress ->
            binding.segmentationView.setShapeColorFilter(hueProgress)
        }

        binding.controllerView.spiralAdjustmentView.spiralSaturationProgressListener = { spiralSaturationProgress ->
            binding.segmentationView.setSpiralSaturation(spiralSaturationProgress)
        }
    }

    /**
     * Writes the source bitmap as a JPG on the io scheduler and stores the path on the main
     * thread. A failure is ignored and leaves picturePath unchanged. Nothing happens if imageSaver
     * is null.
     */
    private fun saveInitialBitmapToFile() {
        imageSaver?.also { saver ->
            saveDisposable = saver.saveBitmap(bitmap, ImageFileExtension.JPG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess()) {
                        picturePath = result.data?.savedPath
                    }
                }, { })
        }
    }

    /**
     * maskBitmapFileKey must already hold any restored value when this runs, which
     * onActivityCreated ensures.
     */
    private fun startSegmentation() {
        viewModel?.startSegmentation(bitmap, maskBitmapFileKey)
    }

    private fun resetRewardedAd() {
        viewModel?.resetRewardedAd()
    }

    /**
     * Uses viewModel!!, so initializeViewModels must have created the view model. The result
     * subscription goes into disposables and is ended only in onDestroy.
     */
    private fun observeSegmentationViewModel() {
        viewModel!!.apply {
            toolbarState.observe(viewLifecycleOwner, Observer { state ->
                binding.setController(state)
                binding.executePendingBindings()
            })

            disposables.add(
                segmentationLoader.getResultSubject()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ segmentationResult ->
                        binding.setImageState(SegmentationLoadingViewState(segmentationResult))
                        binding.executePendingBindings()

                        // Every result updates the loading state. Only a SuccessResult is stored
                        // and handed to the segmentation view, with the same layout deferral used
                        // elsewhere.
                        if (segmentationResult is SegmentationResult.SuccessResult) {
                            completedResult = segmentationResult
                            // an edited mask saved on disk wins over the freshly segmented one
                            val maskBitmap = loadMaskBitmap() ?: completedResult?.resultBitmap
                            // This changes the SuccessResult object itself, so later mask-edit
                            // requests read the edited mask through completedResult.maskBitmap.
                            completedResult?.maskBitmap = maskBitmap
                            if (ViewCompat.isLaidOut(binding.segmentationView) && !binding.segmentationView.isLayoutRequested) {
                                binding.segmentationView.setCompletedSegmentationResult(
                                    completedResult
                                )
                            } else {
                                val listener =
                                    object : View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            v: View,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int
                                        ) {
                                            v.removeOnLayoutChangeListener(this)
                                            binding.segmentationView.setCompletedSegmentationResult(
                                                completedResult
                                            )
                                        }
                                    }
                                binding.segmentationView.addOnLayoutChangeListener(listener)
                            }
                        }
                        
                        // The onboarding gesture starts only after a successful segmentation while
                        // the motion tab is selected.
                        if(segmentationResult is SegmentationResult.SuccessResult && binding.controllerView.isMotionSelected()) {
                            binding.onboardingGestureView.startOnBoard(OnBoardType.PORTRAIT_BACKGROUND)
                        } else if(segmentationResult is SegmentationResult.ErrorResult) {
                            // An error ends the session: back is no longer consumed, and the host
                            // receives the throwable.
                            saveCompleted = true
                            onErrorListener?.invoke(segmentationResult.throwable)
                        }
                    })
            )
        }
    }

    /**
     * Does nothing when no background view model exists. Pager selections are forwarded to
     * viewModel with a flag that is true when the background pager is loaded or the spiral
     * selection has changed.
     */
    private fun observeBackgroundViewModel() {
        backgroundViewModel?.also { backgroundViewModel ->
            backgroundViewModel.pagerStateLive.observe(viewLifecycleOwner, Observer { state ->
                state?.let {
                    viewModel?.setSelectedItem(
                        it.backgroundId,
                        backgroundViewModel.isPagerLoaded()
                                || spiralViewModel?.isSelectionChanged ?: false
                    )
                    startLoadingAnimation()
                }
            })

            // The category pager is bound only in BACKGROUND mode, even when a background view
            // model exists for a restored backgroundId.
            if (savedState.segmentationType == SegmentationType.BACKGROUND) {
                backgroundViewModel.pagerItemsStateLive.observe(
                    viewLifecycleOwner,
                    Observer { state ->
                        state?.let { binding.controllerView.backgroundSelectionView.setBackgroundCategoryViewState(childFragmentManager, it) }
                    })
            }

            backgroundViewModel.selectedItemStateLive.observe(
                viewLifecycleOwner,
                Observer { state ->
                    if (ViewCompat.isLaidOut(binding.segmentationView) && !binding.segmentationView.isLayoutRequested) {
                        binding.segmentationView.setBackgroundLoadResult(state.backgroundResource.backgroundLoadResult)
                    } else {
                        val listener =
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    binding.segmentationView.setBackgroundLoadResult(state.backgroundResource.backgroundLoadResult)
                                }
                            }
                        binding.segmentationView.addOnLayoutChangeListener(listener)
                    }

                    // In BACKGROUND mode a new background resets the selection UI and the
                    // adjustment sliders, so earlier blur or saturation values do not carry over.
                    if (savedState.segmentationType == SegmentationType.BACKGROUND) {
                        binding.controllerView.resetBackgroundSelection()
                        binding.controllerView.backgroundAdjustmentView.resetProgress()
                    }
                    // Becomes null when the load result or its item is missing, which clears any
                    // earlier id.
                    savedState.backgroundId = state.backgroundResource.backgroundLoadResult?.backgroundItem?.backgroundId
                })

            backgroundViewModel.processingState.observe(
                viewLifecycleOwner,
                Observer { isProcessing ->
                    isProcessing?.also { shouldProcessing ->
                        if (shouldProcessing) {
                            // A true processing state opens the system content picker for images
                            // under request code 1967, the same code onActivityResult checks.
                            val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
                            imageIntent.type = "image/*"
                            startActivityForResult(imageIntent, 1967)

                            // Resetting the state right away makes each request open the picker
                            // only once, even if the observer is called again.
                            backgroundViewModel.resetProcessingState()
                        }
                    }
                })
        }
    }

    /**
     * Does nothing without a spiral view model. It mirrors observeBackgroundViewModel for shapes,
     * and the selection flag combines the background pager state with spiral selection changes.
     */
    private fun observeSpiralViewModel() {
        spiralViewModel?.also { spiralViewModel ->
            if (savedState.segmentationType == SegmentationType.SPIRAL) {
                spiralViewModel.pagerState.observe(viewLifecycleOwner, Observer { state ->
                    state?.let { binding.controllerView.spiralSelectionView.setSpiralCategoryViewState(childFragmentManager, it) }
                })
            }

            spiralViewModel.selectionState.observe(viewLifecycleOwner, Observer { state ->
                state?.let {
                    viewModel?.setSelectedItem(
                        state.shapeId, (backgroundViewModel?.isPagerLoaded() ?: false)
                                || spiralViewModel.isSelectionChanged
                    )
                    startLoadingAnimation()
                }
            })

            spiralViewModel.selectedItemState.observe(viewLifecycleOwner, Observer { spiralItemWrapper ->
                if (ViewCompat.isLaidOut(binding.segmentationView) && !binding.segmentationView.isLayoutRequested) {
                    binding.segmentationView.setShapeLoadResult(spiralItemWrapper.spiralItemState.shapeLoadResult)
                } else {
                    val listener =
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                binding.segmentationView.setShapeLoadResult(spiralItemWrapper.spiralItemState.shapeLoadResult)
                            }
                        }

                    binding.segmentationView.addOnLayoutChangeListener(listener)
                }

                // In SPIRAL mode a new shape resets the spiral selection and the hue and
                // saturation sliders.
                if (savedState.segmentationType == SegmentationType.SPIRAL) {
                    binding.controllerView.resetSpiralSelection()
                    binding.controllerView.spiralAdjustmentView.resetProgress()
                }

                // Becomes null when the load result or its shape is missing.
                savedState.spiralId = spiralItemWrapper.spiralItemState.shapeLoadResult?.shape?.shapeId
            })
        }
    }

    /**
     * The loader exists only in BACKGROUND mode. Its ready callback reads the resolved path
     * through loadIntentImage.
     */
    private fun observeIntentLoaderIfNeeded() {
        if (savedState.segmentationType == SegmentationType.BACKGROUND) {
            intentImageLoader = ImageLoader(requireActivity()).apply {
                setOnReadyListener {
                    loadIntentImage()
                }
            }
        }
    }

    /**
     * The path is stored in savedState even when it is null. The image is decoded and passed to
     * the host only when the path is non-null.
     */
    private fun loadIntentImage() {
        savedState.selectedGalleryPhotoPath = intentImageLoader.selectedImagePath
        val intentImagePath = intentImageLoader.selectedImagePath
        if (intentImagePath != null) {
            onCroppedBitmapListener?.invoke(BitmapUtils.decodeSampled(intentImagePath, 1200))
        }
    }

    /**
     * The order matters here. The mask key is restored before startSegmentation uses it, and every
     * observer is attached before segmentation begins, so the subscription already exists when
     * results are produced.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getString("KEY_MASK_BITMAP_FILE_KEY")?.also {
                this.maskBitmapFileKey = it
            }
        }

        observeIntentLoaderIfNeeded()
        observeSpiralViewModel()
        observeBackgroundViewModel()
        observeSegmentationViewModel()
        startSegmentation()

        // imageSaver is created after startSegmentation but before saveInitialBitmapToFile, which
        // needs it.
        activity?.also {
            imageSaver = BitmapSaver(it.applicationContext)
        }
        // The initial JPG is written only on a fresh start. On recreation, picturePath already
        // comes from the bundle.
        savedInstanceState ?: saveInitialBitmapToFile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 1967 that carries data is passed on to
        // intentImageLoader.
        if (requestCode == 1967 && resultCode == Activity.RESULT_OK) {
            if (data != null) intentImageLoader.loadFromIntent(data)
        }
    }

    /**
     * The mask-edit data is stored without its bitmap so the bundle holds no pixel data. The
     * edited mask is later reloaded from its filePath in loadMaskBitmap.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("KEY_PICTURE_PATH", picturePath)
        outState.putString("KEY_MASK_BITMAP_FILE_KEY", maskBitmapFileKey)
        outState.putParcelable("KEY_FRAGMENT_SAVED_STATE", savedState)
        outState.putParcelable(
            "KEY_MASK_EDIT_RESULT_DATA",
            maskEditResultData?.copy(bitmap = null)
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Public entry point for the host. It behaves like the toolbar back button, which ignores the
     * adjustment panel and saveCompleted.
     */
    fun cancelSegmentation() = onBackClick()

    private fun onBackClick() {
        onBackPressedListener?.invoke(initialSavedState.hasChangesFrom(savedState))
    }

    private fun onSaveClick() {
        reportSelection()
        saveResult()
    }

    private fun onConfirmClick() {
        onResultPathListener?.invoke(binding.controller?.selectedItemId ?: "")
    }

    private fun onRewardClick() {
        showRewardedAd()
    }

    /**
     * Save edited bitmap and notifies the listener
     * with the result
     */
    private fun saveResult() {
        // Disposing any earlier save first means repeated taps keep only the newest render. This
        // also cancels a pending initial JPG save.
        saveDisposable.disposeIfNeeded()
        // The loading state and the loading group are shown synchronously, before the render
        // subscription starts.
        binding.setOnboardingState(SegmentationSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()
        binding.layoutLoading.showGroup()

        val disposable = binding.segmentationView.getResultBitmapObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Set on success and on failure, so back is no longer consumed once a save
                    // attempt has finished.
                    saveCompleted = true
                    if (it.isSuccess()) {
                        // The host receives the rendered data with a null second field.
                        onResultListener?.invoke(SegmentationFragmentResultData(it.data, null))
                    } else if(it.isError()){
                        // A result that is neither a success nor an error does nothing apart from
                        // setting saveCompleted.
                        onErrorListener?.invoke(it.throwable!!)
                    }
                },
                {
                    saveCompleted = true
                    onErrorListener?.invoke(it)
                }
            )

        saveDisposable = disposable
    }

    /**
     * Returns without showing an ad when no activity is attached. The trailing lambda marks the
     * reward as watched, and the dismissal callback resets the rewarded state.
     */
    private fun showRewardedAd() {
        val activity = this.activity ?: return
        AdManager.showRewardedInterstitialAd(activity, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                viewModel?.resetRewardedAd()
                super.onAdDismissedFullScreenContent()
                // Clearing uiHandler first drops any dialog that is still pending, so each
                // dismissal queues at most one dialog, shown 200 ms later.
                uiHandler.removeCallbacksAndMessages(null)
                uiHandler.postDelayed({
                   showRewardedResultDialog()
                }, 200)
            }

        }) { this.onRewardEarned(it) }
    }

    private fun showRewardedResultDialog() {
        // The post is delayed, so the fragment may already be detached or gone by the time it
        // runs. In that case no dialog is shown.
        if(activity == null || !isAdded || isDetached) return
        RewardedResultDialogFragment.newInstance(binding.controller?.isRewardedAdWatched).show(childFragmentManager, "RewardedResultDialogFragment")
    }

    /**
     * While hidden, the root's key listener is removed so back presses reach other screens. When
     * shown again, the root is refocused and the listener is reattached.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden) {
            scheduleClearKeyListener()
        } else {
            focusRootView()
            scheduleSetKeyListener()
        }
    }

    private fun onRewardEarned(reward: RewardItem) {
        viewModel?.setRewardedAdWatched()
    }

    /**
     * Clearing both handlers stops delayed key-listener and dialog runnables from reaching binding
     * after destruction. Disposing stops results from arriving late.
     */
    override fun onDestroy() {
        uiHandler.removeCallbacksAndMessages(null)
        disposables.disposeIfNeeded()
        saveDisposable.disposeIfNeeded()
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Loads the user-edited mask from maskEditResultData.filePath, or returns null when there is
     * no path. The caller then falls back to the fresh segmentation bitmap.
     */
    private fun loadMaskBitmap(): Bitmap? {
        return maskEditResultData?.filePath?.let { filePath ->
            val bitmapOptions =
                BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // returns no pixels, so its return value is not used.
            BitmapFactory.decodeFile(
                filePath,
                bitmapOptions
            )

            // A zero width or height gives nothing to allocate, so null is returned and the caller
            // uses resultBitmap instead.
            if (bitmapOptions.outWidth == 0 || bitmapOptions.outHeight == 0) return@let null

            // ALPHA_8 uses one byte per pixel. For example, a 1080x1920 mask takes 2,073,600
            // bytes, about 2 MB.
            val outBitmap =
                Bitmap.createBitmap(
                    bitmapOptions.outWidth,
                    bitmapOptions.outHeight,
                    Bitmap.Config.ALPHA_8
                )

            // OpenCVLib fills the preallocated bitmap from the file. The bitmap's size must match
            // the file's bounds, which is why the bounds pass comes first.
            OpenCVLib.readBitmapFromFile(
                filePath,
                outBitmap
            )

            outBitmap
        }
    }

}
