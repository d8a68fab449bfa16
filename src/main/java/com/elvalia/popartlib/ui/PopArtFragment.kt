/*
 * Shows a source bitmap through cysaTixView with a pop-art filter. The user can pick or cycle
 * filters, set a count with the seekbar, open a mask editor and save the result as a JPEG. The
 * host must call setBitmap and the listener setters before the view is created. onActivityCreated
 * then sets up the HDR view model, which supplies the segmentation mask, and
 * PopArtFilterViewModel, whose LiveData drive filterSelectionView and cysaTixView. On first
 * creation the source bitmap is copied to a file. That file's path, the mask file name and the
 * last editor result without its bitmap go into saved state, so a recreated fragment can restore
 * them. Saving writes the view's result bitmap on an IO thread and reports the file path through
 * onResult.
 */
package com.elvalia.popartlib.ui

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
import android.widget.SeekBar
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding3.FragmentBindingFactory
import app.resources.LayoutIds
import app.resources7.StringIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.maskeditlib.ui.MaskEditFragmentRequestData
import com.elvalia.maskeditlib.ui.MaskEditFragmentResultData
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.maskeditlib.ui.view.data.DrawingData
import com.elvalia.opencvlib.OpenCVLib
import valbero.FragmentPopArtBinding
import com.elvalia.popartlib.hdr.HdrResult
import app.resource.Resource
import media.MediaPathResolver
import app.media.MediaScanner
import cysatix.PopArtItemState
import ui.ext.ifNull
import ui.ext.plusAssign
import ui.ext.safeDispose
import ui.seekbar.EmptySeekBarListener
import java.io.File
import java.io.FileOutputStream

class PopArtFragment : Fragment() {

    private val binding: FragmentPopArtBinding by FragmentBindingFactory.create(LayoutIds.fragment_pop_art)

    private val disposables = CompositeDisposable()

    /**
     * A new timestamped name for each fresh fragment. onCreate replaces it with the saved name
     * after recreation, and it is passed to hdrViewModel.setMaskBitmap.
     */
    private var maskBitmapFileName: String = "mask_${System.currentTimeMillis()}"

    private var hdrViewModel: HdrFilterViewModel? = null

    private var filterViewModel: PopArtFilterViewModel? = null

    /**
     * Comes from setBitmap, or after recreation from the file at picturePath.
     */
    private var bitmap: Bitmap? = null

    private var onResult: ((PopArtResultData) -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    private var onError: ((Throwable?) -> Unit)? = null

    private var bitmapFileSaver: BitmapSaver? = null

    /**
     * Path of the initial copy written by saveInitialBitmapToFile. It stays null until that save
     * succeeds.
     */
    private var picturePath: String? = null

    private var requestData: PopArtRequestData? = null

    /**
     * Set by the first successful HDR result. The edit button does nothing while this is null.
     */
    private var segmentationMask: HdrResult.Success? = null

    private var onComplete: ((MaskEditData) -> Unit)? = null

    /**
     * The last mask editor result, either restored from saved state or set through
     * setMaskEditFragmentResultData.
     */
    private var maskEditResult: MaskEditFragmentResultData? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without an activity, no view model, observer, HDR subscription or saver is set up.
        activity?.let {

            hdrViewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
            ).get(HdrFilterViewModel::class.java)
            // A missing or recycled bitmap is reported through onError, but view model setup still
            // continues. After recreation the bitmap comes from the file decoded in onViewCreated,
            // which runs before this method.
            if (bitmap != null && bitmap?.isRecycled == false) {
                hdrViewModel!!.setMaskBitmap(bitmap, maskBitmapFileName)
            } else {
                onError?.invoke(IllegalArgumentException("Given bitmap is null!!"))
            }

            // ViewModelProvider returns the existing instance after recreation, so the requestData
            // passed here only matters the first time the model is created.
            filterViewModel = ViewModelProvider(
                this,
                PopArtFilterViewModelFactory(it.application, requestData)
            ).get(PopArtFilterViewModel::class.java)
            // viewLifecycleOwner is available here because the view was created before
            // onActivityCreated.
            observerFilterViewModel()

            // The error callback at the end is empty, so an error on this stream never reaches
            // onError and the loading state is not cleared.
            disposables += hdrViewModel!!.hdrFilterLoader.results.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is HdrResult.Success -> {
                            segmentationMask = result
                            binding.cysaTixView.setSegmentationMask(result)
                            // The edited mask is applied after the segmentation mask so a previous
                            // manual edit takes precedence over the loaded one.
                            getEditedMaskBitmap()?.let { editedMaskBitmap ->
                                binding.cysaTixView.setEditedMaskBitmap(editedMaskBitmap)
                            }
                        }
                        is HdrResult.Failure -> {
                            // A failed HDR load leaves segmentationMask null, so mask editing
                            // stays disabled.
                            onError?.invoke(result.throwable)
                        }
                        else -> {}
                    }
                    // Runs for both success and failure, so the loading state always ends.
                    binding.setFilter(HdrFilterLoadingViewState(result))
                    binding.executePendingBindings()
                }, {})

            // Must be assigned before saveInitialBitmapToFile runs below. With no activity the
            // saver stays null and no initial copy is written.
            bitmapFileSaver = BitmapSaver(it.applicationContext)
        }

        // Only on first creation. The copy written here supplies picturePath, which is used to
        // restore the source bitmap after recreation and is passed as img to the mask editor.
        savedInstanceState.ifNull {
            // ifNull runs the block only when savedInstanceState is null.
            saveInitialBitmapToFile()
        }
    }

    private fun observerFilterViewModel() {

        // Requires filterViewModel to be assigned first. Observers are bound to the view lifecycle
        // so they stop when the view is destroyed.
        val viewModel = filterViewModel!!

        // Redraws the whole filter list whenever the view model publishes a new list state.
        viewModel.getFilterState().observe(viewLifecycleOwner, Observer { filterViewState ->
            binding.filterSelectionView.updateViewState(
                filterViewState
            )
        })

        // Applies the chosen filter to the image view.
        viewModel.getSelectedItem().observe(
            viewLifecycleOwner,
            Observer { selectedMaskItemHolder ->
                binding.cysaTixView.setFilter(selectedMaskItemHolder.maskItemViewState.filter)
            })

        viewModel.getSelectionChangeObservable().observe(
            viewLifecycleOwner,
            Observer<PopArtItemState> {
                // Lets the list redraw the old and new selected rows from the previous and
                // selected indexes.
                binding.filterSelectionView.onSelectedMaskItemChanged(it)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onActivityCreated, so the restored name is the one given to
        // setMaskBitmap.
        savedInstanceState?.getString(KEY_MASK_BITMAP_FILE_KEY)?.let {
            // Restores the same mask file name so the recreated fragment does not generate a new
            // timestamped name.
            maskBitmapFileName = it
        }

        // The saved result has no bitmap, so only its paths and brush data come back. Its mask
        // file is reloaded on the next HDR success by getEditedMaskBitmap.
        savedInstanceState?.getParcelable<MaskEditFragmentResultData?>(KEY_MASK_EDIT_RESULT_DATA)
            ?.let {
                maskEditResult = it
            }

        // Null when the fragment was not built through newInstance or the deep link was null.
        requestData = arguments?.getParcelable(KEY_BUNDLE_REQUEST_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so inflater and container are not used.
        return binding.root
    }

    override fun onDestroyView() {
        // Ends the HDR, save and initial-copy subscriptions together with the view.
        disposables.safeDispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // May be null if the initial copy has not been written yet.
        outState.putString(KEY_PICTURE_PATH, picturePath)
        outState.putString(KEY_MASK_BITMAP_FILE_KEY, maskBitmapFileName)
        outState.putParcelable(
            KEY_MASK_EDIT_RESULT_DATA,
            maskEditResult?.copy(bitmap = null)
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setFilter(HdrFilterLoadingViewState.createInitial())
            // A null resource means no save is running, so isSuccess is false.
            setState(PopArtSaveViewState(null))
            executePendingBindings()
        }

        binding.layoutApply.setOnClickListener {
            onSaveClicked()
        }

        binding.imageViewBack.setOnClickListener {
            // Leaves the fragment to the host. Nothing is saved.
            onCancel?.invoke()
        }

        binding.imageViewEdit.setOnClickListener {

            // Editing is ignored until the segmentation mask has loaded, because the request needs
            // its maskFilePath.
            if (segmentationMask == null) {
                return@setOnClickListener
            }

            onComplete?.let {

                val maskFilePath: String? = segmentationMask?.maskFilePath
                // Without an earlier edit result, the editor opens with the CLEAR brush at 0.3
                // size and empty undo/redo lists.
                val lastBrushType: BrushType = maskEditResult?.lastBrushType ?: BrushType.CLEAR
                val brushPercent: Float = maskEditResult?.brushPercent ?: 0.3f
                val currentDrawingDataList: List<DrawingData> =
                    maskEditResult?.currentDrawingDataList ?: emptyList()
                val currentRedoDrawingDataList: List<DrawingData> =
                    maskEditResult?.currentRedoDrawingDataList ?: emptyList()

                val requestData = MaskEditFragmentRequestData(
                    bitmapPath = picturePath,
                    maskPath = maskFilePath,
                    lastBrushType = lastBrushType,
                    brushPercent = brushPercent,
                    currentDrawingDataList = currentDrawingDataList,
                    currentRedoDrawingDataList = currentRedoDrawingDataList,
                )
                // Hands the host the editor request together with the live source bitmap and the
                // segmented bitmap. Only the request travels as paths.
                it.invoke(MaskEditData(requestData, bitmap, segmentationMask?.segmentedBitmap))
            }
        }

        // A tap on the filter that is already selected cycles its type. A tap on any other filter
        // logs the click and selects it.
        binding.filterSelectionView.addItemClickListener { filterItemPosition, selectedFilterItemViewState ->
            if (selectedFilterItemViewState.isSelected) {
                binding.cysaTixView.cycleFilterType()
            } else {
                PopArtAnalytics.logItemClicked(selectedFilterItemViewState.filter.id)
                // Before onActivityCreated the view model is null and the tap is ignored.
                filterViewModel?.selectMaskItem(filterItemPosition, selectedFilterItemViewState)
            }
        }


        binding.seekbar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Progress is zero-based and the count starts at 1, so progress 0 gives count 1
                // and progress 3 gives count 4.
                binding.cysaTixView.setCount(progress + 1)
            }
        })

        savedInstanceState?.let {
            // picturePath is null if the initial save had not finished before state was saved. The
            // bitmap then stays null unless setBitmap is called again.
            picturePath = savedInstanceState.getString(KEY_PICTURE_PATH)
            picturePath?.let {
                // decodeFile gives null if the file is missing or unreadable, and the bitmap then
                // stays null.
                bitmap = BitmapFactory.decodeFile(it)
            }
        }

        // Runs before onActivityCreated, which checks the same bitmap and reports an error if it
        // is null or recycled.
        binding.cysaTixView.setSrcBitmap(bitmap)
    }

    fun setOnResultListener(onResult: ((PopArtResultData) -> Unit)?) {
        this.onResult = onResult
    }

    fun setBitmap(bitmap: Bitmap?) {
        // Only takes effect if called before the view is created and onActivityCreated runs,
        // because those read the field.
        this.bitmap = bitmap
    }

    fun setOnCancelListener(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnErrorListener(onError: ((Throwable?) -> Unit)?) {
        this.onError = onError
    }

    fun setMaskEditFragmentResultData(maskEditFragmentResultData: MaskEditFragmentResultData) {
        maskEditResult = maskEditFragmentResultData
        // Defers applying the mask until cysaTixView has a layout. This touches binding, so it must
        // only be called once the view exists.
        binding.cysaTixView.doOnLayout {
            // The bitmap may be null when the result came from saved state.
            binding.cysaTixView.setEditedMaskBitmap(maskEditFragmentResultData.bitmap)
        }
    }

    fun setOnMaskEditRequestListener(onComplete: ((MaskEditData) -> Unit)?) {
        this.onComplete = onComplete
    }

    // Loads the mask saved by the mask editor, sized from the file's bounds.
    private fun getEditedMaskBitmap(): Bitmap? {
        // With no earlier editor result there is nothing to load.
        val maskFilePath = maskEditResult?.filePath ?: return null

        val options = BitmapFactory.Options()
        // Reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(maskFilePath, options)

        // Zero dimensions mean the file is missing or could not be decoded.
        if (options.outWidth == 0 || options.outHeight == 0) {
            return null
        }

        // Single-channel buffer sized to the file, filled in place by OpenCVLib.
        val maskBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ALPHA_8)
        // OpenCVLib reads the mask into the ALPHA_8 bitmap created above.
        OpenCVLib.readBitmapFromFile(maskFilePath, maskBitmap)
        return maskBitmap
    }

    private fun onSaveClicked() {

        // Shows loading before the result bitmap is produced and written off the main thread.
        binding.setState(PopArtSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()

        // subscribeOn puts the subscription on an IO thread, so the file write inside flatMap runs
        // there unless the view's observable switches threads itself.
        disposables += binding.cysaTixView.resultBitmapObservable.flatMapObservable { resource ->
            if (resource.isSuccess) {
                // Assumes a successful resource always carries a bitmap.
                val savedFile = saveBitmapToFile(resource.data!!)
                // saveBitmapToFile returns null when there is no context or a MediaStore step
                // fails. That becomes an error resource.
                if (savedFile == null) {
                    Observable.just(Resource.error<File>(null, Throwable("savedFile is null")))
                } else {
                    Observable.just(Resource.success(savedFile))
                }
            } else {
                // Assumes a failed resource always carries a throwable.
                Observable.just(Resource.error<File>(null, resource.error!!))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { resource ->
                binding.setState(PopArtSaveViewState(resource))
                // The bound state shows the outcome before the host callbacks run.
                binding.executePendingBindings()

                when {
                    // A loading resource matches neither branch and only updates the bound state.
                    resource.isSuccess && null != resource.data -> {
                        // Logs the saved filter id and the current filter type before the host is
                        // told.
                        sendApplyEvent()
                        activity?.apply {
                            // Passes the saved file and the application context to MediaScanner.
                            MediaScanner(this.applicationContext, resource.data!!)
                        }
                        // The host gets the absolute path of the saved JPEG.
                        onResult?.invoke(PopArtResultData(resource.data!!.absolutePath))
                    }
                    resource.isError -> {
                        onError?.invoke(resource.error)
                    }
                }
            },
            { throwable ->
                binding.setState(PopArtSaveViewState(null))
                // A stream error clears the save state to null, so the loading view ends before
                // onError runs.
                binding.executePendingBindings()
                onError?.invoke(throwable)
            }
        )
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {

        // API 29 is where scoped storage begins. Below it, the JPEG is written straight to a path
        // under external storage. From 29 on, it goes through MediaStore.
        val savedFile: File? = if (Build.VERSION.SDK_INT < 29) {
            context?.let {
                // The directory string is joined without separators, so it must begin and end with
                // one. The name is <millis>.jpg.
                val path = Environment.getExternalStorageDirectory().absolutePath +
                        it.getString(StringIds.directory) +
                        System.currentTimeMillis() +
                        ".jpg"

                File(path).apply {

                    val directory = parentFile
                    // Creates the target folder if it does not exist yet.
                    directory?.mkdirs()

                    // Writes the JPEG at quality 100 through a plain file stream.
                    val byteArrayOutputStream = FileOutputStream(this)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

                    byteArrayOutputStream.flush()
                    byteArrayOutputStream.close()
                }
            }
        } else {
            // Scoped storage: write through MediaStore into Pictures.
            context?.let {
                val contentValues = ContentValues()

                // Names the entry <millis>.jpg, the same pattern as the older branch.
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    System.currentTimeMillis().toString() + ".jpg"
                )
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )

                // insert can return null. savedFile is then null and onSaveClicked reports an
                // error.
                val uri = it.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )

                // A null uri, or a null stream from openOutputStream, leaves the result null.
                uri?.let { uri ->
                    val stream = it.contentResolver.openOutputStream(uri)
                    stream?.let { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                        // The stream is closed before the path lookup below.
                        outputStream.close()

                        // If the content URI cannot be resolved to a file path, the result is null
                        // and reported as an error.
                        MediaPathResolver.getPath(it, uri)?.let { filePath ->
                            File(filePath)
                        }
                    }
                }
            }
        }

        // Null when there is no context or any step in the MediaStore branch gave null.
        return savedFile
    }

    private fun saveInitialBitmapToFile() {
        // The saver is null if onActivityCreated had no activity, and then no copy is written.
        bitmapFileSaver?.let { saver ->
            disposables += saver.save(
                BitmapSaveRequest(
                    bitmap = bitmap,
                    imageFileExtension = ImageFileExtension.JPG,
                    directory = StringIds.directory
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    if (resource.isSuccess) {
                        // Failures leave picturePath null, so a recreated fragment has no source
                        // bitmap to restore.
                        picturePath = resource.data?.savedPath
                    }
                }, {

                })
        }
    }

    /**
     * The id is "unknown" when nothing is selected or the view model is missing.
     */
    private fun sendApplyEvent() {
        PopArtAnalytics.logItemSaved(
            filterViewModel?.getSelectedId() ?: "unknown",
            binding.cysaTixView.filterType.eventSuffix
        )
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, onCreate, onSaveInstanceState and onViewCreated. Each
         * value must be read with the same key it was written with.
         */
        private const val KEY_BUNDLE_REQUEST_DATA = "KEY_BUNDLE_REQUEST_DATA"

        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

        private const val KEY_MASK_BITMAP_FILE_KEY = "KEY_MASK_BITMAP_FILE_KEY"

        private const val KEY_MASK_EDIT_RESULT_DATA = "KEY_MASK_EDIT_RESULT_DATA"

        /**
         * Builds the fragment with only its request data in the arguments. Bitmap and listeners
         * must still be set by the host through the setters.
         */
        fun newInstance(popArtDeepLinkData: DeepLinkResult.PopArtDeepLinkData?): PopArtFragment {
            return PopArtFragment().apply {
                arguments = Bundle().apply {
                    // A null deep link stores a null request, so requestData is null in onCreate.
                    val popArtRequestData = popArtDeepLinkData?.let {
                        // Only filterId is taken from the deep link data.
                        PopArtRequestData(filterId = popArtDeepLinkData.filterId)
                    }
                    putParcelable(KEY_BUNDLE_REQUEST_DATA, popArtRequestData)
                }
            }
        }
    }
}
