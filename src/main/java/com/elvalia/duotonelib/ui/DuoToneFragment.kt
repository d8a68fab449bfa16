/*
 * Hosts the duotone editor screen, which takes an input bitmap and callbacks from its host and
 * shows two results in duoToneView. Segmentation runs through the loader owned by
 * HdrFilterViewModel, and item selection runs through DuoToneSelectionViewModel. Segmentation
 * results arrive on the loader's resultSubject, and the selected item's load result arrives
 * through the selectedItem LiveData. Saving renders the view's result bitmap, writes a JPEG and
 * reports its path through onResult, and failures go to onError. On a first start the bitmap must
 * be set before onActivityCreated, otherwise onError is called. Recreation is survived by saving
 * picturePath (a disk copy of the input), the mask file key, the mask edit result and the last
 * item id.
 */
package com.elvalia.duotonelib.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.duotonelib.R
import databinding.DuoToneEditBinding
import com.elvalia.duotonelib.hdr.HdrResult
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib
import ui.ext.disposeIfNotDisposed
import ui.ext.ifNull
import ui.ext.plusAssign
import app.binding3.FragmentBindingFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import media.MediaPathResolver
import app.resource.Resource
import app.media.MediaScanner
import java.io.File
import java.io.FileOutputStream

class DuoToneFragment : Fragment() {

    /**
     * The binding is inflated from the layout and backs onCreateView; every view access below goes
     * through it.
     */
    private val binding by FragmentBindingFactory.create<DuoToneEditBinding>(R.layout.fragment_duo_tone)

    /**
     * Holds the segmentation, save and initial-copy subscriptions so they can be ended when the
     * view goes away.
     */
    private val disposables = CompositeDisposable()

    private var hdrViewModel: HdrFilterViewModel? = null
    private var selectionViewModel: DuoToneSelectionViewModel? = null
    private var bitmapSaver: BitmapSaver? = null


    /**
     * Host callbacks are all optional; an unset callback drops its event without notice.
     */
    private var onResult: ((CategorySelectionState) -> Unit)? = null

    private var bitmap: Bitmap? = null

    private var onCancel: (() -> Unit)? = null

    /**
     * Path of the input copy written by saveInitialBitmapToFile; it is stored in the saved state,
     * decoded back in onViewCreated and passed to the mask editor.
     */
    private var picturePath: String? = null

    private var requestData: DuoToneRequestData? = null


    /**
     * The default key is the prefix plus the current millis, for example "mask_" followed by that
     * number; onCreate replaces it with the saved key so the same mask file name is reused after
     * recreation.
     */
    private var maskFileKey: String = MASK_BITMAP_FILE_KEY_PREFIX + System.currentTimeMillis()
    /**
     * Last result from the mask editor; it supplies the brush settings and drawing history for the
     * next edit request, and the file that loadMaskBitmap reads.
     */
    private var maskEditResult: MaskEditFragmentResultData? = null

    /**
     * Stays null until segmentation succeeds, and the edit button does nothing while it is null.
     */
    private var hdrResult: HdrResult.SegmentedResult? = null

    private var onError: ((error: Throwable?) -> Unit)? = null

    private var onRequest: ((MaskEditData) -> Unit)? = null

    /**
     * Clears disposable.
     */
    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so onActivityCreated can add
        // new subscriptions for a later view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Initializes child views and sets click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with no segmentation result and no save resource; executePendingBindings applies
        // both immediately rather than on the next frame.
        binding.setItemState(HdrFilterLoadingViewState.initialState())
        binding.setViewModel(DuoToneSaveViewState(null))
        binding.executePendingBindings()

        binding.layoutApply.setOnClickListener { handleSaveClick() }
        binding.imageViewBack.setOnClickListener { onCancel?.invoke() }
        binding.imageViewEdit.setOnClickListener {
            // Mask editing needs a finished segmentation result.
            if (hdrResult == null) {
                return@setOnClickListener
            }

            // Without an earlier edit, the brush defaults to CLEAR at 0.3f and the drawing history
            // starts empty; otherwise the editor resumes with the previous brush and the undo/redo
            // lists.
            onRequest?.invoke(
                MaskEditData(
                    MaskEditFragmentRequestData(
                        picturePath,
                        hdrResult?.maskFilePath,
                        maskEditResult?.lastBrushType ?: BrushType.CLEAR,
                        maskEditResult?.brushPercent ?: 0.3f,
                        maskEditResult?.currentDrawingDataList ?: emptyList(),
                        maskEditResult?.currentRedoDrawingDataList ?: emptyList()
                    ),
                    bitmap,
                    hdrResult?.resultBitmap
                )
            )
        }

        // Tapping the item that is already selected flips the item layers instead of selecting
        // it again.
        binding.itemSelectionView.addItemClickedListener { position, itemViewState ->
            if (itemViewState.isSelected) {
                binding.duoToneView.toggleFlip()
            } else {
                selectionViewModel?.selectIndex(position, itemViewState)
            }
        }

        // onViewCreated runs before onActivityCreated, so a bitmap decoded here is already in
        // place for the null check there.
        savedInstanceState?.let { bundle ->
            picturePath = bundle.getString(KEY_PICTURE_PATH)
            picturePath?.let {
                bitmap = BitmapFactory.decodeFile(it)
            }
        }
    }

    /**
     * Returns the root view of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Reads request data from arguments and restores the last saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when newInstance received null data, and the selection view model then
        // falls back to the first item.
        requestData = arguments?.getParcelable(KEY_BUNDLE_REQUEST_DATA)
        savedInstanceState?.let {
            val fileKey = it.getString(KEY_MASK_BITMAP_FILE_KEY)
            if (fileKey != null) {
                maskFileKey = fileKey
            }

            val maskFragmentResult: MaskEditFragmentResultData? =
                savedInstanceState.getParcelable(KEY_MASK_EDIT_RESULT_DATA)
            if (maskFragmentResult != null) {
                maskEditResult = maskFragmentResult
            }

            val itemId = savedInstanceState.getString(KEY_LAST_LOADED_ITEM_ID)
            // The last selected id overrides the requested one, so a newly created selection view
            // model reselects the item shown before recreation.
            itemId?.let { id -> requestData?.itemId = id }
        }
    }

    /**
     * Saves picture path, mask file key, mask edit result without its bitmap
     * and the last loaded item id.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskFileKey)
        // The bitmap is removed so its pixels do not go into the saved state; after recreation the
        // mask is read back from the result's filePath by loadMaskBitmap.
        outState.putParcelable(KEY_MASK_EDIT_RESULT_DATA, maskEditResult?.copy(bitmap = null))
        // This is null while no selected item has finished loading.
        outState.putString(KEY_LAST_LOADED_ITEM_ID, selectionViewModel?.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Creates our used view models which is [HdrFilterViewModel] and
     * [DuoToneSelectionViewModel] and binds live observable values.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            val androidViewModelFactory = AndroidViewModelFactory.getInstance(it.application)

            hdrViewModel = ViewModelProvider(
                owner = this,
                factory = androidViewModelFactory
            ).get(HdrFilterViewModel::class.java)

            // A recycled bitmap is rejected the same way as a missing one, because neither can be
            // handed to the loader.
            val inputBitmap = bitmap
            if (inputBitmap == null || inputBitmap.isRecycled) {
                onError?.invoke(IllegalArgumentException("Given bitmap is null!!"))
            } else {
                hdrViewModel!!.saveMaskBitmap(bitmap, maskFileKey)
            }

            // The factory passes requestData and the HDR view model's loader, so segmentation and
            // item loading share one HdrFilterLoader.
            selectionViewModel = ViewModelProvider(
                owner = this,
                factory = DuoToneViewModelFactory(
                    it.application,
                    requestData,
                    hdrViewModel!!.hdrFilterLoader
                )
            ).get(DuoToneSelectionViewModel::class.java)

            // The observers are attached before the segmentation subscription starts.
            observeSelectionViewModel()

            disposables += hdrViewModel!!.hdrFilterLoader
                .resultSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result is HdrResult.SegmentedResult) {
                            hdrResult = result
                            // A mask from an earlier mask edit, read from its file, replaces the
                            // segmentation bitmap; the segmentation bitmap is used only when no
                            // such file exists or it cannot be read.
                            val bmp = loadMaskBitmap() ?: result.resultBitmap
                            hdrResult?.setResultBitmap(bmp)
                            // doOnLayout defers the call until the view has been laid out, so it
                            // has a size when the result is applied.
                            binding.duoToneView.doOnLayout {
                                binding.duoToneView.setCompletedHdrResult(
                                    hdrResult
                                )
                            }
                        } else if (result is HdrResult.Failure) {
                            onError?.invoke(result.throwable)
                        }

                        // Every result, including Failure, updates the item state; isLoading stays
                        // true for anything other than SegmentedResult.
                        binding.setItemState(HdrFilterLoadingViewState(result))
                        binding.executePendingBindings()
                    },
                    {
                        onError?.invoke(it)
                    }
                )

            // bitmapSaver is created here, and the call below needs it; if activity is null, the
            // saver stays null and the initial copy is skipped.
            bitmapSaver = BitmapSaver(it.applicationContext)
        }

        savedInstanceState.ifNull {
            // This runs only on a fresh start; after recreation, picturePath comes from the saved
            // state instead.
            saveInitialBitmapToFile()
        }
    }


    /**
     * Observes our [DuoToneSelectionViewModel] changes for every item list,
     * selected item, and selection changes.
     */
    private fun observeSelectionViewModel() {
        selectionViewModel!!.let { model ->
            model.items.observe(viewLifecycleOwner) {
                binding.itemSelectionView.bindViewState(it)
            }

            model.selectedItem.observe(viewLifecycleOwner) { state ->
                DuoToneAnalytics.logItemClicked(state?.itemViewState?.itemDataModel?.id)

                binding.duoToneView.doOnLayout {
                    binding.duoToneView.setItemLoadResult(state.itemViewState.itemLoadResult)
                }
            }

            model.selection.observe(viewLifecycleOwner) {
                binding.itemSelectionView.onSelectedItemChanged(it)
            }
        }
    }

    /**
     * Takes the result bitmap from the duotone view, saves it to storage
     * and reports the saved file path.
     */
    private fun handleSaveClick() {
        // The loading resource is shown before the result bitmap is rendered.
        binding.setViewModel(DuoToneSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()

        disposables += binding.duoToneView
            .getResultBitmapObservable()
            .flatMapObservable { result ->
                if (result.isSuccess) {
                    // This relies on a successful result carrying non-null data.
                    val savedFile = saveBitmapToFile(result.data!!)
                    if (savedFile == null) {
                        // A null file becomes an error resource rather than a stream error, so it
                        // reaches onError through the resource branch below.
                        Observable.just(
                            Resource.error<File>(
                                data = null,
                                error = Throwable("savedFile is null")
                            )
                        )
                    } else {
                        Observable.just(Resource.success(savedFile))
                    }
                } else {
                    Observable.just(
                        Resource.error<File>(
                            data = null,
                            error = result.error!!
                        )
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    binding.setViewModel(DuoToneSaveViewState(result))
                    binding.executePendingBindings()

                    // A successful resource also needs a file to count as a saved result; only
                    // then are the analytics sent, the file passed to MediaScanner and the path
                    // reported.
                    if (result.isSuccess && result.data != null) {
                        logCurrentItem()
                        activity?.run {
                            MediaScanner(this.applicationContext, result.data!!)
                        }
                        onResult?.invoke(
                            CategorySelectionState(
                                filePath = result.data!!.absolutePath
                            )
                        )
                    } else if (result.isError) {
                        onError?.invoke(result.error)
                    }
                },
                { error ->
                    binding.setViewModel(DuoToneSaveViewState(null))
                    binding.executePendingBindings()

                    onError?.invoke(error)
                }
            )
    }

    /** Saves bitmap to storage as JPEG (on Android Q and above into Pictures via MediaStore).
     *
     * @param bitmap final result bitmap
     * @return File instance which is holds the saved bitmap path
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        val result: File? = when {
            // Below Android Q the file is written directly; the directory string is appended
            // as-is, so any path separators must come from the resource itself.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                // A detached fragment has no context, and then null is returned.
                return context?.let { context ->
                    val file = File(
                        Environment.getExternalStorageDirectory().absolutePath
                                + context.getString(R.string.directory)
                                + System.currentTimeMillis()
                                + ".jpg"
                    )
                    file.parentFile?.mkdirs()
                    val outputStream = FileOutputStream(file)
                    // JPEG at quality 100; the stream is flushed and closed by hand after writing.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()

                    return@let file
                }
            }
            else -> {
                // From Android Q on, the image is inserted into MediaStore under Pictures, named
                // after the current millis.
                return context?.let { context ->
                    val contentValues = ContentValues().apply {
                        put(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            "${System.currentTimeMillis()}.jpg"
                        )
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }

                    // If the insert fails, null is returned before anything is written.
                    val imageUri = context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ) ?: return null

                    val outputStream =
                        context.contentResolver.openOutputStream(
                            imageUri
                        ) ?: return null
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()

                    // The content URI is resolved to a file path so callers still get a File; null
                    // is returned if it cannot be resolved.
                    val path = MediaPathResolver.getPath(context, imageUri) ?: return null
                    return@let File(path)
                }
            }
        }

        return result
    }

    /* Saves initial bitmap to storage. Uses BitmapSaver. */
    private fun saveInitialBitmapToFile() {
        // Without a saver, for example when activity was null, no copy is made and picturePath
        // stays null.
        bitmapSaver?.let { bitmapSaver ->
            disposables += bitmapSaver
                .save(
                    BitmapSaveRequest(
                        bitmap = bitmap,
                        directory = R.string.directory,
                        imageFileExtension = ImageFileExtension.JPG
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On failure picturePath stays null, so the saved state and the mask edit
                    // request both carry a null path.
                    if (it.isSuccess) {
                        picturePath = it.data?.savedPath
                    }
                }, {})
        }
    }

    /**
     * Tracks last saved item
     */
    private fun logCurrentItem() {
        // Falls back to "unknown" when no selected item has finished loading.
        DuoToneAnalytics.logItemSaved(
            selectionViewModel?.selectedItemId ?: "unknown"
        )
    }

    /**
     * Sets the callback invoked with the saved result.
     */
    fun setOnResult(onResult: ((CategorySelectionState) -> Unit)?) {
        this.onResult = onResult
    }

    /**
     * Sets the input bitmap.
     */
    fun setBitmap(bitmap: Bitmap?) {
        // On a first start this must be called before onActivityCreated, which checks the bitmap.
        this.bitmap = bitmap
    }

    /**
     * Sets the callback invoked when cancel is clicked.
     */
    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    /**
     * Sets the callback invoked when an error occurs.
     */
    fun setOnError(onError: ((error: Throwable?) -> Unit)?) {
        this.onError = onError
    }

    /**
     * The callback receives MaskEditData when edit is tapped after segmentation has succeeded.
     */
    fun setOnRequest(onRequest: ((MaskEditData) -> Unit)?) {
        this.onRequest = onRequest
    }

    /**
     * Stores the mask edit result and sets its edited segmented bitmap to the duotone view
     * once it is laid out.
     */
    fun setMaskEditResult(maskEditFragmentResultData: MaskEditFragmentResultData) {
        // The result is stored so it feeds the next edit request and the saved state; its bitmap
        // is drawn once the view has been laid out.
        maskEditResult = maskEditFragmentResultData

        binding.duoToneView.doOnLayout {
            binding.duoToneView.setEditedSegmentedBitmap(maskEditFragmentResultData.bitmap)
        }
    }

    /**
     * Reads bitmap mask from given mask file path. Uses OpenCVLib.
     */
    private fun loadMaskBitmap(): Bitmap? {
        val maskFilePath = maskEditResult?.filePath
        if (maskFilePath != null) {
            // Decoding bounds only reads the image size without allocating pixels.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(maskFilePath, options)

            val width = options.outWidth
            val height = options.outHeight

            // The size stays 0 when the file is missing or cannot be decoded, and null is
            // returned.
            if (width == 0 || height == 0) {
                return null
            }

            // ALPHA_8 uses one byte per pixel, for example 1080x1920 comes to 2,073,600 bytes;
            // OpenCVLib then fills it from the file.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
            OpenCVLib.readBitmapFromFile(maskFilePath, bitmap)
            return bitmap
        }
        return null
    }

    companion object Factory {

        private const val KEY_BUNDLE_REQUEST_DATA = "KEY_BUNDLE_REQUEST_DATA"

        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"
        /**
         * Prefix of the default mask file key built from the current millis.
         */
        private const val MASK_BITMAP_FILE_KEY_PREFIX = "mask_"
        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"

        private const val KEY_LAST_LOADED_ITEM_ID = "KEY_LAST_LOADED_ITEM_ID"

        /**
         * Produces instance from DuoTone fragment with given duoTone request data.
         *
         * @param data optional duotone request data
         * @return duotone fragment
         */
        fun newInstance(data: DeepLinkResult.DuotoneDeepLinkData?): DuoToneFragment {
            // Null deep-link data leaves a null request in the arguments, so no specific item is
            // requested.
            return DuoToneFragment().apply {
                val requestData = if (data != null) {
                    DuoToneRequestData(data.itemId)
                } else {
                    null
                }
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_REQUEST_DATA, requestData)
                }
            }
        }
    }
}
