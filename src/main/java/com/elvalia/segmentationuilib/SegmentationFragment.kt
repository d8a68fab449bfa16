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

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elvalia.adlib.AdDisplay
import com.elvalia.adlib.BannerAdView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.pattern.BitmapUtils
import com.elvalia.pattern.IntentImageLoader
import com.elvalia.segmentationuilib.databinding.SegmentationBinding
import com.elvalia.segmentationuilib.event.EditState
import com.elvalia.segmentationuilib.event.SegmentationEvents
import com.elvalia.segmentationuilib.saver.IxreTix
import com.elvalia.segmentationuilib.util.DisposableUtils
import com.elvalia.segmentationuilib.util.SegmentationTypeMapper
import com.elvalia.segmentationuilib.util.ViewHelper
import com.elvalia.segmentationuilib.util.bitmap.BitmapLoader
import com.elvalia.segmentationuilib.util.onboarding.OnBoardType
import com.elvalia.segmentationuilib.views.background.BackgroundViewModel
import com.elvalia.segmentationuilib.views.background.BackgroundViewModelFactory
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView
import com.elvalia.segmentationuilib.views.blur.ImageBlurControllerView
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.main.state.MainState
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView
import com.elvalia.segmentationuilib.views.spiral.SpiralViewModel
import com.elvalia.segmentationuilib.views.spiral.SpiralViewModelFactory
import com.elvalia.segmentationuilib.views.spiral.selection.ImageSpiralSelectionView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val KEY_BUNDLE_DEEPLINK = "KEY_BUNDLE_DEEPLINK"
private const val KEY_BUNDLE_ADS_CONFIG = "KEY_BUNDLE_ADS_CONFIG"
private const val KEY_BUNDLE_SEGMENTATION_TAB_CONFIG = "KEY_BUNDLE_SEGMENTATION_TAB_CONFIG"
private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

class SegmentationFragment : Fragment() {

    private lateinit var binding: SegmentationBinding
    private var segmentationViewModel: SegmentationViewModel? = null
    private lateinit var spiralViewModel: SpiralViewModel
    private lateinit var backgroundViewModel: BackgroundViewModel
    private lateinit var intentImageLoader: IntentImageLoader

    private var resultDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    private var resultListener: ((SegmentationResult) -> Unit)? = null
    private var saveClickListener: ((picturePath: String) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var errorListener: ((Throwable) -> Unit)? = null

    private var picturePath: String? = null
    private var bitmap: Bitmap? = null

    private var deepLinkData = DeepLinkResult.SegmentationDeepLinkData()
    private var adsConfig = SegmentationAdsConfig()
    private var tabConfig = SegmentationTabConfig.createDefault()

    private var ixreTix: IxreTix? = null

    private var bannerAdView: BannerAdView? = null

    private var handler = Handler()

    companion object {
        fun newInstance(
            segmentationTabConfig: SegmentationTabConfig,
            segmentationDeepLinkData: DeepLinkResult.SegmentationDeepLinkData?,
            segmentationAdsConfig: SegmentationAdsConfig
        ): SegmentationFragment {
            val fragment = SegmentationFragment()
            val arguments = Bundle()
            // A null deep link is stored as an empty one, so onCreate always finds a value.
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
        // Every value falls back to its default when arguments are missing, so a fragment created
        // without newInstance still works.
        arguments?.apply {
            deepLinkData = getParcelable<DeepLinkResult.SegmentationDeepLinkData>(KEY_BUNDLE_DEEPLINK)
                ?: DeepLinkResult.SegmentationDeepLinkData()
            adsConfig = getParcelable<SegmentationAdsConfig>(KEY_BUNDLE_ADS_CONFIG) ?: SegmentationAdsConfig()
            tabConfig = getSerializable(KEY_BUNDLE_SEGMENTATION_TAB_CONFIG) as SegmentationTabConfig?
                ?: SegmentationTabConfig.createDefault()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context), ResourceIds.LayoutIds.fragment_segmentation,
                container, false
            )

        binding.segmentationControllerView.setupInitialSegmentationTab(
            SegmentationTypeMapper.map(deepLinkData.tabName)
        )

        // The root view must be focusable and focused, or it never gets the back key events.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // Back closes an open controller panel and uses up the event; when no panel is open it
        // returns false so back works as usual. Only the down event is handled, so one press never
        // fires twice.
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (binding.segmentationControllerView.isOpen()) {
                            binding.segmentationControllerView.close()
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

        binding.saveViewState = SaveViewState(null)

        binding.tabState = TabState(SegmentationTypeMapper.map(deepLinkData.tabName))

        binding.intentState = IntentState.empty()
        // The path only comes back here when the fragment is rebuilt from saved state; on a first
        // start it comes from setPicture, which must be called before the view is created.
        savedInstanceState?.let {
            picturePath = it.getString(KEY_PICTURE_PATH)
            picturePath?.let {
                if (it.isNotEmpty()) {
                    // The image is decoded again from the saved path because the bitmap itself is
                    // not kept in the saved state; 1200 is the size argument passed to the
                    // decoder, and an empty path leaves the bitmap null.
                    bitmap = BitmapLoader.decode(it, 1200)
                }
            }
        }

        initTabListener()
        initSpiralView()
        initBackgroundView()
        initMotionView()
        initBlurView()

        setInitialState()
        initSegmentationView()

        disposables.add(binding.segmentationView.touchingObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { touchingState ->
                when (touchingState) {
                    SegmentationViewTouchingState.TOUCH -> binding.segmentationControllerView.onTouchDown()
                    SegmentationViewTouchingState.IDLE -> binding.segmentationControllerView.onTouchUp()
                    else -> {
                    }
                }
            }
        )

        binding.saveButton.setOnClickListener { v ->
            val isBlocked = binding.currentState?.isBlocked(v.context) ?: false
            if (isBlocked) return@setOnClickListener
            // The edit state is logged before the save starts, so it matches the controls as they
            // are at the moment of the tap.
            collectEditState()
            saveBitmap()
        }

        binding.continueButton.setOnClickListener {
            saveClickListener?.invoke(binding.currentState?.getPath() ?: "")
        }

        binding.closeButton.setOnClickListener {
            dismissListener?.invoke()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        intentImageLoader = IntentImageLoader(requireContext()).apply {
            setListener(object : IntentImageLoader.Listener {
                override fun callFileSizeAlertDialogBuilder() {
                    // The picked image is decoded at the same 1200 size as on restore, and then
                    // goes through cropping.
                    val newBitmap = BitmapUtils.decodeBitmap(intentImageLoader.path, 1200)
                    launchCroppy(newBitmap)
                }
            })
        }
        // The order matters: the selection setup and observe calls below read spiralViewModel and
        // backgroundViewModel, which are lateinit and throw if read before this point.
        initViewModels()
        setupSpiralSelection()
        setupBackgroundSelection()
        observeSpiral()
        observeBackground()
        observeMain()
        // This has to run after initViewModels, because it hands the bitmap to
        // segmentationViewModel, which is still null before that call.
        loadBitmap()
        initBannerAd()
        activity?.let {
            ixreTix = IxreTix(it.applicationContext)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            detachKeyListener()
        } else {
            attachKeyListener()
            binding.segmentationControllerView.onShow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is stored, never the bitmap, so a rebuilt fragment has to decode it again
        // from this path in onViewCreated.
        outState.putString(KEY_PICTURE_PATH, picturePath)
    }

    override fun onDestroy() {
        DisposableUtils.safeDispose(disposables)
        DisposableUtils.safeDispose(resultDisposable)
        // Removes pending key listener changes, so they can't run after the fragment is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful result for request code 1967 with a non-null intent reaches the image
        // loader.
        if (requestCode == 1967 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                intentImageLoader.onResult(intent)
            }
        }
    }

    fun setPicture(bitmap: Bitmap?, picturePath: String?) {
        this.bitmap = bitmap
        this.picturePath = picturePath
    }

    fun setAdsConfig(segmentationAdsConfig: SegmentationAdsConfig) {
        adsConfig = segmentationAdsConfig
        segmentationViewModel?.setAdsConfig(segmentationAdsConfig)
        // When banners get switched off, an existing banner is destroyed right away; turning them
        // back on does not create a new one here.
        if (!segmentationAdsConfig.showBanner) {
            bannerAdView?.destroy()
        }
    }

    fun setResultListener(listener: ((segmentationResult: SegmentationResult) -> Unit)) {
        resultListener = listener
    }

    fun setSaveClickListener(listener: ((picturePath: String) -> Unit)) {
        saveClickListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setErrorListener(listener: ((throwable: Throwable) -> Unit)) {
        errorListener = listener
    }

    private fun attachKeyListener() {
        // Both attach and detach wait 300 ms, so a hide followed quickly by a show still runs in
        // order and the listener that was set last wins.
        handler.postDelayed({
            binding.root.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (binding.segmentationControllerView.isOpen()) {
                                binding.segmentationControllerView.close()
                                return true
                            }
                        }
                    }
                    return false
                }
            })
        }, 300)
    }

    private fun detachKeyListener() {
        handler.postDelayed({
            // Removing the listener while the fragment is hidden stops a back press from closing
            // the controller panel of a page the user can't see.
            binding.root.setOnKeyListener(null)
        }, 300)
    }

    private fun initViewModels() {
        // If the fragment has no activity, none of the view models are set, and the lateinit reads
        // that follow would throw.
        activity?.let { activity ->
            segmentationViewModel = ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))
                .get(SegmentationViewModel::class.java)
                .apply {
                    setType(SegmentationTypeMapper.map(deepLinkData.tabName))
                    setAdsConfig(adsConfig)
                }

            // Both child view models get the controller model of segmentationViewModel, so all
            // three share one controller; segmentationViewModel must be created first or the !!
            // throws.
            spiralViewModel = ViewModelProvider(this,
                SpiralViewModelFactory(
                    segmentationViewModel!!.getControllerModel(),
                    deepLinkData,
                    activity.application
                ))
                .get(SpiralViewModel::class.java)

            backgroundViewModel = ViewModelProvider(this,
                BackgroundViewModelFactory(
                    segmentationViewModel!!.getControllerModel(),
                    deepLinkData,
                    activity.application
                ))
                .get(BackgroundViewModel::class.java)
        }
    }

    private fun setupSpiralSelection() {
        val spiralSelectionView =
            binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
        spiralSelectionView.setItemViewConfiguration(spiralViewModel.getItemViewConfiguration())
    }

    private fun setupBackgroundSelection() {
        val backgroundSelectionView =
            binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
        backgroundSelectionView.setItemViewConfiguration(backgroundViewModel.getItemViewConfiguration())
    }

    private fun observeSpiral() {
        spiralViewModel.selectionState.observe(viewLifecycleOwner, Observer { selectionState ->
            val spiralSelectionView =
                binding.segmentationControllerView
                    .findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            spiralSelectionView.setSelectionState(selectionState)
        })

        spiralViewModel.itemState.observe(viewLifecycleOwner, Observer { itemState ->
            val spiralSelectionView =
                binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            spiralSelectionView.setItemState(itemState)
        })

        spiralViewModel.spiralChange.observe(viewLifecycleOwner, Observer { spiralChange ->
            val spiralSelectionView =
                binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            spiralSelectionView.setSpiralChange(spiralChange)
            // The saturation flag is true if either the spiral or the background model reports a
            // saturation change.
            segmentationViewModel?.onSelectionChanged(
                spiralChange.value,
                backgroundViewModel.isSaturationChanged() || spiralViewModel.isSaturationChanged()
            )
        })

        spiralViewModel.shapeLoad.observe(viewLifecycleOwner, Observer { shapeLoad ->
            binding.segmentationView.setShapeLoadResult(shapeLoad.result.value)
        })

        spiralViewModel.shapeColor.observe(viewLifecycleOwner, Observer { shapeColor ->
            binding.segmentationView.setShapeColorFilter(shapeColor.color)
        })
    }

    private fun observeBackground() {
        backgroundViewModel.selectionState.observe(viewLifecycleOwner, Observer { selectionState ->
            val backgroundSelectionView =
                binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            backgroundSelectionView.setSelectionState(selectionState)
        })

        backgroundViewModel.itemState.observe(viewLifecycleOwner, Observer { itemState ->
            val backgroundSelectionView =
                binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            backgroundSelectionView.setItemState(itemState)
        })

        backgroundViewModel.backgroundChange.observe(viewLifecycleOwner, Observer { backgroundChange ->
            val backgroundSelectionView =
                binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            backgroundSelectionView.setBackgroundChange(backgroundChange)
            segmentationViewModel?.onSelectionChanged(
                backgroundChange.value,
                backgroundViewModel.isSaturationChanged() ||
                    spiralViewModel.isSaturationChanged()
            )
        })

        backgroundViewModel.backgroundLoad.observe(viewLifecycleOwner, Observer { value ->
            binding.segmentationView.setBackgroundLoadResult(value.result.background)

            // The background onboarding is shown only when the loaded background has a real
            // origin, not Origin.NONE.
            if (value.result.origin.type != Origin.NONE) {
                binding.adsView.show(OnBoardType.BACKGROUND)
            }
        })

        backgroundViewModel.saturation.observe(viewLifecycleOwner, Observer { value ->
            segmentationViewModel?.onSaturation(value)
        })
    }

    private fun observeMain() {
        segmentationViewModel!!.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            binding.loadingState = loadingState
            binding.executePendingBindings()
        })

        segmentationViewModel!!.currentState.observe(viewLifecycleOwner, Observer { currentState ->
            binding.currentState = currentState
            binding.executePendingBindings()
        })

        disposables.add(segmentationViewModel!!.getControllerModel().getMainStateObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mainState ->
                binding.intentState = IntentState(mainState, segmentationViewModel?.getIntent())
                binding.executePendingBindings()
                // The motion onboarding is shown only when the main state is Motion and the motion
                // controls are visible.
                if (mainState is MainState.Motion && binding.segmentationControllerView.isMotionVisible()) {
                    binding.adsView.show(OnBoardType.MOTION)
                }
            })
    }

    private fun initSpiralView() {
        binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            .setItemClickListener { position, itemViewState ->
                val saveViewState = binding.saveViewState
                if (saveViewState != null && saveViewState.isBlocked()) {
                    return@setItemClickListener
                }
                SegmentationEvents.logSpiral(itemViewState.item.shape.shapeId.toString())
                spiralViewModel.selectItem(position, itemViewState)
            }

        binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            .setHueProgressListener { value: Int ->
                spiralViewModel.setHue(value)
            }

        binding.segmentationControllerView.findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            .setSpiralSaturationProgressListener { value: Float ->
                binding.segmentationView.setSpiralSaturation(value)
            }
    }

    private fun initBackgroundView() {
        binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            .setItemClickListener { position, itemViewState ->
                val saveViewState = binding.saveViewState
                if (saveViewState != null && saveViewState.isBlocked()) {
                    return@setItemClickListener
                }
                SegmentationEvents.logBackground(itemViewState.item.background.backgroundId.toString())
                // Picking a new background sets the blur level back to its start value, so the old
                // blur is not carried over.
                binding.segmentationControllerView.findViewById<ImageBlurControllerView>(ResourceIds.Ids.blurControllerView).resetBlurLevel()
                backgroundViewModel.selectItem(position, itemViewState)
            }

        binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            .setBackgroundSaturationProgressListener { value: Float ->
                binding.segmentationView.setBackgroundSaturation(value)
            }
    }

    private fun initMotionView() {
        binding.segmentationControllerView.findViewById<ImageMotionControllerView>(ResourceIds.Ids.motionControllerView)
            .setDensityProgressListener { value: Int ->
                binding.segmentationView.setMotionDensity(value)
            }

        binding.segmentationControllerView.findViewById<ImageMotionControllerView>(ResourceIds.Ids.motionControllerView)
            .setAlphaProgressListener { value: Int ->
                binding.segmentationView.setMotionAlpha(value)
            }
    }

    private fun initBlurView() {
        binding.segmentationControllerView.findViewById<ImageBlurControllerView>(ResourceIds.Ids.blurControllerView)
            .setBlurProgressListener { value: Int ->
                binding.segmentationView.setBlurLevel(value, false)
            }
    }

    private fun setInitialState() {
        binding.segmentationControllerView.setInitialViewState(
            InitialState(tabConfig, SegmentationTypeMapper.map(deepLinkData.tabName))
        )
    }

    private fun initSegmentationView() {
        binding.segmentationView.setBitmap(bitmap)
        binding.segmentationView.setDeepLinkData(deepLinkData)
        binding.segmentationView.setBackgroundSaturationChangeListener { value: Float ->
            binding.segmentationControllerView.findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
                .setSaturation(value)
        }
    }

    private fun initTabListener() {
        binding.segmentationControllerView.setShowInterstitialListener {
            showInterstitialAd()
        }

        binding.segmentationControllerView.setCurrentSegmentationTypeChangeListener { type ->
            SegmentationEvents.logTab(type.toString())
            segmentationViewModel?.setType(type)
            binding.segmentationView.setCurrentSegmentationType(type)
            binding.adsView.dismiss()
            binding.tabState = TabState(type)
            binding.executePendingBindings()
            // Motion onboarding appears on a tab change only when motion is enabled and the new
            // tab is MOTION; any onboarding that is open is dismissed first.
            if (segmentationViewModel?.isMotionEnabled() == true && type == SegmentationType.MOTION) {
                binding.adsView.show(OnBoardType.MOTION)
            }
        }

        binding.segmentationControllerView.setCurrentSegmentationTypeReselectListener { type ->
            binding.segmentationView.setCurrentSegmentationType(type)
        }
    }

    private fun loadBitmap() {
        // A recycled bitmap is treated like a missing one, because drawing from a recycled bitmap
        // throws; either case goes to the error listener instead of the view model.
        if (bitmap == null || bitmap?.isRecycled == true) {
            errorListener?.invoke(IllegalArgumentException("Given bitmap is null!!"))
        } else {
            segmentationViewModel?.loadBitmap(bitmap!!)
        }
    }

    private fun saveBitmap() {
        // Any save still running is disposed first, so only the newest request can report a result
        // or clear the loading screen.
        if (resultDisposable != null && !resultDisposable!!.isDisposed) {
            resultDisposable?.dispose()
        }

        // ixreTix is only set in onActivityCreated when an activity is there; without it the
        // save stops before the loading state is shown, so the screen never gets stuck in loading.
        if (ixreTix == null) {
            errorListener?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }

        // Setting the save state to loading makes saveViewState.isBlocked() true, and the spiral
        // and background click handlers check that, so item picks are ignored while a save runs.
        binding.saveViewState = SaveViewState(Resource.loading(null))
        binding.executePendingBindings()
        ViewHelper.show(binding.layoutMainLoading)
        ixreTix?.let {
            resultDisposable = binding.segmentationView.getResultBitmapObservable()
                .flatMap { resource -> it.mapToSave(resource) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    binding.saveViewState = SaveViewState(result)
                    binding.executePendingBindings()
                    // A loading result matches neither branch, so the loading layout stays on
                    // screen until a success or an error arrives.
                    if (result.isSuccess()) {
                        ViewHelper.hide(binding.layoutMainLoading)
                        // The listener gets the bitmap the fragment was given, not the edited one;
                        // the edited image is reached only through the saved path.
                        resultListener?.invoke(SegmentationResult(bitmap, result.getData()?.getPath()))
                    } else if (result.isError()) {
                        ViewHelper.hide(binding.layoutMainLoading)
                        errorListener?.invoke(result.getError())
                    }
                }
        }
    }

    private fun collectEditState() {
        val spiralViewPath = spiralViewModel.getPath()

        val backGroundViewPath = backgroundViewModel.getPath()

        val motionDensity = binding.segmentationControllerView
            .findViewById<ImageMotionControllerView>(ResourceIds.Ids.motionControllerView)
            .getCurrentMotionDensity()
        val motionAlpha = binding.segmentationControllerView
            .findViewById<ImageMotionControllerView>(ResourceIds.Ids.motionControllerView)
            .getCurrentMotionAlpha()

        val blurLevel = binding.segmentationControllerView
            .findViewById<ImageBlurControllerView>(ResourceIds.Ids.blurControllerView)
            .getCurrentBlurLevel()

        val spiralSaturation = binding.segmentationControllerView
            .findViewById<ImageSpiralSelectionView>(ResourceIds.Ids.spiralSelectionView)
            .getCurrentSpiralSaturation()
        val backgroundSaturation = binding.segmentationControllerView
            .findViewById<ImageBackgroundSelectionView>(ResourceIds.Ids.backgroundSelectionView)
            .getCurrentBackgroundSaturation()

        //pass all data to event logger
        SegmentationEvents.logEdit(
            EditState(
                spiralViewPath,
                backGroundViewPath,
                motionDensity,
                motionAlpha,
                blurLevel,
                spiralSaturation,
                backgroundSaturation
            )
        )
    }

    private fun initBannerAd() {
        // The banner is only created when the view model allows it; this depends on initViewModels
        // having run first.
        if (segmentationViewModel?.isBannerEnabled() == true) {
            activity?.let { activity ->
                bannerAdView = BannerAdView(activity as AppCompatActivity, ResourceIds.Ids.bannerAd)
            }
        }
    }

    private fun showInterstitialAd() {
        if (segmentationViewModel?.isInterstitialEnabled() == true) {
            activity?.let { activity ->
                AdDisplay.show(activity, segmentationViewModel!!.getInterstitialAdsConfig())
            }
        }
    }

    private fun launchCroppy(bitmap: Bitmap?) {
        val assetRatioList = arrayListOf<AspectRatio>()
        // Only the 1:1 ratio is added, so the crop screen offers just that one choice.
        AspectRatio.values().forEach { aspectRatio ->
            if (aspectRatio == AspectRatio.ASPECT_INS_1_1)
                assetRatioList.add(aspectRatio)
        }

        val imageCropFragment = ImageCropFragment.newInstance(
            CropRequest(
                needRewarded = true,
                requestedSizeOptions = assetRatioList,
                showOnlyProLabel = true
            )
        ).apply {
            setBitmap(bitmap)
            setResultListener(SegmentationFragmentLaunchCroppyInlinedApplyLambda1(this, this@SegmentationFragment, bitmap))
            setCancelListener(SegmentationFragmentLaunchCroppyClosure2x2(this))
        }

        // State loss is allowed so the commit does not throw if it comes after the activity has
        // saved its state.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(ResourceIds.Ids.croppy_container, imageCropFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
