/*
 * Hosts an editor that shows a source bitmap under a portrait segmentation overlay and lets the
 * user pick a segmentation type, a portrait overlay and a color, crop the image, hand the mask to
 * an external editor, and save the composed result. The host builds it with newInstance, calls
 * setBitmap and the listener setters, and receives results only through those listeners. Lifecycle
 * order matters: onCreate restores savedState, onCreateView inflates the binding, onViewCreated
 * wires the views and reloads the bitmap after recreation, and onActivityCreated builds the view
 * models, subscribes to segmentation results and only then starts segmentation. The savedState
 * selection, the last segmentation result and the mask edit data are shared across the view
 * callbacks, the Rx subscriptions and the instance-state bundle.
 */
package com.elvalia.portraitlib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.portraitlib.util.onboarding.OnBoardType
import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.main.segmentation.SegmentationResult
import com.elvalia.portraitlib.view.portrait.ImagePortraitViewModel
import com.elvalia.portraitlib.view.portrait.ImagePortraitViewModelFactory
import bitmap.saver.BitmapSaver
import bitmap.saver.BitmapSaveRequest
import app.analytics.portrait.PortraitAnalytics
import app.resource.Resource
import app.portrait3.PortraitPageState
import ui.ext.addDisposable
import ui.ext.disposeSafely
import ui.ext.ifNull
import ui.ext.visible
import ui.portrait.databinding.PortraitBaseBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.analyticslib.eventbox.EventBox

/**
 * Its fields are read and written from view listeners, LiveData observers and Rx subscribers;
 * every one of these delivers on the main thread because each stream calls
 * observeOn(AndroidSchedulers.mainThread()).
 */
class ImagePortraitEditFragment : Fragment() {

    companion object {
        /**
         * The first two keys hold the arguments written by newInstance; the other four hold values
         * written in onSaveInstanceState.
         */
        private const val KEY_BUNDLE_TYPE = "KEY_BUNDLE_TYPE"
        private const val KEY_BUNDLE_TAB_CONFIG = "KEY_BUNDLE_TAB_CONFIG"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"
        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"

        /**
         * onCreate casts the tab config argument without a null check, so a fragment that is not
         * created through this method fails in onCreate.
         */
        fun newInstance(
            portraitSegmentationType: PortraitSegmentationType,
            portraitTabConfig: PortraitSegmentationTabConfig,
        ): ImagePortraitEditFragment {
            return ImagePortraitEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        KEY_BUNDLE_TYPE, portraitSegmentationType
                    )
                    putSerializable(
                        KEY_BUNDLE_TAB_CONFIG, portraitTabConfig
                    )
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PortraitBaseBinding

    /**
     * Comes from setBitmap on first creation; after recreation, onViewCreated decodes it from
     * picturePath instead.
     */
    private var bitmap: Bitmap? = null
    private var onSaveSuccessListener: ((data: PortraitFragmentResultData) -> Unit)? = null
    private var onExitListener: ((isChanged: Boolean) -> Unit)? = null
    private var onErrorListener: ((throwable: Throwable?) -> Unit)? = null

    /**
     * Assigned in initializeViewModels; observeSegmentationViewModel dereferences it with !!, so
     * it relies on that method having run first.
     */
    private var segmentationViewModel: PortraitViewModel? = null
    private lateinit var imagePortraitViewModel: ImagePortraitViewModel

    /**
     * Collects the segmentation and crop subscriptions, which stay alive until onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds either the initial JPG save or the result-bitmap save, whichever was subscribed last.
     */
    private var saveDisposable: Disposable? = null

    private var fileSaver: BitmapSaver? = null
    private var tabConfig: PortraitSegmentationTabConfig = PortraitSegmentationTabConfig.createDefault()

    /**
     * Runs the delayed key-listener changes; onDestroy removes every pending callback.
     */
    private val handler: Handler = Handler()

    /**
     * The name is passed to saveMaskBitmap and kept in the instance state, so a recreated fragment
     * reuses the same name instead of building a new one from the current time.
     */
    private var maskBitmapFileName: String = "mask_${System.currentTimeMillis()}"
    /**
     * Set only when saveInitialBitmapToFile succeeds; it is used to reload the bitmap after
     * recreation and is sent as the picture path in mask edit requests.
     */
    private var picturePath: String? = null

    /**
     * The user's selection of segmentation type, portrait id and color; it is parcelled in
     * onSaveInstanceState and handed to the image portrait view model factory.
     */
    private var savedState = ImagePortraitEditFragmentSavedState.createEmpty()
    /**
     * Baseline for isSameSelection when deciding whether to report a changed selection on exit.
     */
    private var initialSavedState: ImagePortraitEditFragmentSavedState? = null

    /**
     * Once true, back-key handling stops calling onExitListener; nothing in this class sets it
     * back to false.
     */
    private var isSaving: Boolean = false
    /**
     * Last successful segmentation result; the edit-mask button does nothing until it is set.
     */
    private var maskResult: SegmentationResult.Success? = null
    /**
     * Result returned from the mask editor; its file path supplies the edited mask, and its brush
     * and drawing data seed the next edit request.
     */
    private var maskEditResultData: MaskEditFragmentResultData? = null

    private var onMaskEditListener: ((maskEditData: MaskEditData) -> Unit)? = null
    var onCropCallback: ((cropRect: RectF, croppedBitmap: Bitmap) -> Unit)? = null

    private fun setDoneButtonEnabled(isEnabled: Boolean) {
        // Both flags are changed together so the button neither reacts to taps nor shows as
        // enabled.
        binding.doneButton.isClickable = isEnabled
        binding.doneButton.isEnabled = isEnabled
    }

    private fun scheduleKeyListenerRemoval() {
        // Both key-listener changes run 300 ms after they are posted. A hide followed quickly by a
        // show queues a removal and then a setup, and they run in that order, so the listener ends
        // up attached.
        handler.postDelayed({ clearKeyListener() }, 300)
    }

    private fun scheduleKeyListenerSetup() {
        handler.postDelayed({ setKeyListener() }, 300)
    }

    private fun clearKeyListener() {
        binding.root.setOnKeyListener(null)
    }

    private fun setKeyListener() {
        // The root only receives key events while it has focus, which onCreateView and
        // onHiddenChanged request.
        binding.root.setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    // Back first closes the slid-in selection panel; otherwise it reports whether the selection changed.
    private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        var isHandled = false
        // Only ACTION_DOWN of the back key is examined, so the matching ACTION_UP returns false
        // and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.portraitSelection.isExpanded()) {
                binding.portraitSelection.toggleExpanded()
                isHandled = true
            } else if (!isSaving) {
                // Passes true when the current selection differs from the baseline in
                // initialSavedState.
                onExitListener?.invoke(
                    !savedState.isSameSelection(initialSavedState)
                )
                isHandled = true
            }
        }
        // While isSaving is true and the panel is closed, back returns false and the key goes on
        // to other handlers.
        return isHandled
    }

    // Reads the edited mask back from its file as an ALPHA_8 bitmap.
    private fun ImagePortraitEditFragment.getBitmapFromMask(): Bitmap? {
        val maskEditResultData = maskEditResultData ?: return null
        val maskFilePath = maskEditResultData.filePath ?: return null
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, and those
        // sizes are used for the target bitmap.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(maskFilePath, options)
        // A zero width or height returns null before any bitmap is allocated.
        if (options.outWidth == 0) return null
        if (options.outHeight == 0) return null

        // ALPHA_8 uses one byte per pixel, so a 1000 x 1500 mask takes about 1.5 MB.
        val resultBitmap = Bitmap.createBitmap(
            options.outWidth, options.outHeight, Bitmap.Config.ALPHA_8
        )
        // The preallocated bitmap, sized from the file's bounds, is handed to OpenCVLib together
        // with the path to be filled from the file.
        OpenCVLib.readBitmapFromFile(maskFilePath, resultBitmap)

        return resultBitmap
    }

    private fun initializeColorSelectionView() {
        // The chosen color is logged, stored in savedState so it survives recreation, and applied
        // to the overlay straight away.
        binding.portraitSelection.colorSelectionView.onColorChanged = { portraitColor ->
            EventBox.send(
                PortraitAnalytics.colorSelected(portraitColor.getUniqueId())
            )
            savedState.portraitColor = portraitColor
            binding.overlayView.setMaskColor(portraitColor)
        }
    }

    private fun ImagePortraitEditFragment.initializeImagePortraitSelectionView() {
        // This reads imagePortraitViewModel, so it can only run after initializeViewModels, as it
        // does in onActivityCreated.
        binding.portraitSelection.imagePortraitSelectionView.setItemViewConfiguration(
            imagePortraitViewModel.selectionStyle
        )
    }

    private fun initializePortraitOverlaySelectionView() {
        // The color selector is reset to its default item before the view model is asked to load
        // the clicked portrait.
        binding.portraitSelection.imagePortraitSelectionView.addItemClickedListener { itemIndex, itemViewState ->
            binding.portraitSelection.colorSelectionView.selectDefaultItem()
            imagePortraitViewModel.selectPortrait(
                itemIndex, itemViewState
            )
        }
    }

    private fun initializeTabListeners() {
        // A new tab updates the segmentation view model, the tab strip, the overlay, the
        // onboarding gesture, savedState and the toolbar title. The view model is reached with a
        // safe call because it is only created in onActivityCreated.
        binding.portraitSelection.segmentationTypeSelectedListener = { portraitSegmentationType, _ ->
            segmentationViewModel?.setSegmentationType(portraitSegmentationType)
            binding.portraitSelection.selectSegmentationType(portraitSegmentationType)
            binding.overlayView.setCurrentSegmentationType(portraitSegmentationType)
            binding.onboardingView.resetGesture()
            savedState.setSegmentationType(portraitSegmentationType)
            setSegmentationType(portraitSegmentationType)
        }
        // Reselecting the current tab only re-syncs savedState and the overlay; it does not
        // restart segmentation or touch onboarding.
        binding.portraitSelection.segmentationTypeReselectedListener = { portraitSegmentationType, _ ->
            savedState.setSegmentationType(portraitSegmentationType)
            binding.overlayView.setCurrentSegmentationType(portraitSegmentationType)
        }
    }

    private fun initializeViewModels() {
        // Without an attached activity neither view model is created, and the later steps in
        // onActivityCreated depend on both of them.
        val activity = activity ?: return
        // The view model is scoped to this fragment, so ViewModelProvider returns the same
        // instance after a configuration change; it is seeded with the type restored in
        // savedState.
        segmentationViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
        ).get(PortraitViewModel::class.java).apply {
            setSegmentationType(savedState.getSegmentationType())
        }

        // The same loader is shared with the image portrait view model and also supplies the
        // resultStream that observeSegmentationViewModel subscribes to.
        val segmentationRepo =
            segmentationViewModel!!.segmentationLoader

        // The factory is only used when no view model exists yet, so after a configuration change
        // the existing view model keeps the savedState it was first created with.
        val imagePortraitViewModelFactory = ImagePortraitViewModelFactory(
            segmentationRepo,
            savedState,
            activity.application
        )

        imagePortraitViewModel = ViewModelProvider(
            this, imagePortraitViewModelFactory
        ).get(ImagePortraitViewModel::class.java)
    }

    private fun startSegmentation() {
        val bitmap = bitmap
        // A recycled bitmap is treated like a missing one.
        if (bitmap != null && !bitmap.isRecycled) {
            // Results do not come back from this call; they arrive on the loader's resultStream,
            // which onActivityCreated subscribes to before calling this method.
            segmentationViewModel?.saveMaskBitmap(bitmap, maskBitmapFileName)
        } else {
            // Marking the fragment as saving stops the back key from calling onExitListener after
            // the error has been reported.
            isSaving = true
            onErrorListener?.invoke(IllegalArgumentException("Given bitmap is null!!"))
        }
    }

    private fun observePortraitViewModel() {
        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed even if the fragment lives on.
        imagePortraitViewModel.portraitState.observe(
            viewLifecycleOwner,
            Observer { imagePortraitViewState ->
                binding.portraitSelection.imagePortraitSelectionView.updateViewState(
                    imagePortraitViewState
                )
            }
        )
        imagePortraitViewModel.selectionState.observe(
            viewLifecycleOwner,
            Observer { selectedPortraitViewState ->
                binding.portraitSelection.imagePortraitSelectionView.updateSelectedItem(
                    selectedPortraitViewState
                )
                logPortraitSelected(selectedPortraitViewState)
            }
        )
        imagePortraitViewModel.selectedPortraitEvent.observe(
            viewLifecycleOwner,
            Observer { portraitLoadViewState ->
                binding.overlayView.doOnLayout {
                    binding.overlayView.setPortraitLoadResult(
                        portraitLoadViewState.itemViewState.portraitLoadResult
                    )
                }
                // A null id leaves the previously stored portraitId in place.
                portraitLoadViewState.itemViewState.portraitDataModel.portrait.portraitId?.let {
                    savedState.portraitId = it
                }
                // The stored color is applied again after a portrait loads, undoing the default
                // selection made on item click.
                binding.portraitSelection.colorSelectionView.selectColor(
                    savedState.portraitColor
                )
                // Onboarding only starts for portraits whose origin is not NONE.
                if (portraitLoadViewState.itemViewState.portraitDataModel.origin != Origin.NONE) {
                    binding.onboardingView.startOnBoard(OnBoardType.PORTRAIT_OVERLAY)
                }
            }
        )
    }

    private fun logPortraitSelected(selectedPortraitViewState: PortraitPageState) {
        // An index outside the list, or a missing id, is logged as "Unknown Portrait Id"; for
        // example, index 5 in a list of 3 gives null from getOrNull.
        val portraitId = selectedPortraitViewState.portraitState.viewStateListPortrait
            .getOrNull(selectedPortraitViewState.selectedIndex)
            ?.portraitDataModel?.portrait?.portraitId
        EventBox.send(
            PortraitAnalytics.portraitSelected(portraitId ?: "Unknown Portrait Id")
        )
    }

    private fun observeSegmentationViewModel() {
        disposables.add(
            segmentationViewModel!!.segmentationLoader
                .resultStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { segmentationResult ->
                    if (segmentationResult is SegmentationResult.Success) {
                        maskResult = segmentationResult
                        binding.overlayView.setRawMaskBitmap(maskResult?.bitmap)
                        getBitmapFromMask()?.let {
                            binding.overlayView.setRawMaskBitmap(it)
                        }
                    }
                    // Every result, including a non-success one, updates the loading state
                    // together with the current segmentation type.
                    binding.setSegmentationViewState(
                        SegmentationLoadingViewState(
                            segmentationResult, segmentationViewModel?.portraitSegmentationType
                        )
                    )
                    binding.executePendingBindings()
                }
        )
    }

    private fun onCropClicked() {
        // The done button is disabled while the crop bitmap is produced and re-enabled on every
        // outcome.
        setDoneButtonEnabled(false)
        binding.setCropViewState(
            PortraitCropBitmapCreateViewState(
                Resource.loading(null)
            )
        )
        binding.executePendingBindings()
        disposables.addDisposable(
            binding.overlayView
                .sourceBitmap
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmapResource ->
                        binding.setCropViewState(
                            PortraitCropBitmapCreateViewState(
                                bitmapResource
                            )
                        )
                        binding.executePendingBindings()
                        val bitmap = bitmapResource.data
                        // The callback fires only when the resource succeeded and holds a bitmap;
                        // a resource in any other state only updates the view state.
                        if (bitmapResource.isSuccess && bitmap != null) {
                            onCropCallback?.invoke(binding.overlayView.getCroppedRect(), bitmap)
                        } else if (bitmapResource.isError) {
                            context?.let {
                                Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        // After a result, the button is re-enabled 150 ms later rather than at
                        // once.
                        binding.doneButton.postDelayed({ setDoneButtonEnabled(true) }, 150)
                    },
                    {
                        // After a stream error, the button is re-enabled immediately.
                        setDoneButtonEnabled(true)
                        binding.setCropViewState(
                            PortraitCropBitmapCreateViewState(
                                Resource.error(null, it)
                            )
                        )
                        binding.executePendingBindings()
                        // If the fragment is detached and has no context, the toast is skipped.
                        Toast.makeText(context ?: return@subscribe, R.string.error, Toast.LENGTH_SHORT)
                            .show()
                    },
                ),
        )
    }

    private fun ImagePortraitEditFragment.setSegmentationType(
        portraitSegmentationType: PortraitSegmentationType
    ) {
        binding.setToolbarViewState(
            PortraitToolbarTitleViewState(
                portraitSegmentationType
            )
        )
        binding.executePendingBindings()
    }

    private fun ImagePortraitEditFragment.saveInitialBitmapToFile() {
        // Nothing is written until onActivityCreated has created the BitmapSaver.
        val bitmapSaver = fileSaver ?: return
        saveDisposable = bitmapSaver.save(
            BitmapSaveRequest(
                bitmap,
                ImageFileExtension.JPG,
                R.string.directory
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { bitmapSaveResultResource ->
                    if (bitmapSaveResultResource.isSuccess) {
                        // picturePath stays null unless the save reports success.
                        picturePath = bitmapSaveResultResource.data?.savedPath
                    }
                },
                {
                }
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // View models come first because the selection view and both observers read them.
        initializeViewModels()
        initializeImagePortraitSelectionView()
        observePortraitViewModel()
        // Subscribing before startSegmentation ensures the result stream is already observed when
        // results arrive.
        observeSegmentationViewModel()
        startSegmentation()
        activity?.let {
            // The saver is created before saveInitialBitmapToFile, which returns early without it.
            fileSaver = BitmapSaver(it.applicationContext)
        }
        // The JPG copy is written only on first creation; after recreation, picturePath comes from
        // the bundle.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the parcelled selection is restored, falling back to an empty state if it
        // is missing.
        if (savedInstanceState != null) {
            savedState =
                savedInstanceState.getParcelable<ImagePortraitEditFragmentSavedState>(KEY_FRAGMENT_SAVED_STATE)
                    ?: ImagePortraitEditFragmentSavedState.createEmpty()
        } else {
            // On first creation, the starting segmentation type comes from the newInstance
            // arguments.
            val portraitFragmentType = arguments?.getSerializable(KEY_BUNDLE_TYPE)
            portraitFragmentType.let { savedState.setSegmentationType(it as PortraitSegmentationType) }
        }

        if (savedInstanceState != null) {
            // This copy has a null bitmap, as written in onSaveInstanceState; the edited mask is
            // read back from its file path instead.
            val maskEditResultData = savedInstanceState.getParcelable<MaskEditFragmentResultData>(KEY_MASK_EDIT_RESULT_DATA)
            if (maskEditResultData != null) {
                this.maskEditResultData = maskEditResultData
            }
        }

        // The baseline is a fresh empty state on every creation, not the restored selection.
        initialSavedState =
            ImagePortraitEditFragmentSavedState.createEmpty()

        // The tab config is read from the arguments on every creation, including recreation.
        tabConfig = arguments?.getSerializable(KEY_BUNDLE_TAB_CONFIG) as PortraitSegmentationTabConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_portrait_edit,
            container,
            false
        )
        // The root must be focusable and focused for its key listener to receive the back key;
        // that listener is attached 300 ms later.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        scheduleKeyListenerSetup()
        return binding.root
    }

    override fun onDestroy() {
        disposables.disposeSafely()
        saveDisposable.disposeSafely()
        // A null token removes every pending callback, so no delayed key-listener change runs
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding removes the key listener; showing again restores focus first so the re-added
        // listener receives keys.
        if (hidden) {
            scheduleKeyListenerRemoval()
        } else {
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            scheduleKeyListenerSetup()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskBitmapFileName)
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        outState.putParcelable(
            KEY_MASK_EDIT_RESULT_DATA, maskEditResultData?.copy(bitmap = null)
        )
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeTabListeners()
        initializePortraitOverlaySelectionView()
        initializeColorSelectionView()
        binding.setSaveViewState(PortraitSaveViewState(null))
        binding.setCropViewState(PortraitCropBitmapCreateViewState(null))
        // The tab strip is set up with the type from savedState and the tab config from the
        // arguments.
        binding.portraitSelection.setupInitialState(
            savedState.getSegmentationType(), tabConfig
        )
        setSegmentationType(savedState.getSegmentationType())
        savedInstanceState?.let {
            // These values are restored here, which runs before onActivityCreated, so
            // startSegmentation sees the decoded bitmap and reuses the same mask file name.
            it.getString(KEY_MASK_BITMAP_FILE_KEY)?.let { fileKey -> maskBitmapFileName = fileKey }
            picturePath = it.getString(KEY_PICTURE_PATH)
            // A null or empty path skips decoding, leaving bitmap null.
            if (picturePath.isNullOrEmpty().not()) {
                bitmap = BitmapFactory.decodeFile(picturePath)
            }
        }
        binding.setSegmentationViewState(SegmentationLoadingViewState.createEmpty())
        binding.overlayView.apply {
            // The overlay gets whatever bitmap is present, possibly null.
            setImageBitmap(bitmap)
        }

        binding.doneButton.setOnClickListener {
            onSaveButtonClick(this, it)
        }
        binding.cropButton.setOnClickListener {
            onCropButtonClick(this, it)
        }

        binding.editMaskButton.setOnClickListener {
            onEditMaskButtonClick(this, it)
        }

        binding.cancelButton.setOnClickListener {
            onBackButtonClick(this, it)
        }
    }

    fun setOnSaveSuccessListener(listener: ((PortraitFragmentResultData) -> Unit)?) {
        onSaveSuccessListener = listener
    }

    /**
     * Must be called before onActivityCreated; otherwise startSegmentation reports an error and no
     * JPG copy is written.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnExitListener(listener: ((Boolean) -> Unit)?) {
        onExitListener = listener
    }

    fun setCropRect(croppedRect: RectF) {
        // Needs the binding, so this only works after onCreateView; the rect is applied once the
        // overlay has been laid out.
        binding.overlayView.doOnLayout {
            binding.overlayView.setCropRect(croppedRect)
        }
    }

    fun setOnErrorListener(listener: ((Throwable?) -> Unit)?) {
        onErrorListener = listener
    }

    fun setMaskEditFragmentResultData(maskEditFragmentResultData: MaskEditFragmentResultData) {
        // The stored file path is what getBitmapFromMask reads on the next segmentation result,
        // while the bitmap is shown after layout.
        maskEditResultData = maskEditFragmentResultData
        binding.overlayView.doOnLayout {
            binding.overlayView.setEditedMaskBitmap(maskEditFragmentResultData.bitmap)
        }
    }

    fun setOnMaskEditListener(listener: ((MaskEditData) -> Unit)?) {
        onMaskEditListener = listener
    }

    private fun onCropButtonClick(fragment: ImagePortraitEditFragment, view: View) {
        fragment.onCropClicked()
    }

    private fun onBackButtonClick(fragment: ImagePortraitEditFragment, view: View) {
        // A changed selection reports true and leaves isSaving unchanged; an unchanged one sets
        // isSaving and reports false.
        if (!fragment.savedState.isSameSelection(fragment.initialSavedState)) {
            fragment.onExitListener?.invoke(true)
        } else {
            fragment.isSaving = true
            fragment.onExitListener?.invoke(false)
        }
    }

    private fun onEditMaskButtonClick(fragment: ImagePortraitEditFragment, view: View) {
        // Does nothing until segmentation has succeeded and a listener is set.
        val maskResult = fragment.maskResult ?: return
        val callback = fragment.onMaskEditListener ?: return
        // Earlier edit data is passed through so the editor resumes with the same brush and undo
        // or redo lists. Without earlier edits it uses CLEAR, a brush percent of 0.3 and empty
        // lists.
        callback.invoke(
            MaskEditData(
                MaskEditFragmentRequestData(
                    fragment.picturePath,
                    maskResult.maskFilePath,
                    fragment.maskEditResultData?.lastBrushType ?: BrushType.CLEAR,
                    fragment.maskEditResultData?.brushPercent ?: 0.3f,
                    fragment.maskEditResultData?.currentDrawingDataList ?: emptyList(),
                    fragment.maskEditResultData?.currentRedoDrawingDataList ?: emptyList()
                ),
                fragment.bitmap,
                fragment.maskResult?.bitmap
            )
        )
    }

    private fun onSaveButtonClick(fragment: ImagePortraitEditFragment, view: View) {
        fragment.onSaveClicked()
    }

    private fun ImagePortraitEditFragment.onSaveClicked() {
        // The selection is logged before the save starts.
        trackPortraitSelection()
        // Disposing first means only one save subscription stays active, whether that is the
        // initial JPG save or an earlier result save.
        saveDisposable.disposeSafely()
        binding.setSaveViewState(
            PortraitSaveViewState(Resource.loading(null))
        )
        binding.executePendingBindings()
        binding.layoutMainLoading.visible()
        saveDisposable = binding.overlayView
            .resultBitmapObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Any emission, whatever its state, sets isSaving, which stops the back key
                    // from calling onExitListener.
                    isSaving = true
                    if (it.isSuccess) {
                        // The result carries the saved bitmap data and a null second field.
                        onSaveSuccessListener?.invoke(
                            PortraitFragmentResultData(
                                it.data,
                                null
                            )
                        )
                    } else if (it.isError) {
                        onErrorListener?.invoke(it.error)
                    }
                },
                {
                    isSaving = true
                    onErrorListener?.invoke(it)
                },
            )
    }

    private fun trackPortraitSelection() {
        // Defaults to index 0 when nothing is selected; with no selected state at all, the id is
        // null and "Unknown Portrait Id" is logged.
        val selectedIndex =
            binding.portraitSelection.imagePortraitSelectionView.getSelectedItemViewState()
                ?.selectedIndex ?: 0
        val portraitId = binding.portraitSelection.imagePortraitSelectionView.getSelectedItemViewState()
            ?.portraitState?.viewStateListPortrait
            ?.getOrNull(
                selectedIndex
            )?.portraitDataModel?.portrait?.portraitId

        EventBox.send(
            PortraitAnalytics.portraitSaved(portraitId ?: "Unknown Portrait Id")
        )

        // The color logged is the one the overlay currently uses, not the one stored in
        // savedState.
        EventBox.send(
            PortraitAnalytics.colorSaved(binding.overlayView.portraitColor.getUniqueId())
        )
    }
}
