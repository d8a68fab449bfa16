/*
 * Runs the main photo editor screen. It loads the photo named in its arguments through
 * PhotoEditorViewModel and opens editing modules built by EditorFragmentFactory, either from the
 * bottom menu or from a deep link. attachModuleListeners wires each module's callbacks. An applied
 * result is shown, pushed into HistoryManager and closed with exitEditor, while discard, error and
 * pro-item callbacks lead to a confirm dialog, a quiet exit or the subscription screen. Undo, redo
 * and history loads return through HistoryManager.resultStream, which updates the image and
 * history buttons. moduleFragment, lastModuleName and lastModuleRef track the open module for
 * analytics and survive recreation through the saved instance state.
 */
package com.elvalia.photoeditorlib.main

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding3.FragmentBindingFactory
import app.ixretix.BitmapSaver
import com.google.firebase.analytics.FirebaseAnalytics
import com.elvalia.adlib.AdManager
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import com.elvalia.imagedriplib.ImageDripFragment
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.ImageFilterFragment
import com.elvalia.imagefitlib.ImageFitFragment
import com.elvalia.imagefxlib.ImageFxFragment
import com.elvalia.imagemirrorlib.ui.ImageMirrorFragment
import com.elvalia.imagesharelib.ImageShareFragment
import com.elvalia.imagesketchlib.SketchEditFragment
import com.elvalia.imagestickerlib.ImageStickerFragment
import com.elvalia.imagetransformlib.ui.ImageTransformFragment
import com.elvalia.photoeditorlib.R
import app.photoeditor.databinding.PhotoEditorMainBaseBinding
import com.elvalia.photoeditorlib.history.HistoryManager
import com.elvalia.photoeditorlib.history.data.BitmapRequest
import com.elvalia.photoeditorlib.history.data.CacheResult
import com.elvalia.photoeditorlib.main.action.Action
import com.elvalia.photoeditorlib.main.action.CropDetailAction
import com.elvalia.photoeditorlib.main.action.EffectDetailAction
import com.elvalia.portraitlib.ImagePortraitFragment
import com.elvalia.segmentationuilib.SegmentationMainFragment
import com.elvalia.texteditorlib.ui.fragment.TextEditorMainFragment
import app.dialog.LoadCallback
import editor.EditorFragmentFactory
import ui.ext.dispose
import ui.ext.ifNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.media.scan.MediaFileScanner
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import app.error.reporting.ErrorReporter

/**
 * Lifecycle order matters here: onCreate reads the arguments, onCreateView focuses the root,
 * onViewCreated wires the UI and history stream, and onActivityCreated creates the view model,
 * observers and saver, then either restores a module or loads the photo.
 */
class PhotoEditorFragment : Fragment() {

    /**
     * Assigned in initViewModel during onActivityCreated, so observeViewModels and anything
     * touching the view model must run after that call.
     */
    private lateinit var photoEditorViewModel: PhotoEditorViewModel
    /**
     * Holds the running save. saveImage disposes it before starting another, and onDestroy
     * disposes it, so at most one save subscription is alive.
     */
    private var saveDisposable: Disposable? = null
    /**
     * Stays null until onActivityCreated finds an attached activity. While it is null, saveImage
     * returns without doing anything.
     */
    private var photoSaver: BitmapSaver? = null
    /**
     * The module fragment currently open over the editor, or null when none is open. Each module
     * open replaces it, exitEditor clears it, and onSaveInstanceState stores it through the
     * FragmentManager.
     */
    private var moduleFragment: Fragment? = null
    /**
     * Subscription to HistoryManager.resultStream, made in onViewCreated and disposed only in
     * onDestroy.
     */
    private var observeDisposable: Disposable? = null
    /**
     * Read from the arguments in onCreate. onViewCreated dereferences it with !!, so a fragment
     * built without newInstance fails there.
     */
    private var fragmentBundle: PhotoEditorFragmentBundle? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * Queues the 300 ms key-listener changes. onDestroy clears every pending post so none of them
     * runs on a destroyed fragment.
     */
    private val handler = Handler()
    private val binding by FragmentBindingFactory.create<PhotoEditorMainBaseBinding>(R.layout.fragment_photo_editor)

    /**
     * The latest history state (undo and redo availability). It comes from HistoryManager results,
     * is pushed into the binding and is saved across recreation.
     */
    private var historyViewState = HistoryViewState.createDefault()
    /**
     * Name of the open module as sent to analytics. It is empty when no module is open and is
     * reset by exitEditor.
     */
    private var lastModuleName = ""
    /**
     * Where the module was opened from: "photoeditorlib" for menu taps, "home" for recognised deep
     * links, and "unknown" until either happens. exitEditor does not reset it.
     */
    private var lastModuleRef = "unknown"

    companion object {
        /**
         * Stores the bundle under KEY_FRAGMENT_BUNDLE, the same key onCreate reads back.
         */
        fun newInstance(photoEditorFragmentBundle: PhotoEditorFragmentBundle): PhotoEditorFragment {
            val photoEditorFragment = PhotoEditorFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_FRAGMENT_BUNDLE", photoEditorFragmentBundle)
            photoEditorFragment.arguments = bundle
            return photoEditorFragment
        }
    }

    /**
     * Sends a Firebase screen_view whose screen class is always "PhotoEditorActivity". Nothing is
     * sent before onActivityCreated sets analytics.
     */
    private fun logScreenView(screenName: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PhotoEditorActivity")
        }

        analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * When isVisible is false, logs a cancel and leaves at once without an ad. When it is true,
     * shows a bottom dialog and leaves only when that dialog reports onFinish. For example, a
     * module reporting false closes immediately, while one reporting true waits for the user's
     * choice.
     */
    private fun confirmDiscard(isVisible: Boolean) {
        if (!isVisible) {
            PhotoEditorAnalytics.logCancel(lastModuleName, lastModuleRef)
            exitEditor(false)
            return
        }

        val title = R.string.discard_changes

        val primaryText = R.string.yes
        val primaryTextDark = R.string.cancel
        val white = R.color.color_white
        val black = R.color.color_black

        // Primary button uses the "yes" label in black on white, and the secondary button uses the
        // cancel label.
        val basicActionDialogModel = BasicActionDialogConfig(
            title = title,
            primaryButtonText = primaryText,
            primaryButtonTextColor = black,
            primaryButtonBackgroundColor = white,
            secondaryButtonText = primaryTextDark
        )

        val dialog = BasicNativeAdActionBottomDialogFragment.newInstance(basicActionDialogModel)
        // onStart does nothing. Only onFinish logs the cancel and closes the module without an
        // interstitial.
        dialog.setListener(object : LoadCallback {
            override fun onStart() {
            }

            override fun onFinish() {
                PhotoEditorAnalytics.logCancel(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
        })

        // The dialog is shown only while an activity is attached, so a detached fragment never
        // shows it.
        activity?.apply {
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Shows an interstitial through AdManager only while an activity is attached.
     */
    private fun showInterstitialAd() {
        activity?.apply {
            AdManager.showInterstitialAd(this)
        }
    }

    //region VIP
    private fun showSubscriptionFragment(source: String) {

        // The source string passed in by the module becomes the launch type, so purchases are
        // attributed to the module that asked for them.
        val subscriptionLaunchType = SubscriptionLaunchType(source)
        // The subscription screen skips onboarding and names no product.
        val subscriptionConfig = SubscriptionConfig(
            subscriptionLaunchType = subscriptionLaunchType,
            onBoardingStrategy = OnBoardingStrategy.DONT_ONBOARD,
            productId = null
        )

        // Opens the subscription screen in containerPhotoEditor with an empty back-press action.
        // Only the PURCHASED and ALREADY_HAVE results continue, through finishModule. Any other
        // result leaves the module as it is.
        activity?.apply {
            SubscriptionFragment.show(
                fragmentManager = this.supportFragmentManager,
                containerId = R.id.containerPhotoEditor,
                subscriptionConfig = subscriptionConfig,
                purchaseResultListener = { subscriptionResult ->

                    if (subscriptionResult == PurchaseResult.PURCHASED
                        || subscriptionResult == PurchaseResult.ALREADY_HAVE
                    ) {
                        // Lets the open module close itself now that pro items are unlocked.
                        finishModule()
                    }

                },
                onBackPressedAction = {}
            )
        }
    }
    //endregion

    private fun exitEditor(showAd: Boolean = true) {
        (activity as? PhotoEditorActivity)?.removeFragment(moduleFragment)
        // Cleared even when the activity is not a PhotoEditorActivity, in which case nothing is
        // removed and this reference is simply dropped.
        moduleFragment = null
        lastModuleName = ""

        // Focus returns to the root so the key listener set by scheduleKeyListener receives the
        // back key again.
        binding.root.apply {
            this.isFocusableInTouchMode = true
            requestFocus()
        }

        // Records the return to the main editor screen.
        logScreenView("PhotoEditorFragment")

        // Result callbacks use the default true, so applying an edit can show an interstitial.
        // Cancel, error and share-back paths pass false.
        if (showAd) {
            showInterstitialAd()
        }
    }

    /**
     * Uses the same 300 ms delay as scheduleKeyListener. After a quick hide and show, both posts
     * run in posting order, so the removal comes first and the new listener stays.
     */
    private fun scheduleRemoveKeyListener() {
        handler.postDelayed({
            binding.root.setOnKeyListener(null)
        }, 300)
    }

    /**
     * The 300 ms delay postpones listening for keys until the view has settled after creation or
     * reappearing.
     */
    private fun scheduleKeyListener() {

        handler.postDelayed({
            // Back key first collapses an open bottom controller
            binding.root.setOnKeyListener { _, keyCode, keyEvent ->

                var isHandled = false

                // Consumes only the back key-down, and only while a bottom controller is open.
                // Everything else returns false, so the back key reaches the activity when no
                // controller is open.
                if (
                    keyCode == KeyEvent.KEYCODE_BACK &&
                    keyEvent.action == KeyEvent.ACTION_DOWN &&
                    binding.mainBottomView.isControllerOpen()
                ) {
                    binding.mainBottomView.collapseOpenController()
                    isHandled = true
                }

                return@setOnKeyListener isHandled
            }
        }, 300)
    }

    /**
     * Clears all history, shows an error toast, reports the missing bitmap, and finishes the
     * activity with result code 9701.
     */
    private fun finishWithError() {
        HistoryManager.clear()

        context?.run {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
        }

        ErrorReporter.reportError(Throwable("Current Bitmap is null"))

        activity?.setResult(9701)
        activity?.finish()
    }

    /**
     * Returns the bitmap currently shown in imageViewPhoto, or null when none is available. Every
     * caller treats null as fatal and calls finishWithError.
     */
    private fun currentBitmap(): Bitmap? {
        val currentBitmap = binding.imageViewPhoto.resultBitmap
        if (currentBitmap == null) {
            return null
        }
        return currentBitmap
    }

    /**
     * Applies one completed history step. The undo and redo state is always refreshed, even when
     * the step carries no bitmap.
     */
    private fun applyCacheResult(cacheResult: CacheResult.Completed) {
        historyViewState = cacheResult.historyViewState

        binding.setHistoryState(historyViewState)
        binding.executePendingBindings()

        if (cacheResult.cacheResultData == null) {
            return
        }

        // The bitmap is shown only when it is known to be unrecycled, because drawing a recycled
        // Bitmap throws on Android. A null bitmap is skipped as well.
        if (cacheResult.cacheResultData?.bitmap?.isRecycled == false) {
            binding.imageViewPhoto.setImageBitmap(cacheResult.cacheResultData?.bitmap)
        }
    }

    /**
     * A null result is ignored and no history entry is added. Otherwise the edit is shown and
     * appended to HistoryManager as a new undo step.
     */
    private fun applyBitmap(bitmap: Bitmap?) {
        bitmap ?: return

        binding.imageViewPhoto.setImageBitmap(bitmap)
        HistoryManager.put(BitmapRequest.create(bitmap))
    }

    /**
     * Builds the module for the current bitmap and logs the click. With no bitmap, finishWithError
     * runs instead. attachModuleListeners is then called in both cases for whatever moduleFragment
     * holds.
     */
    private fun openModule(deepLinkResult: DeepLinkResult, moduleName: String) {
        currentBitmap()?.let {
            PhotoEditorAnalytics.logClick(moduleName, lastModuleRef)
            moduleFragment = EditorFragmentFactory.createFragment(this, it, deepLinkResult)
        } ?: finishWithError()
        attachModuleListeners()
    }

    /**
     * Chooses by the module's concrete type, and each branch logs its screen view. Across modules
     * the pattern is the same: a result gives logApply, applyBitmap and exitEditor with an ad; a
     * back or visibility flag goes to confirmDiscard; an error gives logError and
     * exitEditor(false); a pro-item id opens the subscription screen. A null or unknown fragment
     * gets no listeners. The method also runs after restore, because a recreated fragment does not
     * carry these callbacks.
     */
    private fun attachModuleListeners() {
        val fragment = moduleFragment

        if (fragment is SegmentationMainFragment) {
            logScreenView("SegmentationFragment")

            fragment.setSegmentationFragmentResultListener {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.setOnBackPressedListener { isVisible ->
                confirmDiscard(isVisible)
            }
            fragment.setOnErrorListener {
                PhotoEditorAnalytics.logError(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
            // The id passed by the segmentation module is used as the subscription source.
            fragment.setOnResultPathListener { id: String ->
                showSubscriptionFragment(id)
            }

        } else if (fragment is ImageDripFragment) {
            logScreenView("ImageDripEditFragment")

            // The drip module sets its callbacks as properties rather than through setters, but
            // they follow the same apply, discard, error and pro-item pattern.
            fragment.onResultCallback = {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.onVisibilityCallback = { isVisible ->
                confirmDiscard(isVisible)
            }
            fragment.onErrorCallback = {
                PhotoEditorAnalytics.logError(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
            fragment.onIdCallback = { id: String ->
                showSubscriptionFragment(id)
            }
        } else if (fragment is ImagePortraitFragment) {
            logScreenView("ImagePortraitEditFragment")

            // The portrait module has no pro-item callback, so it never opens the subscription
            // screen from here.
            fragment.setResultListener {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.setLoadingListener { isVisible ->
                confirmDiscard(isVisible)
            }
            fragment.setErrorListener {
                PhotoEditorAnalytics.logError(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
        } else if (fragment is ImageCropFragment) {
            logScreenView("ImageCropFragment")

            // Crop returns its output as croppedBitmap, not bitmap.
            fragment.setResultListener {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.croppedBitmap)
                exitEditor()
            }
            // Crop's cancel and back both leave without the discard dialog.
            fragment.setCancelListener {
                PhotoEditorAnalytics.logCancel(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
            fragment.setBackListener {
                PhotoEditorAnalytics.logCancel(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
        } else if (fragment is TextEditorMainFragment) {
            logScreenView("TextEditorFragment")

            fragment.setApplyListener {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.setCancelListener {
                confirmDiscard(it)
            }
            fragment.setProItemApplyListener {
                showSubscriptionFragment(it)
            }
            // A purchase made inside the text editor closes the module in the same way as a
            // purchase made on the subscription screen.
            fragment.setOnPurchaseSuccessful {
                finishModule()
            }
        } else if (fragment is SketchEditFragment) {
            logScreenView("SketchEditFragment")

            fragment.onResultListener = {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.onBackCallback = { isVisible ->
                confirmDiscard(isVisible)
            }
            // Sketch's finish callback is logged as an error and exits without an ad.
            fragment.onFinishCallback = {
                PhotoEditorAnalytics.logError(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
        } else if (fragment is ImageFxFragment) {
            logScreenView("ImageFxFragment")

            fragment.setOnApplyCallback {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            // The boolean reported by the FX module decides between an immediate exit and the
            // discard dialog.
            fragment.setOnBooleanCallback {
                confirmDiscard(it)
            }
            fragment.setOnAccessProItemClicked {
                showSubscriptionFragment(it)
            }
        } else if (fragment is ImageFitFragment) {
            logScreenView("ImageFitFragment")

            fragment.setOnDoneListener {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.setOnBackListener {
                confirmDiscard(it)
            }
            fragment.setAccessProItemListener {
                showSubscriptionFragment(it)
            }
        } else if (fragment is ImageMirrorFragment) {
            logScreenView("ImageMirrorFragment")

            fragment.onResultListener = {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            // Mirror has no error or pro-item callback, so only apply and discard are wired.
            fragment.onStateListener = {
                confirmDiscard(it)
            }
        } else if (fragment is ImageStickerFragment) {
            logScreenView("ImageStickerFragment")

            // The sticker module hands back the Bitmap itself rather than a result object.
            fragment.setOnBitmapApplied {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it)
                exitEditor()
            }
            fragment.setOnKeyboardVisibilityChanged { isVisible ->
                confirmDiscard(isVisible)
            }
            fragment.setOnPurchaseSuccessful {
                finishModule()
            }
        } else if (fragment is ImageTransformFragment) {
            logScreenView("ImageTransformFragment")

            // Transform also returns the Bitmap itself.
            fragment.doneListener = {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it)
                exitEditor()
            }
            fragment.backPressedListener = {
                confirmDiscard(it)
            }
        } else if (fragment is ImageFilterFragment) {
            logScreenView("ImageFilterFragment")

            // The filter module serves the FILTER, ADJUST and GLITCH tabs, so all three share
            // these callbacks.
            fragment.setOnImageSaved {
                PhotoEditorAnalytics.logApply(lastModuleName, lastModuleRef)
                applyBitmap(it.bitmap)
                exitEditor()
            }
            fragment.setOnExitConfirm {
                confirmDiscard(it)
            }
            fragment.setOnError {
                PhotoEditorAnalytics.logError(lastModuleName, lastModuleRef)
                exitEditor(false)
            }
            fragment.setOnSaveCallback {
                showSubscriptionFragment(it)
            }
        } else if (fragment is ImageShareFragment) {
            // The share module only offers navigation. Back returns to the editor without an ad,
            // and nothing is added to history.
            logScreenView("ImageShareFragment")

            fragment.setBackClickedListener {
                exitEditor(false)
            }
            fragment.setHomeClickedListener {
                // Home finishes the whole activity rather than just closing the module.
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Entry point for the first loaded bitmap. With a bitmap, it records the module name and ref
     * and creates the deep-linked module. With null, moduleFragment is left unchanged. Listeners
     * are attached either way.
     */
    private fun openDeepLink(deepLinkResult: DeepLinkResult?, bitmap: Bitmap?) {
        bitmap?.let {
            updateLastModule(deepLinkResult)
            moduleFragment = EditorFragmentFactory.createFragment(this, bitmap, deepLinkResult)
        }
        attachModuleListeners()
    }

    /**
     * The view model is scoped to this fragment. When no bundle is present, the path "no_file" is
     * used.
     */
    private fun initViewModel() {
        photoEditorViewModel = ViewModelProvider(this)[PhotoEditorViewModel::class.java]
        photoEditorViewModel.setFilePath(fragmentBundle?.filePath ?: "no_file")
    }

    /**
     * Hides the banner first. Only the drip, segmentation and text modules are then asked to
     * handle a back press; any other open module is left untouched.
     */
    private fun finishModule() {
        binding.setFilterState(BannerViewState(false))
        binding.executePendingBindings()

        when (moduleFragment) {
            is ImageDripFragment -> {
                val dripFragment = moduleFragment as ImageDripFragment
                dripFragment.handleBackPressed()
            }
            is SegmentationMainFragment -> {
                val segmentationMainFragment = moduleFragment as SegmentationMainFragment
                segmentationMainFragment.handleBackPress()
            }
            is TextEditorMainFragment -> {
                val textEditorMainFragment = moduleFragment as TextEditorMainFragment
                textEditorMainFragment.handleBackPressed()
            }
        }
    }

    private fun observeViewModels() {
        // Handles the first photo load. The value is consumed with clearBitmap and null values are
        // skipped, so the deep link opens and history is seeded once per load.
        photoEditorViewModel.bitmapData.observe(viewLifecycleOwner) {
            it ?: return@observe

            photoEditorViewModel.clearBitmap()
            binding.imageViewPhoto.setImageBitmap(it)
            openDeepLink(fragmentBundle?.deepLinkResult, it)
            // putFirst records the original photo as the start of history, so undo can return to
            // it.
            HistoryManager.putFirst(BitmapRequest.create(it))
        }

        // Only a true value ends the editor. False and null are ignored.
        photoEditorViewModel.loadFailedData.observe(viewLifecycleOwner) {
            if (it == true) {
                finishWithError()
            }
        }
    }

    /**
     * Saves the bitmap currently shown. The work runs on the IO scheduler and results arrive on
     * the main thread, where the save state is first pushed to the binding.
     */
    private fun saveImage() {

        // Ends any earlier save so its result cannot open a second share screen.
        saveDisposable.dispose()

        if (photoSaver == null) {
            return
        }

        val currentBitmap = currentBitmap()
        saveDisposable = photoSaver?.saveBitmap(currentBitmap)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { response ->
                binding.setMainState(PhotoEditorSaveViewState(response))
                binding.executePendingBindings()

                // Only a success that carries a saved file goes on to the media scan and the share
                // screen.
                if (response.isSuccess && response.data != null && response.data?.savedFile != null) {
                    activity?.apply {
                        // The saved file is passed to MediaFileScanner with the application
                        // context.
                        MediaFileScanner(
                            context = applicationContext,
                            file = response.data!!.savedFile!!
                        )
                    }

                    val savedFilePath = response.data!!.savedFile!!.absolutePath

                    // The share module takes the place of moduleFragment and gets its listeners
                    // straight away.
                    moduleFragment =
                        EditorFragmentFactory.createShareFragment(this, savedFilePath)
                    attachModuleListeners()
                } else if (response.isError || (response.isSuccess && response.data == null)) {
                    context?.run {
                        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    /**
     * Runs after the view exists, so the binding is ready for the restore path below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Screen views can only be logged from this point on.
        analytics = FirebaseAnalytics.getInstance(requireContext())

        initViewModel()
        observeViewModels()

        activity?.apply {
            photoSaver = BitmapSaver(this.applicationContext)
        }

        // Restore path, taken only when a saved state exists.
        savedInstanceState?.apply {
            // Waits until imageViewPhoto has been laid out before asking HistoryManager for the
            // last entry.
            binding.imageViewPhoto.doOnLayout {
                HistoryManager.getLast()
            }

            // Looks up the module fragment saved under KEY_LAST_FRAGMENT. This gives null when no
            // module was open at save time.
            moduleFragment = activity?.run {
                return@run supportFragmentManager?.getFragment(this@apply, "KEY_LAST_FRAGMENT")
            }

            lastModuleName = getString("KEY_LAST_MODULE_NAME", "")
            lastModuleRef = getString("KEY_LAST_MODULE_REF", "unknown")

            // Recreated module instances have lost their callbacks, so they are wired again here.
            attachModuleListeners()

            // Restores the undo and redo state only when it was saved. Otherwise the default state
            // stays.
            getParcelable<HistoryViewState?>("KEY_HISTORY_VIEW_STATE")?.let {
                historyViewState = it
                binding.setHistoryState(historyViewState)
                binding.executePendingBindings()
            }
        }.ifNull {
            // Fresh start with no saved state: the photo is loaded, and its result arrives through
            // the bitmapData observer.
            photoEditorViewModel.loadBitmapFromFilePath()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Yields null when the arguments are missing, which onViewCreated does not tolerate.
        fragmentBundle = arguments?.getParcelable("KEY_FRAGMENT_BUNDLE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Gives the root focus so it can receive the back key.
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }

        // Back-key handling starts 300 ms after the view is created.
        scheduleKeyListener()

        return binding.root
    }

    override fun onDestroy() {
        // Both Rx subscriptions and all queued handler posts end before the fragment is destroyed.
        observeDisposable.dispose()
        saveDisposable.dispose()
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The banner ad is released together with the view that holds it.
        binding.bannerAd.release()
        super.onDestroyView()
    }

    /**
     * While hidden, the key listener is removed so this screen stops taking back presses. When
     * shown again, focus is restored and the listener comes back after the same delay.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            scheduleRemoveKeyListener()
        } else {
            binding.root.apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
            scheduleKeyListener()
        }
    }

    /**
     * Saves the history state and the module name and ref, so onActivityCreated can restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putParcelable("KEY_HISTORY_VIEW_STATE", historyViewState)
            putString("KEY_LAST_MODULE_NAME", lastModuleName)
            putString("KEY_LAST_MODULE_REF", lastModuleRef)

            val localModuleFragment = moduleFragment
            // Only a module that is still added is stored, since FragmentManager.putFragment
            // throws for a fragment it does not manage.
            if (localModuleFragment != null && localModuleFragment.isAdded) {
                activity?.apply {
                    supportFragmentManager?.putFragment(outState, "KEY_LAST_FRAGMENT", localModuleFragment)
                }
            }
        }
        // The base class saves its own state after the editor's keys are written.
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with no save result and with the banner shown.
        binding.setMainState(PhotoEditorSaveViewState(null))
        binding.setFilterState(BannerViewState(true))

        // The toolbar back button follows the activity's back path, the same route the key
        // listener falls through to.
        binding.imageViewBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Every menu tap marks the open as coming from "photoeditorlib" before dispatching it.
        binding.mainBottomView.setOnActionSelected {
            lastModuleRef = "photoeditorlib"
            dispatchAction(it)
        }
        binding.mainBottomView.setOnCropDetailActionSelected {
            lastModuleRef = "photoeditorlib"
            dispatchCropAction(it)
        }
        binding.mainBottomView.setOnEffectDetailActionSelected {
            lastModuleRef = "photoeditorlib"
            dispatchEffectAction(it)
        }

        // imageViewSecond is undo. The resulting history step arrives through resultStream.
        binding.imageViewSecond.setOnClickListener {
            PhotoEditorAnalytics.logUndoClicked()
            HistoryManager.getPrev()
        }

        // imageViewFirst is redo, and its result arrives the same way.
        binding.imageViewFirst.setOnClickListener {
            PhotoEditorAnalytics.logRedoClicked()
            HistoryManager.getNext()
        }

        binding.layoutSave.setOnClickListener {
            saveImage()
        }

        // Gives the bottom menu the tab setup from the bundle. The call fails if the bundle is
        // missing.
        binding.mainBottomView.setInitialViewState(PhotoEditorViewState(fragmentBundle!!.tabConfig))

        // Every history result updates the loading state. A Completed result updates the image and
        // buttons, while a CriticallyFailed one leaves the screen through a back press. The error
        // consumer is empty, so a stream error ends the subscription without any visible change.
        observeDisposable = HistoryManager.resultStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cacheResult ->
                if (cacheResult is CacheResult.Completed) {
                    applyCacheResult(cacheResult)
                } else if (cacheResult is CacheResult.CriticallyFailed) {
                    activity?.onBackPressed()
                }

                binding.setBottomState(HistoryLoadingViewState(cacheResult.isLoading))
                binding.executePendingBindings()

            }, {
            })
    }

    /**
     * Each menu action sets lastModuleName, sends the menu event and opens its module by deep
     * link. FILTER and ADJUST build the filter fragment directly and set the name only when a
     * bitmap exists. Actions not listed do nothing. For example, TEXT sends "TEXT" and opens the
     * text editor with empty text.
     */
    private fun dispatchAction(action: Action) {
        when (action) {
            Action.FIT -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.FitDeepLinkData, action.name)
            }
            Action.LIGHT_FX -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.LightFxDeepLinkData(), action.name)
            }
            Action.STICKER -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.StickerDeepLinkData, action.name)
            }
            Action.TEXT -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.TextDeepLinkData(text = ""), action.name)
            }
            Action.SPIRAL -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(
                    DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.SPIRAL),
                    action.name
                )
            }
            Action.BACKGROUND -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(
                    DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.BACKGROUND),
                    action.name
                )
            }
            Action.DRIP -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.DripDeepLinkData(DeepLinkDripType.OVERLAY), action.name)
            }
            Action.FILTER -> {
                // A missing bitmap ends the editor through finishWithError instead of opening the
                // filter.
                currentBitmap()?.let {
                    lastModuleName = action.name
                    logMenuClick(lastModuleName)

                    PhotoEditorAnalytics.logClick(action.name, lastModuleRef)
                    // The same filter fragment is used with the FILTER tab. ADJUST and GLITCH
                    // differ only in the tab they pass.
                    moduleFragment = EditorFragmentFactory.createFilterFragment(this, it, null, FilterTab.FILTER)
                    attachModuleListeners()
                } ?: finishWithError()
            }
            Action.MIRROR -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.MirrorDeepLinkData(), action.name)
            }
            Action.PORTRAIT -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.PortraitDeepLinkData, action.name)
            }
            Action.SKETCH -> {
                lastModuleName = action.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.SketchDeepLinkData, action.name)
            }
            Action.ADJUST -> {
                currentBitmap()?.let {
                    lastModuleName = action.name
                    logMenuClick(lastModuleName)
                    PhotoEditorAnalytics.logClick(action.name, lastModuleRef)
                    moduleFragment = EditorFragmentFactory.createFilterFragment(this, it, null, FilterTab.ADJUST)
                    attachModuleListeners()
                } ?: finishWithError()
            }
            else -> {

            }
        }
    }

    /**
     * CROP, ROTATE and FLIP open the same crop module and differ only in the name sent to
     * analytics. TRANSFORM opens the transform module. Other values are ignored.
     */
    private fun dispatchCropAction(cropDetailAction: CropDetailAction) {
        when (cropDetailAction) {
            CropDetailAction.CROP -> {
                lastModuleName = cropDetailAction.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.CropDeepLinkData, cropDetailAction.name)
            }
            CropDetailAction.TRANSFORM -> {
                lastModuleName = cropDetailAction.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.TransformDeepLinkData, cropDetailAction.name)
            }
            CropDetailAction.ROTATE -> {
                lastModuleName = cropDetailAction.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.CropDeepLinkData, cropDetailAction.name)
            }
            CropDetailAction.FLIP -> {
                lastModuleName = cropDetailAction.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.CropDeepLinkData, cropDetailAction.name)
            }
            else -> {

            }
        }
    }

    /**
     * MIRROR matches the main menu entry, MOTION opens segmentation in MOTION mode, and GLITCH
     * opens the filter fragment on its GLITCH tab.
     */
    private fun dispatchEffectAction(effectDetailAction: EffectDetailAction) {
        when (effectDetailAction) {
            EffectDetailAction.MIRROR -> {
                lastModuleName = effectDetailAction.name
                logMenuClick(lastModuleName)
                openModule(DeepLinkResult.MirrorDeepLinkData(), effectDetailAction.name)
            }
            EffectDetailAction.MOTION -> {
                lastModuleName = effectDetailAction.name
                logMenuClick(lastModuleName)
                openModule(
                    DeepLinkResult.SegmentationDeepLinkData(DeepLinkSegmentationType.MOTION),
                    effectDetailAction.name
                )
            }
            EffectDetailAction.GLITCH -> {
                currentBitmap()?.let {
                    lastModuleName = effectDetailAction.name
                    logMenuClick(lastModuleName)

                    PhotoEditorAnalytics.logClick(effectDetailAction.name, lastModuleRef)
                    moduleFragment = EditorFragmentFactory.createFilterFragment(this, it, null, FilterTab.GLITCH)
                    attachModuleListeners()
                } ?: finishWithError()
            }
            else -> {

            }
        }
    }

    /**
     * Used only on the deep-link path, where the ref becomes "home" and each known link type sets
     * the module name and logs a click. A null or unknown link switches the ref to
     * "photoeditorlib", keeps the old name and logs no click.
     */
    private fun updateLastModule(deepLinkResult: DeepLinkResult?) {
        lastModuleRef = "home"
        when (deepLinkResult) {

            is DeepLinkResult.CropDeepLinkData -> {
                lastModuleName = "CROP"
                PhotoEditorAnalytics.logClick("CROP", lastModuleRef)
            }

            is DeepLinkResult.TransformDeepLinkData -> {
                lastModuleName = "TRANSFORM"
                PhotoEditorAnalytics.logClick("TRANSFORM", lastModuleRef)
            }

            is DeepLinkResult.FitDeepLinkData -> {
                lastModuleName = "FIT"
                PhotoEditorAnalytics.logClick("FIT", lastModuleRef)
            }

            is DeepLinkResult.FilterDeepLinkData -> {
                lastModuleName = "FILTER"
                PhotoEditorAnalytics.logClick("FILTER", lastModuleRef)
            }

            is DeepLinkResult.MirrorDeepLinkData -> {
                lastModuleName = "MIRROR"
                PhotoEditorAnalytics.logClick("MIRROR", lastModuleRef)
            }
            is DeepLinkResult.StickerDeepLinkData -> {
                lastModuleName = "STICKER"
                PhotoEditorAnalytics.logClick("STICKER", lastModuleRef)
            }
            is DeepLinkResult.TextDeepLinkData -> {
                lastModuleName = "TEXT"
                PhotoEditorAnalytics.logClick("TEXT", lastModuleRef)
            }
            is DeepLinkResult.LightFxDeepLinkData -> {
                lastModuleName = "LIGHT_FX"
                PhotoEditorAnalytics.logClick("LIGHT_FX", lastModuleRef)
            }
            is DeepLinkResult.SegmentationDeepLinkData -> {
                lastModuleName = "SPIRAL"
                PhotoEditorAnalytics.logClick("SPIRAL", lastModuleRef)
            }
            is DeepLinkResult.DripDeepLinkData -> {
                lastModuleName = "DRIP"
                PhotoEditorAnalytics.logClick("DRIP", lastModuleRef)
            }
            is DeepLinkResult.PortraitDeepLinkData -> {
                lastModuleName = "PORTRAIT"
                PhotoEditorAnalytics.logClick("PORTRAIT", lastModuleRef)
            }
            is DeepLinkResult.SketchDeepLinkData -> {
                lastModuleName = "SKETCH"
                PhotoEditorAnalytics.logClick("SKETCH", lastModuleRef)
            }
            else -> {
                lastModuleRef = "photoeditorlib"
            }
        }
    }

    /**
     * Sends the menu event to EventBox. openModule also logs a click, so one menu tap produces two
     * events: for example, TEXT sends menu="TEXT" and then logClick("TEXT", "photoeditorlib").
     */
    private fun logMenuClick(itemName: String) {
        EventBox.send(
            EventRequest.EventRequestBuilder("photoeditorlib_menu_clicked")
                .addData("menu" to itemName)
                .build()
        )
    }
}
