/*
 * The host passes in the bitmap and listeners through setters before the view is created, and
 * onViewCreated wires the crop view, the aspect list and the buttons. Crop-rect changes and aspect
 * choices replace viewState, and rect changes push it into the binding as crop state. Applying
 * starts an RxJava save on the io scheduler with results observed on the main thread. The save's
 * status drives the binding's size state; on success it disables the back callback and passes the
 * CroppedBitmapData to the result listener. While the callback is enabled, back presses go to
 * backListener.
 */
package com.elvalia.croppylib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.crop.viewstate.CropFragmentViewState
import app.crop.viewstate.CroppedBitmapSaveViewState
import app.crop2.CroppedBitmapData
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.croprectlib.data.SaveStatus
import crop.CropViewBinding
import cropbitmap.CropBitmapSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The crop screen: the user drags the crop rectangle, picks an aspect ratio among those of the
 * [CropRequest], rotates and flips; apply saves the result to the cache and hands it to the
 * result listener. Cancel and back leave without a result.
 *
 * The binding's field names follow the generated CropViewBinding: cancelButton is the toolbar's
 * apply button (hidden while saving), cancelIcon the toolbar's cancel button.
 */
class ImageCropFragment : Fragment() {

    private lateinit var binding: CropViewBinding

    /**
     * Reaches the crop view only once, in onViewCreated, so it must be set before the view is
     * created.
     */
    private var bitmap: Bitmap? = null

    private var resultListener: ((CroppedBitmapData) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var backListener: (() -> Unit)? = null

    /**
     * The running save subscription; it is disposed before a new save starts and in onDestroy.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Starts with a free aspect ratio and is replaced, not changed, by the withCropRect and
     * withAspectRatio results.
     */
    private var viewState = CropFragmentViewState(AspectRatio.ASPECT_FREE)

    /**
     * Read from the arguments on each access; without arguments the default CropRequest has null
     * requestedSizeOptions, so every ratio stays offered.
     */
    private val cropRequest: CropRequest
        get() = arguments?.getParcelable(KEY_CROP_REQUEST) ?: CropRequest()

    /**
     * Enabled from creation, so back presses go to backListener instead of the default handling;
     * while that listener is null, the press is consumed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backListener?.invoke()
        }
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setResultListener(resultListener: (CroppedBitmapData) -> Unit) {
        this.resultListener = resultListener
    }

    fun setCancelListener(cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
    }

    fun setBackListener(backListener: () -> Unit) {
        this.backListener = backListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, CropLayouts.fragment_image_crop, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.cropView.onCropRectChanged = { cropRect ->
            viewState = viewState.withCropRect(cropRect)
            binding.setCropState(viewState)
        }
        binding.cropView.setBitmap(bitmap)

        // Only the requested ratios are offered; the first one offered is applied.
        cropRequest.requestedSizeOptions?.let { requested ->
            binding.aspectRatioRecyclerView.excludeAspects(
                *AspectRatio.values().filterNot { it in requested }.toTypedArray()
            )
            // An empty requested list selects nothing, leaving the free ratio in viewState.
            requested.firstOrNull()?.let { selectAspectRatio(it) }
        }
        // User taps go through the same path as the initial choice.
        binding.aspectRatioRecyclerView.setItemSelectedListener {
            selectAspectRatio(it.aspectRatioItem.aspectRatio)
        }

        binding.rotateButton.setOnClickListener { binding.cropView.rotate() }
        binding.flipHorizontalButton.setOnClickListener { binding.cropView.flipHorizontal() }
        binding.flipVerticalButton.setOnClickListener { binding.cropView.flipVertical() }
        binding.cancelIcon.setOnClickListener { cancelListener?.invoke() }
        binding.cancelButton.setOnClickListener { applyCrop() }

        binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.NONE))
    }

    /**
     * Keeps the list's selection, viewState and the crop view's ratio in step.
     */
    private fun selectAspectRatio(aspectRatio: AspectRatio) {
        binding.aspectRatioRecyclerView.selectAspectRatio(aspectRatio)
        viewState = viewState.withAspectRatio(aspectRatio)
        binding.cropView.setAspectRatio(aspectRatio)
    }

    private fun applyCrop() {
        // Cancels a save still in progress, so only the latest tap reports a result.
        saveDisposable?.dispose()
        // The crop data is read on the main thread at tap time; only the saving runs on the io
        // scheduler.
        saveDisposable = CropBitmapSaver(requireContext())
            .observeSave(binding.cropView.getCroppedData(), true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when {
                    resource.isLoading -> binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.PROCESSING))
                    resource.isSuccess -> {
                        binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.DONE))
                        // Turned off before the result is delivered, so later back presses fall
                        // through to the activity's default handling.
                        backPressedCallback.isEnabled = false
                        // A success without data shows DONE but calls no listener.
                        resource.data?.let { resultListener?.invoke(it) }
                    }
                    else -> binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.NONE))
                }
            }, {
                // A failed save only resets the state to NONE; no listener hears about the error.
                binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.NONE))
            })
    }

    override fun onDestroy() {
        // Stops a pending save from touching the binding after the fragment is gone.
        saveDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_CROP_REQUEST = "KEY_CROP_REQUEST"

        /**
         * The request is stored as a parcelable argument and read back by cropRequest.
         */
        fun newInstance(cropRequest: CropRequest): ImageCropFragment {
            return ImageCropFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CROP_REQUEST, cropRequest) }
            }
        }
    }
}
