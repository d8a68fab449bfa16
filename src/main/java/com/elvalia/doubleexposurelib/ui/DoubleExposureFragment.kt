/*
 * Runs a double-exposure editor screen. It takes an initial bitmap and optional request data,
 * saves that bitmap as a picture file, and hands it to an HDR filter loader. It shows the
 * segmentation result and a selectable list of masks on syvaVexView. The host wires behaviour
 * through the set... callbacks and pushes mask-edit and crop results back in with
 * applyMaskEditResult and applyCropRect. setInitialBitmap has to be called before
 * onActivityCreated, which checks the bitmap; otherwise the error callback is invoked instead. The
 * picture path, mask file name, mask id, matrix values and last mask edit result are parcelled in
 * onSaveInstanceState and restored in onCreate and onViewCreated.
 */
package com.elvalia.doubleexposurelib.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.DoubleExposureBinding
import app.binding3.FragmentBindingFactory
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.doubleexposurelib.R
import com.elvalia.doubleexposurelib.hdr.HdrResult
import com.elvalia.doubleexposurelib.onboarding.OnBoardType
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.opencvlib.OpenCVLib
import ui.ext.disposeIfNotDisposed
import ui.ext.ifNull
import ui.ext.plusAssign
import media.MediaPathResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.media.MediaScanner
import app.resource.Resource
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class DoubleExposureFragment : Fragment() {

    companion object {
        private const val KEY_BUNDLE_REQUEST_DATA = "KEY_BUNDLE_REQUEST_DATA"
        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"
        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

        /**
         * Wraps the deep link's itemId in DoubleExposureRequestData with a null second field. A
         * null link stores a null parcelable, so requestData stays null in onCreate unless saved
         * state replaces it.
         */
        fun newInstance(data: DeepLinkResult.DoubleExposureDeepLinkData?): DoubleExposureFragment {
            val doubleExposureRequestData = data?.run {
                DoubleExposureRequestData(itemId, null)
            }
            return DoubleExposureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_REQUEST_DATA, doubleExposureRequestData)
                }
            }
        }
    }

    /**
     * Source image. It comes from the host through setInitialBitmap or, after recreation, is
     * decoded from picturePath in onViewCreated.
     */
    private var initialBitmap: Bitmap? = null

    private var requestData: DoubleExposureRequestData? = null

    private var onSavedCallback: ((DoubleExposureSavedResult) -> Unit)? = null

    private var onErrorCallback: ((Throwable?) -> Unit)? = null

    private var onCancelCallback: (() -> Unit)? = null

    private var onCropCallback: ((RectF, Bitmap) -> Unit)? = null

    private var onEditConfirmed: ((MaskEditData) -> Unit)? = null

    private val disposables = CompositeDisposable()

    /**
     * Collects the selected mask id and the mask matrix values so they can be parcelled. On
     * restore it also rebuilds requestData.
     */
    private var savedState = DoubleExposureFragmentSavedState()

    private var imageSaver: BitmapSaver? = null

    /**
     * Name under which loaderViewModel stores the initial bitmap. It is built from the current
     * time once and restored in onCreate, so a recreated fragment passes the same name again.
     */
    private var maskFileName = "mask_${System.currentTimeMillis()}"

    private var maskViewModel: MaskViewModel? = null

    /**
     * Path of the JPG copy of initialBitmap. It stays null until the asynchronous save in
     * saveInitialBitmapToFile succeeds.
     */
    private var picturePath: String? = null

    private val binding: DoubleExposureBinding by FragmentBindingFactory.create(R.layout.fragment_double_exposure)

    /**
     * Last successful HDR result. While it is null, tapping imageViewFirst does nothing.
     */
    private var hdrResult: HdrResult.HdrSuccess? = null

    private var loaderViewModel: HdrFilterViewModel? = null

    /**
     * Latest mask editor result, supplying brush settings, drawing and redo history, and the
     * edited mask's file path.
     */
    private var maskEditResult: MaskEditFragmentResultData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.getString(KEY_MASK_BITMAP_FILE_KEY)?.let {
            maskFileName = it
        }

        // Arguments are read first and then overridden by saved state below, so after recreation
        // the restored state wins over the original deep link data.
        requestData = arguments?.getParcelable(KEY_BUNDLE_REQUEST_DATA)

        // The restored result has no bitmap, because onSaveInstanceState strips it; only the file
        // path and drawing data come back.
        maskEditResult =
            savedInstanceState?.getParcelable(KEY_MASK_EDIT_RESULT_DATA)
                ?: maskEditResult

        savedInstanceState?.getParcelable<DoubleExposureFragmentSavedState>(
            KEY_FRAGMENT_SAVED_STATE
        )?.let {
            savedState = it
            requestData = it.toRequestData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setExposureViewModel(SegmentationLoadingViewState.createInitial())

        binding.setViewModel(DoubleExposureSaveViewState(null))

        binding.executePendingBindings()

        binding.layoutApply.setOnClickListener {
            onSaveClicked()
        }

        binding.imageViewBack.setOnClickListener {
            onCancelCallback?.invoke()
        }

        binding.maskSelectionView.addItemClickedListener { position, itemViewState ->

            if (itemViewState.isSelected() && itemViewState.maskLoadResult?.isSuccess() == true) {
                binding.syvaVexView.toggleDisplayedHdr()
                return@addItemClickedListener
            }

            DoubleExposureAnalytics.logMaskSelected(itemViewState.itemState.maskItem.maskId)

            maskViewModel?.selectMaskItem(position, itemViewState)
        }

        binding.imageViewFirst.setOnClickListener {
            // Mask editing needs the segmented bitmap, so taps before the first HDR success are
            // ignored.
            if (hdrResult == null) {
                return@setOnClickListener
            }

            // With no earlier edit, the editor gets a CLEAR brush, 0.3 brush percent and empty
            // drawing and redo lists. Otherwise the previous session's brush and history are
            // carried over.
            onEditConfirmed?.invoke(
                MaskEditData(
                    MaskEditFragmentRequestData(
                        picturePath,
                        hdrResult?.segmentedBitmapFileKey,
                        maskEditResult?.lastBrushType ?: BrushType.CLEAR,
                        maskEditResult?.brushPercent ?: 0.3f,
                        maskEditResult?.currentDrawingDataList ?: emptyList(),
                        maskEditResult?.currentRedoDrawingDataList ?: emptyList()
                    ),
                    initialBitmap,
                    hdrResult?.segmentedBitmap
                )
            )
        }

        binding.imageViewSecond.setOnClickListener {
            onCropButtonClicked()
        }

        // After recreation the source image is decoded back from the saved picture file, since the
        // bitmap itself is not parcelled. This runs before onActivityCreated checks initialBitmap.
        savedInstanceState?.let {
            picturePath = it.getString(KEY_PICTURE_PATH)
            picturePath?.let { path ->
                initialBitmap = BitmapFactory.decodeFile(path)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            loaderViewModel =
                ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
                ).get(HdrFilterViewModel::class.java)

            // A missing or recycled source bitmap goes to the error callback and nothing is
            // stored. maskViewModel is still created below.
            if (initialBitmap == null || initialBitmap?.isRecycled == true) {
                onErrorCallback?.invoke(IllegalArgumentException("Given bitmap is null!!"))
            } else {
                loaderViewModel!!.storeMaskBitmap(initialBitmap, maskFileName)
            }

            // maskViewModel shares loaderViewModel's hdrFilterLoader, so it can only be built
            // after loaderViewModel.
            maskViewModel = ViewModelProvider(
                this,
                MaskViewModelFactory(
                    hdrFilterLoader = loaderViewModel!!.hdrFilterLoader,
                    doubleExposureRequestData = requestData,
                    application = it.application
                )
            ).get(MaskViewModel::class.java)

            // Every HDR result updates the loading view state. Only successes also replace
            // hdrResult and the displayed segmentation.
            disposables +=
                loaderViewModel!!.hdrFilterLoader
                    .observeHdrResult()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        if (result is HdrResult.HdrSuccess) {
                            this.hdrResult = result
                            // doOnLayout runs at once if the view is already laid out; otherwise
                            // it waits for the next layout so the view has a size.
                            binding.syvaVexView.doOnLayout {
                                binding.syvaVexView.setHdrResultCompleted(this.hdrResult)
                            }
                            binding.syvaVexView.setRawSegmentedBitmap(this.hdrResult?.segmentedBitmap)
                            // If the user has already edited the mask, the bitmap read from that
                            // edited file replaces the raw segmented bitmap set just above.
                            loadMaskBitmap()?.let {
                                binding.syvaVexView.setRawSegmentedBitmap(it)
                            }
                        }
                        binding.setExposureViewModel(SegmentationLoadingViewState(result))
                        binding.executePendingBindings()
                    }
        }

        // Must follow the block above, which creates maskViewModel.
        observeMaskViewModel()

        activity?.let {
            imageSaver =
                BitmapSaver(it.applicationContext)
        }

        // Only a fresh start writes the initial bitmap to a file. After recreation, picturePath
        // comes from the bundle instead.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }
    }

    private fun observeMaskViewModel() {

        // All four LiveData observers are tied to viewLifecycleOwner, so they stop when the view
        // is destroyed.
        maskViewModel!!.run {

            getMaskItemsLiveData()
                .observe(
                    viewLifecycleOwner
                ) { result ->
                    binding.maskSelectionView.setMaskViewState(result)
                }

            getResultLiveData().observe(viewLifecycleOwner) {
                binding.maskSelectionView.setCategoryViewState(it)
            }

            getSelectionLiveData()
                .observe(viewLifecycleOwner) {
                    binding.maskSelectionView.onSelectedMaskItemChanged(it)
                }

            getMaskLoadEventLiveData()
                .observe(
                    viewLifecycleOwner
                ) { selectedMaskData ->

                    savedState.maskId =
                        selectedMaskData.maskItemViewState.itemState.maskItem.maskId

                    // The mask result and its request matrix values are applied only once the view
                    // has a layout.
                    binding.syvaVexView.doOnLayout {
                        binding.syvaVexView.setMaskLoadResult(
                            selectedMaskData.maskItemViewState.maskLoadResult,
                            selectedMaskData.requestData?.matrixValues
                        )
                    }

                    binding.onBoardingGestureView.boardType = OnBoardType.DOUBLE_EXPOSURE
                }
        }
    }

    // Reads the edited mask file into an ALPHA_8 bitmap of the file's size
    private fun loadMaskBitmap(): Bitmap? {
        // Without a mask edit result, or one without a file path, there is nothing to load.
        val maskResultPath = maskEditResult?.filePath ?: return null

        val options = BitmapFactory.Options().apply {
            // A bounds-only decode reads width and height without allocating pixels.
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(maskResultPath, options)

        // A zero width or height yields no bitmap, so the caller keeps the raw segmentation it set
        // earlier.
        if (options.outWidth == 0 || options.outHeight == 0) {
            return null
        }

        return Bitmap.createBitmap(
            options.outWidth,
            options.outHeight,
            Bitmap.Config.ALPHA_8
        ).apply {
            // OpenCVLib fills the preallocated ALPHA_8 bitmap's pixels from the same file.
            OpenCVLib.readBitmapFromFile(maskResultPath, this)
        }
    }

    private fun onCropButtonClicked() {
        val sourceBitmap = binding.syvaVexView.sourceBitmap
        // With no usable source bitmap, a short error toast is shown and the crop callback is not
        // invoked.
        if (sourceBitmap == null || sourceBitmap.isRecycled) {
            context?.let {
                Toast.makeText(
                    it,
                    R.string.error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            onCropCallback?.invoke(binding.syvaVexView.croppedRect, sourceBitmap)
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable for subscriptions added
        // later.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskFileName)

        // Matrix values are read from the view at save time, so the current mask placement is what
        // gets restored.
        savedState.matrixValues = binding.syvaVexView.getMaskMatrixValues()
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)

        // The bitmap is removed before parcelling to keep it out of the bundle. After recreation,
        // the mask is reloaded from filePath by loadMaskBitmap.
        outState.putParcelable(
            KEY_MASK_EDIT_RESULT_DATA,
            maskEditResult?.copy(bitmap = null)
        )

        super.onSaveInstanceState(outState)
    }

    fun applyCropRect(croppedRect: RectF) {
        // The crop is applied now if the view has a settled layout, otherwise once on the next
        // layout pass.
        if (binding.syvaVexView.isLaidOut && !binding.syvaVexView.isLayoutRequested) {
            binding.syvaVexView.setCropRect(croppedRect)
        } else {
            binding.syvaVexView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so it applies the rect only once even if
                    // later layouts occur.
                    v.removeOnLayoutChangeListener(this)
                    binding.syvaVexView.setCropRect(croppedRect)
                }
            })
        }
    }

    fun applyMaskEditResult(maskEditFragmentResultData: MaskEditFragmentResultData) {
        // Stored before display, so the next mask edit and later HDR results use this result's
        // brush, history and file.
        this.maskEditResult = maskEditFragmentResultData

        // Same rule as applyCropRect: show the edited bitmap now if laid out, otherwise on the
        // next layout only.
        if (binding.syvaVexView.isLaidOut && !binding.syvaVexView.isLayoutRequested) {
            binding.syvaVexView.setEditedSegmentedBitmap(maskEditFragmentResultData.bitmap)
        } else {
            binding.syvaVexView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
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
                    binding.syvaVexView.setEditedSegmentedBitmap(maskEditFragmentResultData.bitmap)
                }
            })
        }
    }

    fun setOnSavedCallback(onSaved: ((DoubleExposureSavedResult) -> Unit)?) {
        onSavedCallback = onSaved
    }

    fun setOnErrorCallback(onError: ((Throwable?) -> Unit)?) {
        onErrorCallback = onError
    }

    fun setOnCancelCallback(onCancel: (() -> Unit)?) {
        onCancelCallback = onCancel
    }

    /**
     * Should be called before onActivityCreated, which checks this bitmap, stores it through
     * loaderViewModel and saves it to a file.
     */
    fun setInitialBitmap(bitmap: Bitmap?) {
        initialBitmap = bitmap
    }

    fun setOnEditConfirmed(onEditConfirmed: ((MaskEditData) -> Unit)?) {
        this.onEditConfirmed = onEditConfirmed
    }

    fun setOnCropCallback(onCrop: ((RectF, Bitmap) -> Unit)?) {
        onCropCallback = onCrop
    }

    /**
     * Writes initialBitmap as a JPG into the directory named by R.string.directory. A success sets
     * picturePath for the mask editor and for restore; failures leave picturePath null.
     */
    private fun saveInitialBitmapToFile() {
        imageSaver?.let { imageSaver ->
            disposables +=
                imageSaver.save(
                    BitmapSaveRequest(
                        bitmap = initialBitmap,
                        imageFileExtension = ImageFileExtension.JPG,
                        directory = R.string.directory
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.isSuccess) {
                            picturePath = result.data?.savedPath
                        }
                    }, {})
        }
    }

    private fun logSaveEvent() {
        DoubleExposureAnalytics.logSave(
            maskViewModel?.getSelectedMaskId(),
            binding.syvaVexView.getMaskMatrixValues()
        )
    }

    /**
     * Shows a loading state, then renders the view's result bitmap, writes it off the main thread
     * and delivers a Resource on the main thread.
     */
    private fun onSaveClicked() {

        binding.setViewModel(DoubleExposureSaveViewState(
            Resource.loading(null)
        ))
        binding.executePendingBindings()

        // A failed render and a failed write both become error Resources for the first subscriber
        // branch. The second branch handles exceptions thrown inside the chain.
        disposables +=
            binding.syvaVexView.resultBitmapObservable
                .flatMapObservable { result ->
                    if (result.isSuccess) {

                        val savedFile =
                            saveResultBitmap(result.data!!)

                        if (savedFile == null) {
                            Observable.just(
                                Resource.error<File>(
                                    null,
                                    Throwable("savedFile is null")
                                )
                            )
                        } else {
                            Observable.just(
                                Resource.success(
                                    savedFile
                                )
                            )
                        }

                    } else {
                        Observable.just(
                            Resource.error<File>(
                                null,
                                result.error!!
                            )
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.setViewModel(DoubleExposureSaveViewState(it))
                        binding.executePendingBindings()

                        // Only a success carrying a file counts as saved. Error Resources go to
                        // the error callback; any other state just updates the view.
                        if (!it.isSuccess || it.data == null) {
                            if (it.isError) {
                                onErrorCallback?.invoke(it.error)
                            }
                        } else {

                            logSaveEvent()

                            activity?.let { activity ->
                                MediaScanner(
                                    activity.applicationContext,
                                    it.data!!
                                )
                            }

                            // The host receives the absolute path of the saved file.
                            onSavedCallback?.invoke(DoubleExposureSavedResult(it.data!!.absolutePath))
                        }
                    },
                    { error ->
                        binding.setViewModel(DoubleExposureSaveViewState(null))
                        binding.executePendingBindings()
                        // The save view state is reset to empty before the error is passed on.
                        onErrorCallback?.invoke(error)
                    }
                )
    }

    /**
     * Below Android 10 the JPEG is written to a path under external storage. From Android 10 on,
     * it is inserted through MediaStore into Pictures and the file path is resolved from the new
     * URI. Returns null when there is no context or a MediaStore step fails.
     */
    private fun saveResultBitmap(bitmap: Bitmap): File? {
        var savedFile: File? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context?.let {
                val savedPhotosPath = StringBuilder()
                savedPhotosPath.append(Environment.getExternalStorageDirectory().absolutePath)
                // The directory string sits between the storage root and a millisecond timestamp
                // with no separators added, so the directory string itself has to supply them; at
                // time 1000 the name ends in 1000.jpg.
                savedPhotosPath.append("${it.getString(R.string.directory)}${System.currentTimeMillis()}.jpg")
                val file = File(savedPhotosPath.toString())
                savedFile = file
                val outPutDir = file.parentFile
                // Missing parent directories are created first, since FileOutputStream cannot
                // create them.
                outPutDir?.mkdirs()
                val out = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            }
        } else {
            context?.let {
                val filename = "${System.currentTimeMillis()}.jpg"
                val fos: OutputStream?
                val resolver = it.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH places the image in the shared Pictures folder. This column
                    // exists only from Android 10, which is why it is used only in this branch.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // Because let is inline, these returns exit saveResultBitmap with null, not just
                // the let block.
                if (imageUri == null) {
                    return null
                }

                fos = resolver.openOutputStream(imageUri)
                if (fos == null) {
                    return null
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()

                // Resolving the URI to a path lets both branches return a File. If it cannot be
                // resolved, the image is already written but null is returned, which onSaveClicked
                // reports as an error.
                val path =
                    MediaPathResolver.getPath(it, imageUri)
                        ?: return null

                savedFile = File(path)
            }
        }
        return savedFile
    }
}
