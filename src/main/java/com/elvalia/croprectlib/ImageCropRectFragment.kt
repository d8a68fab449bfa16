/*
 * Shows the crop layout over the source bitmap set before the view is created, starting from the
 * request's rectangle and limited to its included aspect ratios. Rect changes replace viewState
 * and push it into the binding. Unlike the crop screen's save, applying is synchronous: it reads
 * the crop data, disables the back callback and hands the data to the crop listener on the same
 * call. Exceptions go to the failure listener, and the discard icon calls the discard listener.
 * Back presses reach onBackPressedListener only when the request asks for it.
 */
package com.elvalia.croprectlib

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
import app.crop2.CroppedData
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.croprectlib.data.SaveStatus
import crop.CropViewBinding

/**
 * Lets the user choose a rectangle on the source bitmap (person tools: portrait, drip, double
 * exposure) on the crop screen's layout. The rectangle starts at [CropRequest.bitmapCropRect];
 * apply hands the rectangle in bitmap pixels (and the cut bitmap when shouldCropBitmap is set)
 * to the crop listener. Rotate and flip are hidden: the rectangle must stay in the source's
 * coordinates.
 */
class ImageCropRectFragment : Fragment() {

    private lateinit var binding: CropViewBinding

    /**
     * Passed to the crop view only in onViewCreated, so it must be set before the view is created.
     */
    private var sourceBitmap: Bitmap? = null

    private var onCropListener: ((CroppedData) -> Unit)? = null
    private var onBackPressedListener: (() -> Unit)? = null
    private var onDiscardListener: (() -> Unit)? = null
    private var onFailureListener: ((Throwable) -> Unit)? = null

    private var viewState = CropFragmentViewState(AspectRatio.ASPECT_FREE)

    /**
     * Read from the arguments on each access; without arguments a default CropRequest is used.
     */
    private val cropRequest: CropRequest
        get() = arguments?.getParcelable(KEY_CROP_REQUEST) ?: CropRequest()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedListener?.invoke()
        }
    }

    fun setSourceBitmap(sourceBitmap: Bitmap?) {
        this.sourceBitmap = sourceBitmap
    }

    fun setOnCropListener(onCropListener: (CroppedData) -> Unit) {
        this.onCropListener = onCropListener
    }

    fun setOnBackPressedListener(onBackPressedListener: () -> Unit) {
        this.onBackPressedListener = onBackPressedListener
    }

    fun setOnDiscardListener(onDiscardListener: () -> Unit) {
        this.onDiscardListener = onDiscardListener
    }

    fun setOnFailureListener(onFailureListener: (Throwable) -> Unit) {
        this.onFailureListener = onFailureListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_crop, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When overrideBackPressed is false the callback is disabled and the activity handles back
        // as usual.
        backPressedCallback.isEnabled = cropRequest.overrideBackPressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.cropView.onCropRectChanged = { cropRect ->
            viewState = viewState.withCropRect(cropRect)
            binding.setCropState(viewState)
        }
        binding.cropView.setBitmap(sourceBitmap)
        // A null rectangle leaves whatever rect the crop view chose for the bitmap.
        cropRequest.bitmapCropRect?.let { binding.cropView.setCropRect(it) }

        // Hides every ratio not in includedAspectRatios; no ratio is preselected, so viewState
        // stays free until the user taps one.
        binding.aspectRatioRecyclerView.excludeAspects(
            *AspectRatio.values().filterNot { it in cropRequest.includedAspectRatios }.toTypedArray()
        )
        binding.aspectRatioRecyclerView.setItemSelectedListener {
            viewState = viewState.withAspectRatio(it.aspectRatioItem.aspectRatio)
            binding.cropView.setAspectRatio(it.aspectRatioItem.aspectRatio)
        }

        binding.rotateButton.visibility = View.GONE
        binding.flipHorizontalButton.visibility = View.GONE
        binding.flipVerticalButton.visibility = View.GONE
        binding.cancelIcon.setOnClickListener { onDiscardListener?.invoke() }
        binding.cancelButton.setOnClickListener { applyCrop() }

        binding.setSizeState(CroppedBitmapSaveViewState(SaveStatus.NONE))
    }

    private fun applyCrop() {
        try {
            // If reading the crop data throws, the catch below reports it and the back callback
            // keeps its state.
            val croppedData = binding.cropView.getCroppedData()
            backPressedCallback.isEnabled = false
            onCropListener?.invoke(
                if (cropRequest.shouldCropBitmap) croppedData else croppedData.copy(croppedBitmap = null)
            )
        } catch (e: Exception) {
            onFailureListener?.invoke(e)
        }
    }

    companion object {
        private const val KEY_CROP_REQUEST = "KEY_CROP_REQUEST"

        /**
         * The request is stored as a parcelable argument and read back by cropRequest.
         */
        fun newInstance(cropRequest: CropRequest): ImageCropRectFragment {
            return ImageCropRectFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CROP_REQUEST, cropRequest) }
            }
        }
    }
}
