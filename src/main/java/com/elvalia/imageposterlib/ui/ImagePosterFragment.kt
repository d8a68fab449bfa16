/*
 * Shows a picture, runs segmentation on it, lets the user pick poster items over the cut-out,
 * hands mask editing to a host callback, and saves the composed result as a JPEG. onCreate
 * restores keys, request data and the last mask edit. onViewCreated wires the click handlers and
 * decodes the saved picture. onActivityCreated then builds both view models, feeds them the
 * initial bitmap, subscribes to segmentation results and LiveData, and stores the picture on first
 * creation. A save reads the view's result bitmap, writes it to shared storage, requests a media
 * scan and reports the absolute path through onPosterSelected.
 */
package com.elvalia.imageposterlib.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.AdManager
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import com.elvalia.imageposterlib.LayoutIds
import com.elvalia.imageposterlib.StringIds
import poster2.PosterBinding
import com.elvalia.portraitlib.util.onboarding.OnBoardType
import com.elvalia.imageposterlib.segmentation.SegmentationResult
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver

import app.resource.Resource

import app.binding3.FragmentBindingFactory

import media.MediaPathResolver

import media.MediaScanClient

import ui.ext.ifNull
import ui.ext.plusAssign
import ui.ext.release

import java.io.File
import java.io.FileOutputStream

/**
 * The host configures the fragment through newInstance and the set…Listener/setInitialBitmap
 * methods before the activity-created stage, because that stage reads initialBitmap and
 * requestData.
 */
class ImagePosterFragment : Fragment() {

    private val binding by FragmentBindingFactory.create<PosterBinding>(LayoutIds.fragment_image_poster)
    /**
     * Every Rx subscription is added here and released in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    private lateinit var segmentationViewModel: ImagePosterViewModel
    /**
     * Set by the host, or, after recreation, decoded from picturePath in onViewCreated, which runs
     * before onActivityCreated reads it.
     */
    private var initialBitmap: Bitmap? = null
    private var onPosterSelected: ((FilePathResult) -> Unit)? = null
    private var onTextSelected: ((String) -> Unit)? = null

    private var onRetry: (() -> Unit)? = null
    private var onError: ((Throwable?) -> Unit)? = null

    private var posterViewModel: PosterItemViewModel? = null

    private var bitmapSaver: BitmapSaver? = null
    /**
     * Stays null until saveInitialBitmap succeeds; it is written to the saved state and becomes
     * the picture path of the mask editor request.
     */
    private var picturePath: String? = null
    /**
     * Null until the first Success arrives; the edit button does nothing while it is null.
     */
    private var segmentationResult: SegmentationResult.Success? = null

    private var requestData: ImagePosterRequestData? = null
    /**
     * Supplies the edited mask file for loadMaskBitmap and the brush and undo state for the next
     * editor request; it is restored without its bitmap.
     */
    private var maskEditResult: MaskEditFragmentResultData? = null

    private var onMaskEdited: ((MaskEditData) -> Unit)? = null
    /**
     * onCreate replaces this with the saved key, so a recreated fragment passes the same key to
     * setMaskBitmap.
     */
    private var maskBitmapFileKey = "mask_${System.currentTimeMillis()}"

    /**
     * Holds the chosen item id; on restore it is turned back into requestData, which overrides the
     * arguments.
     */
    private var savedState = ImagePosterFragmentSavedState()

    private val handler = Handler()

    fun setOnPosterSelectedListener(listener: ((FilePathResult) -> Unit)?) {
        onPosterSelected = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view models and the segmentation subscription are set up only while an activity is
        // attached.
        activity?.let {

            segmentationViewModel =
                ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(it.application))
                    .get(ImagePosterViewModel::class.java)

            // A recycled bitmap counts as missing: onError gets an IllegalArgumentException, yet
            // setup below still continues.
            if (initialBitmap != null && !(initialBitmap!!.isRecycled)) {
                segmentationViewModel.setMaskBitmap(initialBitmap!!, maskBitmapFileKey)
            } else {
                onError?.invoke(IllegalArgumentException("Given bitmap is null!!"))
            }

            // The item view model shares the segmentation loader and GPU image loader of the first
            // view model, and gets requestData from the arguments or the restored state.
            posterViewModel =
                ViewModelProvider(
                    this,
                    PosterItemViewModelFactory(
                        segmentationViewModel.getSegmentationLoader(),
                        segmentationViewModel.getGpuImageLoader(),
                        requestData,
                        it.application,
                    )
                ).get(PosterItemViewModel::class.java)

            // Each result updates onboardingState, whatever its type; only a Success is stored and
            // drawn.
            disposables += segmentationViewModel.getSegmentationLoader().getResultObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->

                    if (result is SegmentationResult.Success) {
                        segmentationResult = result
                        val editMaskBitmap = loadMaskBitmap()
                        // An edited mask read from disk wins; when there is no edit result, or its
                        // file has zero bounds, loadMaskBitmap returns null and the raw maskBitmap
                        // is shown.
                        segmentationResult?.resultBitmap = editMaskBitmap ?: segmentationResult?.maskBitmap

                        // doOnLayout waits until the view has a size before it hands over the
                        // result.
                        binding.imagePosterView.doOnLayout {
                            binding.imagePosterView.setCompletedSegmentationResult(segmentationResult)
                        }
                    }

                    binding.onboardingState = SegmentationLoadingViewState(result)
                    binding.executePendingBindings()
                }
        }

        // Must run after posterViewModel is assigned above, because it dereferences it with !!.
        observeMaskViewModel()

        // Created before saveInitialBitmap, which returns at once when bitmapSaver is null.
        activity?.let {
            bitmapSaver = BitmapSaver(it.applicationContext)
        }

        // Runs only on first creation; after recreation picturePath comes from the saved state.
        savedInstanceState.ifNull {
            saveInitialBitmap()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without saved state the key from construction time is kept.
        maskBitmapFileKey = savedInstanceState?.getString(KEY_MASK_BITMAP_FILE_KEY) ?: maskBitmapFileKey
        requestData = arguments?.getParcelable(KEY_BUNDLE_REQUEST_DATA)

        savedInstanceState?.getParcelable<MaskEditFragmentResultData>(KEY_MASK_EDIT_RESULT_DATA)?.let { result ->
            maskEditResult = result
        }

        // Saved state replaces the request data taken from the arguments.
        savedInstanceState?.getParcelable<ImagePosterFragmentSavedState>(KEY_FRAGMENT_SAVED_STATE)?.let {
            savedState = it
            requestData = it.toRequestData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Drops the pending reward dialog post and releases subscriptions before the view goes away.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        disposables.release()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On Android, requestFocus in touch mode fails unless the view is focusable in touch mode,
        // so that flag is set first.
        if (!hidden) {
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // initialBitmap itself is not saved; only its file path is, so a recreation before
        // saveInitialBitmap finishes leaves no picture to decode.
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskBitmapFileKey)
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        // the edited bitmap itself is not kept in the saved state
        outState.putParcelable(KEY_MASK_EDIT_RESULT_DATA, maskEditResult?.copy(bitmap = null))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Starts with empty states so the layout binds valid values before any data arrives.
            onboardingState = SegmentationLoadingViewState.createEmpty()
            posterState = ToolbarViewState(null, false)
            selectionState = ImagePosterSaveViewState(null)

            executePendingBindings()

            layoutAppBarActions.setOnClickListener {
                saveMaskedBitmap()
            }

            layoutBanner.setOnClickListener {
                showRewardedAd()
            }

            layoutBottom.setOnClickListener {
                // Falls back to "unknown_poster" when no item is selected yet.
                val id = binding.posterState?.selectedItem?.itemId ?: "unknown_poster"
                onTextSelected?.invoke(id)
            }

            imageViewBack.setOnClickListener {
                onRetry?.invoke()
            }

            // The click goes to the view model only; the UI changes when the selection LiveData
            // observed in observeMaskViewModel fires.
            itemSelectionView.addItemClickedListener { position, viewState ->
                posterViewModel?.selectItem(position, viewState)
            }

            imageViewAction.setOnClickListener {
                if (segmentationResult == null) {
                    return@setOnClickListener
                }

                onMaskEdited?.let {

                    // Built from the last edit so the editor resumes its brush type, brush size
                    // and undo/redo lists; a first edit gets CLEAR, 0.3f and empty lists.
                    val requestData = MaskEditFragmentRequestData(
                        picturePath,
                        segmentationResult?.maskFilePath,
                        maskEditResult?.lastBrushType ?: BrushType.CLEAR,
                        maskEditResult?.brushPercent ?: 0.3f,
                        maskEditResult?.currentDrawingDataList ?: listOf(),
                        maskEditResult?.currentRedoDrawingDataList ?: listOf(),
                    )

                    // Passes the raw segmentation mask, not the edited one loaded into
                    // resultBitmap.
                    it.invoke(MaskEditData(requestData, initialBitmap, segmentationResult?.maskBitmap))
                }
            }

            // Decoding here makes initialBitmap available to onActivityCreated, which runs after
            // this method.
            savedInstanceState?.let { bundle ->
                picturePath = bundle.getString(KEY_PICTURE_PATH)
                picturePath?.let { path ->
                    initialBitmap = BitmapFactory.decodeFile(path)
                }
            }
        }
    }

    /**
     * Has to be called before onActivityCreated, or the missing-bitmap error fires.
     */
    fun setInitialBitmap(bitmap: Bitmap?) {
        initialBitmap = bitmap
    }

    fun setOnRetryListener(listener: (() -> Unit)?) {
        onRetry = listener
    }

    fun setOnErrorListener(listener: ((Throwable?) -> Unit)?) {
        onError = listener
    }

    /**
     * Stored so that a later segmentation Success and the next editor request use it; the view is
     * updated once laid out.
     */
    fun setEditedMaskResult(maskEditFragmentResultData: MaskEditFragmentResultData) {
        maskEditResult = maskEditFragmentResultData

        binding.imagePosterView.doOnLayout {
            binding.imagePosterView.setEditedSegmentedBitmap(maskEditFragmentResultData.bitmap)
        }
    }

    /**
     * Works in two passes: a bounds-only decode gives the size, then an ALPHA_8 bitmap of that
     * size is filled by OpenCVLib from the file. For a 1080×1920 mask that is one byte per pixel,
     * 2,073,600 bytes.
     */
    private fun loadMaskBitmap(): Bitmap? {
        val filePath = maskEditResult?.filePath ?: return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        // read image bounds
        BitmapFactory.decodeFile(filePath, options)

        // A zero width or height counts as no readable mask, so the caller falls back to the raw
        // mask.
        if (options.outWidth == 0 || options.outHeight == 0) {
            return null
        }

        // create bitmap
        val maskBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ALPHA_8)

        // read the mask file into the alpha bitmap
        OpenCVLib.readBitmapFromFile(filePath, maskBitmap)

        return maskBitmap
    }

    fun setOnMaskEditedListener(listener: ((MaskEditData) -> Unit)?) {
        onMaskEdited = listener
    }

    fun setOnTextSelectedListener(listener: ((String) -> Unit)?) {
        onTextSelected = listener
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    private fun observeMaskViewModel() {
        val viewModel = posterViewModel!!

        viewModel.getItemsState().observe(viewLifecycleOwner, Observer { itemsState ->
            binding.itemSelectionView.render(itemsState)
        })

        viewModel.getSelectionLiveData().observe(viewLifecycleOwner, Observer { pageState ->
            binding.itemSelectionView.handleSelectedItemChanged(pageState)

            // Only the selected item is replaced, so an earned isRewardedAdWatched flag survives
            // selection changes; without a state a fresh one starts at false.
            val posterState = binding.posterState
            if (posterState != null) {
                binding.posterState = posterState.copy(selectedItem = pageState.getItemViewState()?.item)
            } else {
                binding.posterState = ToolbarViewState(pageState.getItemViewState()?.item, false)
            }

            binding.executePendingBindings()
            // The reward icon animation restarts after every selection change.
            startMaskAnimation()
        })

        // The item id goes into savedState so that the same item is requested again after
        // recreation.
        viewModel.getItemSelectedLiveData().observe(viewLifecycleOwner, Observer { itemState ->
            savedState.itemId = itemState.itemViewState.item.itemId
            PosterEventLogger.INSTANCE.logItemClicked(savedState.itemId)
            binding.imagePosterView.doOnLayout {
                binding.imagePosterView.setItemLoadResult(itemState.itemViewState.itemLoadResult)
            }
            binding.onboardingGestureView.startOnBoard(
                onBoardType = OnBoardType.PORTRAIT_OVERLAY
            )
        })
    }

    /**
     * Does nothing unless the reward icon is visible and its drawable is an
     * AnimatedVectorDrawable.
     */
    private fun startMaskAnimation() {
        if (binding.imageViewRewarded.visibility == View.VISIBLE) {
            (binding.imageViewRewarded.drawable as? AnimatedVectorDrawable)?.start()
        }
    }

    /**
     * Reassigns a field-for-field copy, so the binding re-evaluates with the same values,
     * isRewardedAdWatched included; a null state stays null.
     */
    fun clearRewardState() {
        val posterState = binding.posterState
        binding.posterState = posterState?.copy()
        binding.executePendingBindings()
    }

    private fun saveMaskedBitmap() {
        // The loading state shows until the chain below emits.
        binding.selectionState = ImagePosterSaveViewState(Resource.loading(null))
        binding.executePendingBindings()

        // Reads the composed bitmap from the view, writes it on the io scheduler, and maps every
        // outcome into a Resource for the UI.
        disposables += binding.imagePosterView.getResultBitmapObservable().flatMapObservable { imageResultSource ->
            if (imageResultSource.isSuccess) {
                // A write that returns null becomes an error Resource with the message "savedFile
                // is null", not a stream error.
                val savedFile = saveBitmapToStorage(imageResultSource.data!!)
                if (savedFile == null) {
                    Observable.just(Resource.error<File>(null, Throwable("savedFile is null")))
                } else {
                    Observable.just(Resource.success(savedFile))
                }
            } else {
                Observable.just(Resource.error<File>(null, imageResultSource.error!!))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resource ->

                    binding.selectionState = ImagePosterSaveViewState(resource)
                    binding.executePendingBindings()

                    // Only a success with a file logs the save, starts a media scan and returns
                    // the absolute path to the host.
                    if (resource.isSuccess && resource.data != null) {
                        reportPosterShown()
                        activity?.applicationContext?.let {
                            MediaScanClient(it, resource.data!!)
                        }
                        onPosterSelected?.invoke(FilePathResult(resource.data!!.absolutePath))
                    } else if (resource.isError) {
                        onError?.invoke(resource.error)
                    }
                },
                {
                    // A stream error resets the save state to null, hiding the loading view, and
                    // is passed to onError.
                    binding.selectionState = ImagePosterSaveViewState(null)
                    binding.executePendingBindings()
                    onError?.invoke(it)
                }
            )
    }

    private fun showRewardedAd() {
        activity?.let {
            // The trailing lambda runs when the reward is earned; it sets isRewardedAdWatched,
            // creating a state when there is none.
            AdManager.showRewardedInterstitialAd(
                it,
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        clearRewardState()
                        super.onAdDismissedFullScreenContent()
                        // Any earlier pending dialog post is removed so that only one result
                        // dialog is queued.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            // After the 200 ms delay the dialog is shown only if the fragment is
                            // still attached; the flag is null when there is no state.
                            if (activity != null && isAdded && !isDetached) {
                                val isRewardedAdWatched = binding.posterState?.isRewardedAdWatched
                                RewardedResultDialogFragment.newInstance(rewardEarned = isRewardedAdWatched)
                                    .show(childFragmentManager, "RewardedResultDialogFragment")
                            }
                        }, 200)
                    }
                }
            ) {
                binding.posterState =
                    binding.posterState?.copy(
                        isRewardedAdWatched = true
                    )
                        ?: ToolbarViewState(null, true)
                binding.executePendingBindings()
            }
        }
    }

    private fun saveBitmapToStorage(bitmap: Bitmap): File? {
        // Below Android Q the JPEG (quality 100) is written straight to a path of the external
        // storage root, the directory string and the current millis plus ".jpg", so the directory
        // string has to carry its own separators.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context?.let { context ->
                val file = File(
                    Environment.getExternalStorageDirectory().absolutePath +
                        context.getString(StringIds.directory) +
                        System.currentTimeMillis() + ".jpg"
                )
                file.parentFile?.mkdirs()
                val fOut = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                fOut.close()
                return@let file
            }
        } else {
            // From Q on, a MediaStore row is inserted under Pictures and the bytes go through the
            // content resolver; a failed insert, stream or path lookup, or a missing context,
            // yields null.
            context?.let { context ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return@let null
                val outputStream = context.contentResolver.openOutputStream(imageUri) ?: return@let null
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                // The File only carries the resolved path that the media scan and FilePathResult
                // need.
                MediaPathResolver.getPath(context, imageUri)?.let { File(it) }
            }
        }
    }

    /**
     * Saves initialBitmap as a JPG in the same directory so the mask editor can open it by path; a
     * failure is ignored and leaves picturePath null.
     */
    private fun saveInitialBitmap() {

        val bitmapSaver = this.bitmapSaver ?: return

        disposables += bitmapSaver.save(BitmapSaveRequest(initialBitmap, ImageFileExtension.JPG, StringIds.directory))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bitmapResultSource ->
                    if (bitmapResultSource.isSuccess) {
                        picturePath = bitmapResultSource.data?.savedPath
                    }
                },
                {}
            )
    }

    private fun reportPosterShown() {
        // The logged id comes from the view model, not from savedState.
        PosterEventLogger.INSTANCE.logItemSaved(posterViewModel?.getSelectedItemId())
    }

    companion object {
        private const val KEY_BUNDLE_REQUEST_DATA = "KEY_BUNDLE_REQUEST_DATA"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"
        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"

        /**
         * Only the deep link's item id is kept; null data puts a null parcelable, so requestData
         * stays null.
         */
        fun newInstance(data: DeepLinkResult.PosterDeepLinkData?): ImagePosterFragment {
            val parent = ImagePosterFragment()
            val bundle = Bundle()
            val posterRequestData = data?.let {
                ImagePosterRequestData(
                    itemId = it.itemId
                )
            }
            bundle.putParcelable(KEY_BUNDLE_REQUEST_DATA, posterRequestData)
            parent.arguments = bundle
            return parent
        }
    }
}
