/*
 * Hosts a portrait editing screen as a container fragment: it creates one edit child from its
 * arguments and, when that child asks, stacks a mask-editing or crop-rectangle child over it in
 * the same container. The host's bitmap and listeners are copied into the edit child when it is
 * attached, so the setters must be called before onActivityCreated runs. While an overlay child is
 * shown, the edit child is hidden. When the overlay finishes, it is removed, the edit child is
 * shown again and gets any result. Child references are saved under fixed keys and rewired after
 * recreation.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.elvalia.croprectlib.ImageCropRectFragment
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.maskeditlib.ui.MaskEditFragment

import ui.portrait.databinding.FrameBaseBinding
import ui.ext.ifNull

class ImagePortraitFragment : Fragment() {

    /**
     * Assigned in onCreateView; only its root is used, as this fragment's view.
     */
    private lateinit var binding: FrameBaseBinding

    /**
     * References to the managed children; an overlay reference is null while that overlay is
     * closed, which keeps it out of the saved state.
     */
    private var editFragment: ImagePortraitEditFragment? = null
    private var maskEditFragment: MaskEditFragment? = null
    private var cropRectFragment: ImageCropRectFragment? = null

    /**
     * Host callbacks and input bitmap are passed to the edit child by value in attachEditFragment,
     * so setting one after the child is attached does not reach it.
     */
    private var resultListener: ((result: PortraitFragmentResultData) -> Unit)? = null
    private var bitmap: Bitmap? = null
    private var loadingListener: ((isShowingLoading: Boolean) -> Unit)? = null
    private var errorListener: ((throwable: Throwable?) -> Unit)? = null

    companion object {
        /**
         * Stores both values under the keys that onActivityCreated reads back; putSerializable
         * requires both types to be Serializable.
         */
        fun newInstance(
            portraitSegmentationType: PortraitSegmentationType,
            portraitTabConfig: PortraitSegmentationTabConfig
        ): ImagePortraitFragment {
            val portraitFragment = ImagePortraitFragment()
            val bundle = Bundle()

            bundle.putSerializable("KEY_BUNDLE_TYPE", portraitSegmentationType)
            bundle.putSerializable("KEY_BUNDLE_TAB_CONFIG", portraitTabConfig)

            portraitFragment.arguments = bundle
            return portraitFragment
        }
    }

    /////////////////////////////////////////////////////////
    ////// SETTERS
    /////////////////////////////////////////////////////////

    fun setResultListener(resultListener: ((result: PortraitFragmentResultData) -> Unit)?) {
        this.resultListener = resultListener
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setLoadingListener(loadingListener: ((isShowingLoading: Boolean) -> Unit)?) {
        this.loadingListener = loadingListener
    }

    fun setErrorListener(errorListener: ((throwable: Throwable?) -> Unit)?) {
        this.errorListener = errorListener
    }

    /////////////////////////////////////////////////////////
    ////// FRAGMENT METHODS
    /////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_portrait,
                container,
                false
            )

        return binding.root
    }

    /**
     * Either builds the edit child on a fresh start or looks up the children the fragment manager
     * restored and rewires them, since listener fields are not part of saved state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument falls back to PORTRAIT_OVERLAY with the default tab config; the child
        // receives whatever setBitmap stored, null if it was not called yet.
        savedInstanceState.ifNull {
            val type = (arguments?.getSerializable("KEY_BUNDLE_TYPE")
                    as PortraitSegmentationType?) ?: PortraitSegmentationType.PORTRAIT_OVERLAY

            val portraitTabConfig = (arguments?.getSerializable("KEY_BUNDLE_TAB_CONFIG")
                    as PortraitSegmentationTabConfig?) ?: PortraitSegmentationTabConfig.createDefault()

            val portraitFragment =
                ImagePortraitEditFragment.newInstance(
                    type,
                    portraitTabConfig
                )
            editFragment = portraitFragment
            portraitFragment.setBitmap(bitmap)

            //add portrait fragment
            attachEditFragment(portraitFragment)
            // Listeners are attached before the add is committed, so they are in place before the
            // transaction executes.
            childFragmentManager
                .beginTransaction()
                .add(R.id.rootPortraitContainer, portraitFragment, "PortraitEdit")
                .commitAllowingStateLoss()
        }

        // Each key matches one written in onSaveInstanceState; a missing entry or a fragment of
        // another type leaves the field null and unwired.
        savedInstanceState?.let { bundle ->
            childFragmentManager.getFragment(
                bundle,
                "KEY_PORTRAIT_EDIT_FRAGMENT"
            )?.let { fragment ->
                if (fragment is ImagePortraitEditFragment) {
                    editFragment = fragment
                    attachEditFragment(fragment)
                }
            }

            childFragmentManager.getFragment(
                bundle,
                "KEY_MASK_EDIT_FRAGMENT"
            )?.let { fragment ->
                if (fragment is MaskEditFragment) {
                    maskEditFragment = fragment
                    attachMaskEditFragment(fragment)
                }
            }

            childFragmentManager.getFragment(
                bundle,
                "KEY_DRIP_CROP_FRAGMENT"
            )?.let { fragment ->
                if (fragment is ImageCropRectFragment) {
                    cropRectFragment = fragment
                    attachCropRectFragment(fragment)
                }
            }
        }
    }

    /**
     * Only children still added are stored, so an overlay that was removed and nulled is not
     * brought back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        editFragment?.let { editFragment ->
            if (editFragment.isAdded) {
                childFragmentManager.putFragment(
                    outState,
                    "KEY_PORTRAIT_EDIT_FRAGMENT",
                    editFragment
                )
            }
        }

        maskEditFragment?.let { maskFragment ->
            if (maskFragment.isAdded) {
                childFragmentManager.putFragment(
                    outState,
                    "KEY_MASK_EDIT_FRAGMENT",
                    maskFragment
                )
            }
        }

        cropRectFragment?.let { cropFragment ->
            if (cropFragment.isAdded) {
                childFragmentManager.putFragment(
                    outState,
                    "KEY_DRIP_CROP_FRAGMENT",
                    cropFragment
                )
            }
        }

        super.onSaveInstanceState(outState)
    }

    /////////////////////////////////////////////////////////
    ////// FRAGMENT ATTACH - DETACH
    /////////////////////////////////////////////////////////

    private fun attachEditFragment(portraitEditFragment: ImagePortraitEditFragment?) {
        // Also called after restore, so a restored edit child gets the same listeners and overlay
        // flows as a new one.
        portraitEditFragment ?: return

        portraitEditFragment.setOnSaveSuccessListener(resultListener)
        portraitEditFragment.setOnExitListener(loadingListener)
        portraitEditFragment.setOnErrorListener(errorListener)

        // Mask flow: a new MaskEditFragment receives the source and segmented bitmaps, then is
        // added over the edit child with a back stack entry while the edit child is hidden.
        portraitEditFragment.setOnMaskEditListener { portraitMaskEditData ->
            maskEditFragment = MaskEditFragment.newInstance(
                portraitMaskEditData.maskEditFragmentRequestData
            )

            maskEditFragment!!.setSrcBitmap(portraitMaskEditData.sourceBitmap)
            maskEditFragment!!.setMaskBitmap(portraitMaskEditData.segmentedBitmap)

            attachMaskEditFragment(maskEditFragment)

            childFragmentManager
                .beginTransaction()
                .add(R.id.rootPortraitContainer, maskEditFragment!!)
                .addToBackStack(null)
                .hide(portraitEditFragment)
                .commitAllowingStateLoss()
        }

        // Crop flow: same pattern as the mask flow, using a request with shouldCropBitmap and
        // overrideBackPressed set and the rect supplied by the edit child.
        portraitEditFragment.onCropCallback = { croppedRect, sourceBitmap ->
            cropRectFragment =
                ImageCropRectFragment.newInstance(
                    CropRequest(
                        shouldCropBitmap = true,
                        overrideBackPressed = true,
                        bitmapCropRect = croppedRect
                    )
                )
            cropRectFragment!!.setSourceBitmap(sourceBitmap)
            attachCropRectFragment(cropRectFragment)

            childFragmentManager
                .beginTransaction()
                .add(R.id.rootPortraitContainer, cropRectFragment!!)
                .addToBackStack(null)
                .hide(portraitEditFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun attachMaskEditFragment(maskEditFragment: MaskEditFragment?) {
        maskEditFragment ?: return

        // On a result the overlay is removed first, then the edit child receives the data;
        // confirm, back and failure only remove the overlay.
        maskEditFragment.setResultListener {
            removeMaskEditFragment()
            editFragment?.setMaskEditFragmentResultData(it)
        }
        maskEditFragment.setConfirmListener { removeMaskEditFragment() }
        maskEditFragment.setBackPressedListener { removeMaskEditFragment() }
        maskEditFragment.setFailureListener { removeMaskEditFragment() }
    }

    private fun attachCropRectFragment(imageCropRectFragment: ImageCropRectFragment?) {
        imageCropRectFragment ?: return

        imageCropRectFragment.setOnBackPressedListener { removeCropRectFragment() }
        // Only the crop callback passes data back, the cropped rect; back and discard just close
        // the overlay.
        imageCropRectFragment.setOnCropListener { croppedData ->
            removeCropRectFragment()
            editFragment?.setCropRect(croppedData.croppedRect)
        }
        imageCropRectFragment.setOnDiscardListener { removeCropRectFragment() }
    }

    /**
     * Shows the edit child, removes the mask child, then pops the back stack entry pushed when it
     * was added. Clearing the field afterwards keeps it out of onSaveInstanceState. If a field is
     * null the !! throws before the commit, the exception is caught and the field is left
     * unchanged.
     */
    private fun removeMaskEditFragment() {
        try {
            childFragmentManager
                .beginTransaction()
                .show(editFragment!!)
                .remove(maskEditFragment!!)
                .commitAllowingStateLoss()
            childFragmentManager.popBackStackImmediate()
            maskEditFragment = null
        } catch (e: Exception) {
        }
    }

    /**
     * Same steps as removeMaskEditFragment, applied to the crop child.
     */
    private fun removeCropRectFragment() {
        try {
            childFragmentManager
                .beginTransaction()
                .show(editFragment!!)
                .remove(cropRectFragment!!)
                .commitAllowingStateLoss()
            childFragmentManager.popBackStackImmediate()
            cropRectFragment = null
        } catch (e: Exception) {
        }
    }
}
