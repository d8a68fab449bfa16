/*
 * Runs the segmentation editing screen. It reads deep link, ads and tab settings from its
 * arguments, inflates a data-bound layout and starts segmentation of a bitmap that the caller
 * supplies through setPicture. In onActivityCreated it builds a main view model and two child view
 * models, spiral and background, that share the main one's segmentation loader. It then observes
 * all three and pushes their states into the binding and the segmentation view. Controller sliders
 * feed hue, saturation, blur and motion values straight to the segmentation view. A tap on the
 * container frame logs the selection, saves the result bitmap and reports back through the result
 * or error listener.
 */
package com.elvalia.segmentationuilib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.banner.AdBannerView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import app.analytics4.AnalyticsEvents
import app.analytics4.SaveAnalyticEventData
import app.segmentation.binding.SegmentationBinding
import bitmapsave2.BitmapSaver
import com.elvalia.portraitlib.util.onboarding.OnBoardType
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewModel
import com.elvalia.segmentationuilib.views.background.ImageBackgroundViewModelFactory
import com.elvalia.segmentationuilib.views.background.adjustment.ImageBackgroundAdjustmentView
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView
import com.elvalia.segmentationuilib.views.main.segmentation.SegmentationResult
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewModel
import com.elvalia.segmentationuilib.views.spiral.ImageSpiralViewModelFactory
import com.elvalia.segmentationuilib.views.spiral.adjustment.ImageSpiralAdjustmentView
import com.elvalia.segmentationuilib.views.spiral.selection.ImageSpiralSelectionView
import image.util.BitmapUtils
import imaging.ImageLoader
import ui.ext.disposeIfNeeded
import ui.ext.hideGroup
import ui.ext.showGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The first three keys hold newInstance arguments that onCreate reads back. KEY_PICTURE_PATH
 * carries picturePath across recreation through onSaveInstanceState.
 */
private const val KEY_BUNDLE_DEEPLINK = "KEY_BUNDLE_DEEPLINK"
private const val KEY_BUNDLE_ADS_CONFIG = "KEY_BUNDLE_ADS_CONFIG"
private const val KEY_BUNDLE_SEGMENTATION_TAB_CONFIG = "KEY_BUNDLE_SEGMENTATION_TAB_CONFIG"
private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

/**
 * Call setPicture before onViewCreated and onActivityCreated run, because initSegmentationView and
 * loadBitmap read the bitmap there. If the bitmap is still null or recycled when loadBitmap runs,
 * segmentation is never started.
 */
class SegmentationFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every later callback and listener, so it must not be
     * touched before the view exists.
     */
    internal lateinit var binding: SegmentationBinding
    /**
     * Nullable because initViewModels sets it only when an activity is present. A setAdsConfig
     * call before then only stores adsConfig, and initViewModels applies that value later.
     */
    private var segmentationViewModel: SegmentationViewModel? = null
    private lateinit var spiralViewModel: ImageSpiralViewModel
    internal lateinit var backgroundViewModel: ImageBackgroundViewModel
    /**
     * Created in onActivityCreated. onActivityResult relies on it being set by the time a picker
     * result arrives.
     */
    private lateinit var intentImageLoader: ImageLoader

    /**
     * Holds only the save subscription currently running. saveBitmap disposes a live one before
     * starting another, so a second tap replaces the first save.
     */
    private var resultDisposable: Disposable? = null
    /**
     * Holds the segmentation loader subscription from observeMain until onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * All four callbacks are optional and invoked with ?., so an event that fires while its
     * listener is unset is dropped without notice.
     */
    private var resultListener: ((SegmentationFragmentResultData) -> Unit)? = null
    private var saveClickListener: ((itemId: String) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var errorListener: ((Throwable) -> Unit)? = null

    /**
     * Only this path, not the bitmap, is written to saved state. onViewCreated re-decodes the
     * bitmap from it after recreation.
     */
    private var picturePath: String? = null
    private var bitmap: Bitmap? = null

    /**
     * These defaults stay in effect when the fragment has no arguments or a key is missing.
     */
    private var deepLinkData = DeepLinkResult.SegmentationDeepLinkData()
    private var adsConfig = SegmentationAdsConfig()
    private var tabConfig = SegmentationTabConfig.createDefault()

    private var bitmapSaver: BitmapSaver? = null

    private var bannerAdView: AdBannerView? = null

    /**
     * Constructed with no looper argument, so it binds to the looper of the thread that creates
     * the fragment. It delays key listener changes, and onDestroy clears its queue.
     */
    private var handler = Handler()

    companion object {
        // A null deep link is replaced by an empty default here, so the bundle always carries a
        // parcelable under KEY_BUNDLE_DEEPLINK.
        fun newInstance(
            segmentationTabConfig: SegmentationTabConfig,
            segmentationDeepLinkData: DeepLinkResult.SegmentationDeepLinkData?,
            segmentationAdsConfig: SegmentationAdsConfig
        ): SegmentationFragment {
            val fragment = SegmentationFragment()
            val arguments = Bundle()
            arguments.putParcelable(
                KEY_BUNDLE_DEEPLINK,
                segmentationDeepLinkData ?: DeepLinkResult.SegmentationDeepLinkData()
            )
            arguments.putParcelable(KEY_BUNDLE_ADS_CONFIG, segmentationAdsConfig)
            arguments.putSerializable(KEY_BUNDLE_SEGMENTATION_TAB_CONFIG, segmentationTabConfig)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance; the field defaults
        // then remain.
        arguments?.apply {
            deepLinkData = getParcelable<DeepLinkResult.SegmentationDeepLinkData>(KEY_BUNDLE_DEEPLINK)
                ?: DeepLinkResult.SegmentationDeepLinkData()
            adsConfig = getParcelable<SegmentationAdsConfig>(KEY_BUNDLE_ADS_CONFIG) ?: SegmentationAdsConfig()
            // The nullable cast lets a missing key yield null and fall back to createDefault
            // instead of throwing a cast exception.
            tabConfig = getSerializable(KEY_BUNDLE_SEGMENTATION_TAB_CONFIG) as SegmentationTabConfig?
                ?: SegmentationTabConfig.createDefault()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context), R.layout.fragment_segmentation_edit,
                container, false
            )

        // The initial tab comes from the deep link's segmentation type; fromDeepLink is recomputed
        // each time it is needed in this class.
        binding.controllerView.setupInitialSegmentationTab(
            SegmentationFragmentSavedState.fromDeepLink(deepLinkData).segmentationType
        )

        // The root must be focusable and focused to receive key events, which the back-key
        // listener below depends on.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // Back ACTION_DOWN while the adjustment panel is visible closes the panel and consumes the
        // event. Any other key, action or state returns false, so the back press reaches the
        // activity as usual.
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (binding.controllerView.isAdjustmentVisible()) {
                            binding.controllerView.hideAdjustment()
                            return true
                        }
                    }
                }
                return false
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null save state means no save is running yet.
        binding.setOnboardingState(SegmentationSaveViewState(null))

        binding.setColorState(SegmentationToolbarTitleViewState(SegmentationFragmentSavedState.fromDeepLink(deepLinkData).segmentationType))

        // The image stays in the loading state until the loader's first emission in observeMain
        // replaces it.
        binding.setImageState(SegmentationLoadingViewState.createLoading())
        // savedInstanceState is null on first creation, which keeps the bitmap given to
        // setPicture. On recreation the bitmap is re-decoded from the saved path, and a null or
        // empty path leaves the bitmap untouched.
        savedInstanceState?.let {
            picturePath = it.getString(KEY_PICTURE_PATH)
            picturePath?.let {
                if (it.isNotEmpty()) {
                    bitmap = BitmapUtils.decodeSampled(it, 1200)
                }
            }
        }

        initSpiralView()
        initBackgroundView()
        initMotionView()
        initBlurView()

        // The segmentation type is set on the view before initSegmentationView hands it the bitmap
        // and the restored state.
        setInitialState()
        initSegmentationView()

        // The save runs only if the controller allows it. When binding.controller is null, the ?:
        // true makes isBlocked false, so the save proceeds.
        binding.containerFrame.setOnClickListener { v ->
            val isBlocked = !(binding.controller?.canGoNext(v.context) ?: true)
            if (isBlocked) return@setOnClickListener
            collectEditState()
            saveBitmap()
        }

        binding.layoutButtons.setOnClickListener {
            // A null controller or item id is sent to the listener as an empty string.
            saveClickListener?.invoke(binding.controller?.selectedItemId ?: "")
        }

        binding.imageViewBack.setOnClickListener {
            dismissListener?.invoke()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the loader is ready, the selected path is decoded and opened in the crop screen. A
        // null path passes a null bitmap to launchCroppy.
        intentImageLoader = ImageLoader(requireActivity()).apply {
            setOnReadyListener {
                val newBitmap = intentImageLoader.selectedImagePath?.let { BitmapUtils.decodeSampled(it, 1200) }
                launchCroppy(newBitmap)
            }
        }
        // The order matters: the observe calls below read spiralViewModel and
        // backgroundViewModel, which are lateinit and throw if read before this point.
        initViewModels()
        observeSpiral()
        observeBackground()
        observeMain()
        loadBitmap()
        initBannerAd()
        // With no activity attached, bitmapSaver stays null and every later save tap reports an
        // error instead.
        activity?.let {
            bitmapSaver = BitmapSaver(it.applicationContext)
        }
    }

    /**
     * The back-key listener is added or removed as the fragment is shown or hidden, each change
     * delayed by 300 ms.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            detachKeyListener()
        } else {
            attachKeyListener()
        }
    }

    /**
     * Only the path is saved. A bitmap handed in without a path cannot be restored after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PICTURE_PATH, picturePath)
    }

    /**
     * Removing all pending callbacks stops a delayed listener change from touching the binding
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        disposables.disposeIfNeeded()
        resultDisposable.disposeIfNeeded()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1967 with RESULT_OK and a non-null intent reaches the image loader;
        // every other result is ignored.
        if (requestCode == 1967 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                intentImageLoader.loadFromIntent(intent)
            }
        }
    }

    /**
     * Only stores the values. A call made after the view and activity callbacks have run does not
     * reach the segmentation view or restart segmentation.
     */
    fun setPicture(bitmap: Bitmap?, picturePath: String?) {
        this.bitmap = bitmap
        this.picturePath = picturePath
    }

    /**
     * Turning showBanner off releases any existing banner. Turning it back on creates nothing,
     * because initBannerAd runs only from onActivityCreated.
     */
    fun setAdsConfig(segmentationAdsConfig: SegmentationAdsConfig) {
        adsConfig = segmentationAdsConfig
        segmentationViewModel?.setAdsConfig(segmentationAdsConfig)
        if (!segmentationAdsConfig.showBanner) {
            bannerAdView?.release()
        }
    }

    fun setResultListener(listener: ((segmentationResult: SegmentationFragmentResultData) -> Unit)) {
        resultListener = listener
    }

    fun setSaveClickListener(listener: ((itemId: String) -> Unit)) {
        saveClickListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setErrorListener(listener: ((throwable: Throwable) -> Unit)) {
        errorListener = listener
    }

    /**
     * Installs the same back-key behaviour as onCreateView after 300 ms. Posts run in order, so a
     * hide followed quickly by a show leaves the listener attached.
     */
    private fun attachKeyListener() {
        handler.postDelayed({
            binding.root.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (binding.controllerView.isAdjustmentVisible()) {
                                binding.controllerView.hideAdjustment()
                                return true
                            }
                        }
                    }
                    return false
                }
            })
        }, 300)
    }

    /**
     * Clears the key listener after the same 300 ms delay, keeping removal in post order with
     * attachKeyListener.
     */
    private fun detachKeyListener() {
        handler.postDelayed({
            binding.root.setOnKeyListener(null)
        }, 300)
    }

    /**
     * All three view models are scoped to this fragment. On recreation ViewModelProvider returns
     * the existing instances and does not use the factories again.
     */
    private fun initViewModels() {
        activity?.let { activity ->
            segmentationViewModel = ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))
                .get(SegmentationViewModel::class.java)
                .apply {
                    // The type and ads config are applied on every get, including when an existing
                    // instance is returned.
                    setSegmentationType(SegmentationFragmentSavedState.fromDeepLink(deepLinkData).segmentationType)
                    setAdsConfig(adsConfig)
                }

            // Both child view models get the segmentation loader of segmentationViewModel, so all
            // three share one loader; segmentationViewModel must be created first or the !!
            // throws.
            spiralViewModel = ViewModelProvider(this,
                ImageSpiralViewModelFactory(
                    segmentationViewModel!!.segmentationLoader,
                    SegmentationFragmentSavedState.fromDeepLink(deepLinkData),
                    activity.application
                ))
                .get(ImageSpiralViewModel::class.java)

            backgroundViewModel = ViewModelProvider(this,
                ImageBackgroundViewModelFactory(
                    segmentationViewModel!!.segmentationLoader,
                    SegmentationFragmentSavedState.fromDeepLink(deepLinkData),
                    activity.application
                ))
                .get(ImageBackgroundViewModel::class.java)
        }
    }

    /**
     * Each pager state rebuilds the spiral category pages through childFragmentManager; the !!
     * requires that view to exist in the controller.
     */
    private fun observeSpiral() {
        spiralViewModel.pagerState.observe(viewLifecycleOwner, Observer { selectionState ->
            val spiralSelectionView =
                binding.controllerView
                    .findViewById<ImageSpiralSelectionView>(ViewIds.spiralSelectionView)!!
            spiralSelectionView.setSpiralCategoryViewState(childFragmentManager, selectionState)
        })

        spiralViewModel.selectionState.observe(viewLifecycleOwner, Observer { spiralChange ->
            // The premium flag is true once the background pager has loaded or the spiral
            // selection is premium.
            segmentationViewModel?.setSelectedItem(
                spiralChange.shapeId,
                backgroundViewModel.isPagerLoaded() || spiralViewModel.isSelectionChanged
            )
        })

        // The selected shape's load result goes straight to the canvas.
        spiralViewModel.selectedItemState.observe(viewLifecycleOwner, Observer { shapeLoad ->
            binding.segmentationView.setShapeLoadResult(shapeLoad.spiralItemState.shapeLoadResult)
        })
    }

    private fun observeBackground() {
        backgroundViewModel.pagerItemsStateLive.observe(viewLifecycleOwner, Observer { selectionState ->
            val backgroundSelectionView =
                binding.controllerView.findViewById<ImageBackgroundSelectionView>(ViewIds.backgroundSelectionView)!!
            backgroundSelectionView.setBackgroundCategoryViewState(childFragmentManager, selectionState)
        })

        // A background change reports its id with the same premium expression the spiral observer
        // uses, so both paths compute the flag identically.
        backgroundViewModel.pagerStateLive.observe(viewLifecycleOwner, Observer { backgroundChange ->
            segmentationViewModel?.setSelectedItem(
                backgroundChange.backgroundId,
                backgroundViewModel.isPagerLoaded() ||
                    spiralViewModel.isSelectionChanged
            )
        })

        backgroundViewModel.selectedItemStateLive.observe(viewLifecycleOwner, Observer { value ->
            binding.segmentationView.setBackgroundLoadResult(value.backgroundResource.backgroundLoadResult)

            // Any background with an origin other than NONE starts the background onboarding
            // gesture.
            if (value.backgroundResource.origin != Origin.NONE) {
                binding.onboardingGestureView.startOnBoard(OnBoardType.PORTRAIT_BACKGROUND)
            }
        })

        // Processing state is handled by OpenGalleryObserver, which is given the background
        // selection view and this fragment.
        backgroundViewModel.processingState.observe(viewLifecycleOwner, OpenGalleryObserver(binding.controllerView.backgroundSelectionView, this))
    }

    private fun observeMain() {
        // executePendingBindings applies the new controller at once, so the next containerFrame
        // tap reads the current canGoNext and selectedItemId.
        segmentationViewModel!!.toolbarState.observe(viewLifecycleOwner, Observer { currentState ->
            binding.setController(currentState)
            binding.executePendingBindings()
        })

        // Subscribed on the io scheduler and observed on the main thread. Every emission, loading
        // or otherwise, updates the image state, and the subscription stays alive until onDestroy
        // rather than the view's lifecycle.
        disposables.add(segmentationViewModel!!.segmentationLoader.getResultSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mainState ->
                binding.setImageState(SegmentationLoadingViewState(mainState))
                binding.executePendingBindings()
                // The motion onboarding is shown only when the segmentation is done and the motion
                // controls are visible.
                if (mainState is SegmentationResult.SuccessResult) {
                    binding.segmentationView.setCompletedSegmentationResult(mainState)
                    if (binding.controllerView.isMotionSelected()) {
                        binding.onboardingGestureView.startOnBoard(OnBoardType.PORTRAIT_BACKGROUND)
                    }
                }
            })
    }

    private fun initSpiralView() {
        // Hue arrives as an Int and saturation as a Float from the same adjustment view; both go
        // to the canvas unchanged.
        binding.controllerView.findViewById<ImageSpiralAdjustmentView>(ViewIds.spiralAdjustmentView)!!
            .hueProgressListener = { value: Int ->
                binding.segmentationView.setShapeColorFilter(value)
            }

        binding.controllerView.findViewById<ImageSpiralAdjustmentView>(ViewIds.spiralAdjustmentView)!!
            .spiralSaturationProgressListener = { value: Float ->
                binding.segmentationView.setSpiralSaturation(value)
            }
    }

    private fun initBackgroundView() {
        binding.controllerView.findViewById<ImageBackgroundAdjustmentView>(ViewIds.backgroundAdjustmentView)!!
            .backgroundSaturationProgressListener = { value: Float ->
                binding.segmentationView.applySaturation(value)
            }
    }

    /**
     * The density slider sets the motion item count, and the alpha slider drives setMotionOffset.
     */
    private fun initMotionView() {
        binding.controllerView.findViewById<ImageMotionControllerView>(ViewIds.motionControllerView)!!
            .densityProgressListener = { value: Int ->
                binding.segmentationView.setMotionItemCount(value)
            }

        binding.controllerView.findViewById<ImageMotionControllerView>(ViewIds.motionControllerView)!!
            .alphaProgressListener = { value: Int ->
                binding.segmentationView.setMotionOffset(value)
            }
    }

    /**
     * The blur value is passed to applyBlur with a second argument of false.
     */
    private fun initBlurView() {
        binding.controllerView.findViewById<ImageBackgroundAdjustmentView>(ViewIds.backgroundAdjustmentView)!!
            .blurProgressListener = { value: Int ->
                binding.segmentationView.applyBlur(value, false)
            }
    }

    private fun setInitialState() {
        binding.segmentationView.setCurrentSegmentationType(
            SegmentationFragmentSavedState.fromDeepLink(deepLinkData).segmentationType
        )
    }

    private fun initSegmentationView() {
        binding.segmentationView.setBitmap(bitmap)
        binding.segmentationView.restoreState(SegmentationFragmentSavedState.fromDeepLink(deepLinkData))
        // This runs in the reverse direction: the canvas reports background saturation back to the
        // slider, keeping the two in sync.
        binding.segmentationView.setBackgroundSaturationChangeListener { value: Float ->
            binding.controllerView.findViewById<ImageBackgroundAdjustmentView>(ViewIds.backgroundAdjustmentView)!!
                .setBackgroundSaturation(value)
        }
    }

    /**
     * A null or recycled bitmap only triggers the error listener. Otherwise segmentation starts
     * with a mask name of "mask_" plus the current milliseconds, so runs started in different
     * milliseconds get distinct names.
     */
    private fun loadBitmap() {
        if (bitmap == null || bitmap?.isRecycled == true) {
            errorListener?.invoke(IllegalArgumentException("Given bitmap is null!!"))
        } else {
            segmentationViewModel?.startSegmentation(bitmap!!, "mask_" + System.currentTimeMillis())
        }
    }

    private fun saveBitmap() {
        // Cancels an unfinished save so that only one result subscription updates the UI.
        if (resultDisposable != null && !resultDisposable!!.isDisposed) {
            resultDisposable?.dispose()
        }

        // Reports the error before any loading UI is shown, so the screen stays usable.
        if (bitmapSaver == null) {
            errorListener?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }

        // Setting the save state to loading shows the loading layout and hides the save button
        // while a save runs.
        binding.setOnboardingState(SegmentationSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()
        binding.layoutLoading.showGroup()
        bitmapSaver?.let {
            // The rendered bitmap is mapped through SaveResultMapper on io and delivered on the
            // main thread. Each result updates the save state. Success hides loading and hands the
            // listener the input bitmap field plus the saved path, error hides loading and
            // forwards the throwable, and any other status only updates the binding.
            resultDisposable = binding.segmentationView.getResultBitmapObservable()
                .flatMap(SaveResultMapper(it, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    binding.setOnboardingState(SegmentationSaveViewState(Resource(result.status, result.data, result.throwable)))
                    binding.executePendingBindings()
                    if (result.isSuccess()) {
                        binding.layoutLoading.hideGroup()
                        resultListener?.invoke(SegmentationFragmentResultData(bitmap, result.data?.savedPath))
                    } else if (result.isError()) {
                        binding.layoutLoading.hideGroup()
                        errorListener?.invoke(result.throwable!!)
                    }
                }
        }
    }

    private fun collectEditState() {
        // Both ids are read from the view models at tap time, just before the save starts.
        val spiralViewPath = spiralViewModel.getSelectedShapeId()

        val backGroundViewPath = backgroundViewModel.getSelectedBackgroundId()

        //pass the selection to the event logger
        AnalyticsEvents.trackSaveEvent(
            SaveAnalyticEventData(
                spiralViewPath,
                backGroundViewPath
            )
        )
    }

    private fun initBannerAd() {
        // The banner is added to the activity's bannerAd container. If that container is missing,
        // the view is created and kept for release but never attached.
        if (segmentationViewModel?.isBannerEnabled() == true) {
            activity?.let { activity ->
                bannerAdView = AdBannerView(activity).also { activity.findViewById<ViewGroup>(R.id.bannerAd)?.addView(it) }
            }
        }
    }

    private fun showInterstitialAd() {
        if (segmentationViewModel?.isInterstitialEnabled() == true) {
            activity?.let { activity ->
                AdManager.showInterstitialAd(activity)
            }
        }
    }

    private fun launchCroppy(bitmap: Bitmap?) {
        // Of all aspect ratios, only the 1:1 entry is offered to the crop screen.
        val assetRatioList = arrayListOf<AspectRatio>()
        AspectRatio.values().forEach { aspectRatio ->
            if (aspectRatio == AspectRatio.ASPECT_INS_1_1)
                assetRatioList.add(aspectRatio)
        }

        // The result listener gets the crop fragment, this fragment and the bitmap that was
        // loaded; the cancel listener gets only the crop fragment.
        val imageCropFragment = ImageCropFragment.newInstance(
            CropRequest(
                needRewarded = true,
                requestedSizeOptions = assetRatioList,
                showOnlyProLabel = true
            )
        ).apply {
            setBitmap(bitmap)
            setResultListener(CropResultListener(this, this@SegmentationFragment, bitmap))
            setCancelListener(CropCancelListener(this))
        }

        // The crop screen is placed in the activity's croppy_container and put on the back stack
        // so back pops it. commitAllowingStateLoss lets the commit go through even after state is
        // saved, and the transaction is lost if state is then restored.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.croppy_container, imageCropFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
