/*
 * Runs an image segmentation flow inside one container view. On first launch it adds a
 * SegmentationEditFragment child and hands it the stored bitmap and the caller's four listeners.
 * When that child asks for mask editing or cropping, a MaskEditFragment or ImageCropFragment is
 * added on the back stack and the editor is hidden. The overlay's callbacks remove it, show the
 * editor again and pass any result back to it. The three child references are saved in
 * onSaveInstanceState and bound again from the restored state.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.FragmentBindingFactory
import app.segmentation.binding.FrameLayoutBinding
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import com.elvalia.maskeditlib.ui.MaskEditFragment
import ui.ext.ifNull

class SegmentationMainFragment : Fragment() {

    /**
     * Inflated from the segmentation layout; onCreateView returns its root, so every child is
     * added into that view.
     */
    private val binding: FrameLayoutBinding by FragmentBindingFactory.create(R.layout.fragment_segmentation_main)

    /**
     * Read only on first launch, when onActivityCreated passes it to the new editor; it is not
     * saved, so a restored editor gets nothing from here.
     */
    private var bitmap: Bitmap? = null

    /**
     * These four are only copied into the editor in bindSegmentationEditFragment, so values set
     * after that call do not reach the editor until it is bound again after a restore.
     */
    private var resultListener: ((SegmentationFragmentResultData) -> Unit)? = null
    private var booleanListener: ((Boolean) -> Unit)? = null
    private var errorListener: ((Throwable) -> Unit)? = null
    private var messageListener: ((String) -> Unit)? = null

    /**
     * Set while an overlay child is added; its remove function clears it only when the transaction
     * and back-stack pop both succeed.
     */
    private var maskEditFragment: MaskEditFragment? = null
    private var imageCropFragment: ImageCropFragment? = null

    private var segmentationEditFragment: SegmentationEditFragment? = null
    private var segmentationType: DeepLinkSegmentationType? = null

    companion object {
        /**
         * A null argument is replaced with a default SegmentationDeepLinkData, so the bundle
         * always holds a value under the deep-link key.
         */
        fun newInstance(deepLinkData: DeepLinkResult.SegmentationDeepLinkData?): SegmentationMainFragment {
            val instance = SegmentationMainFragment()
            Bundle().apply {
                putParcelable("KEY_BUNDLE_DEEPLINK", deepLinkData ?: DeepLinkResult.SegmentationDeepLinkData())
            }.also {
                instance.arguments = it
            }
            return instance
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    /**
     * Back presses go only to the editor, which decides what to cancel; nothing happens before the
     * editor exists.
     */
    fun handleBackPress() {
        segmentationEditFragment?.cancelSegmentation()
    }

    fun setSegmentationFragmentResultListener(listener: ((SegmentationFragmentResultData) -> Unit)?) {
        this.resultListener = listener
    }

    fun setOnBackPressedListener(listener: ((Boolean) -> Unit)?) {
        this.booleanListener = listener
    }

    fun setOnErrorListener(listener: ((Throwable) -> Unit)?) {
        this.errorListener = listener
    }

    fun setOnResultPathListener(listener: ((String) -> Unit)?) {
        this.messageListener = listener
    }

    /**
     * Connects the caller's listeners and the two overlay requests. It is called both for a new
     * editor and for one restored from saved state.
     */
    private fun bindSegmentationEditFragment(segmentationEditFragment: SegmentationEditFragment?) {
        if (segmentationEditFragment == null) {
            return
        }

        segmentationEditFragment.setOnResultListener(resultListener)
        segmentationEditFragment.setOnBackPressedListener(booleanListener)
        segmentationEditFragment.setOnErrorListener(errorListener)
        segmentationEditFragment.setOnResultPathListener(messageListener)

        // The request brings its own source and mask bitmaps. The editor stays added but hidden,
        // so its state is kept while the mask editor is on top.
        segmentationEditFragment.setOnMaskEditListener {
            val instance = MaskEditFragment.newInstance(it.maskEditFragmentRequestData)
            this.maskEditFragment = instance
            instance.setSrcBitmap(it.sourceBitmap)
            instance.setMaskBitmap(it.segmentedBitmap)
            bindMaskEditFragment(instance)
            childFragmentManager.beginTransaction()
                .add(R.id.rootSegmentationMainContainer, instance)
                .addToBackStack(null)
                .hide(segmentationEditFragment)
                .commitAllowingStateLoss()
        }

        // A null bitmap opens nothing. Otherwise the crop screen gets the bitmap, and AspectRatio
        // is filtered down to its single 1:1 entry.
        segmentationEditFragment.setOnCroppedBitmapListener { bitmap ->
            if (bitmap != null) {
                // crop screen offers only the 1:1 aspect ratio
                val instance = ImageCropFragment.newInstance(CropRequest(true, false, AspectRatio.values().filter { it == AspectRatio.ASPECT_INS_1_1 }, false, true))
                this.imageCropFragment = instance
                instance.setBitmap(bitmap)
                bindImageCropFragment(instance)
                childFragmentManager.beginTransaction()
                    .add(R.id.rootSegmentationMainContainer, instance)
                    .addToBackStack(null)
                    .hide(segmentationEditFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * All four callbacks close the overlay. Only the result callback also sends data back, and it
     * closes the overlay before calling setMaskEditResult.
     */
    private fun bindMaskEditFragment(maskEditFragment: MaskEditFragment?) {
        if (maskEditFragment == null) return
        maskEditFragment.setResultListener {
            removeMaskEditFragment()
            this.segmentationEditFragment?.setMaskEditResult(it)
        }
        maskEditFragment.setConfirmListener {
            removeMaskEditFragment()
        }
        maskEditFragment.setBackPressedListener {
            removeMaskEditFragment()
        }
        maskEditFragment.setFailureListener {
            removeMaskEditFragment()
        }
    }

    /**
     * The show and remove are committed first. popBackStackImmediate then drops the entry added
     * with addToBackStack. Any exception, including one from a null reference, is ignored, and the
     * field keeps its value.
     */
    private fun removeMaskEditFragment() {
        try {
            childFragmentManager.beginTransaction()
                .show(segmentationEditFragment!!)
                .remove(maskEditFragment!!)
                .commitAllowingStateLoss()
            childFragmentManager.popBackStackImmediate()
            this.maskEditFragment = null
        } catch (e: Exception) {
        }
    }

    /**
     * Both cancel and back only close the overlay. Only a crop result is passed to the editor,
     * through setCropResult.
     */
    private fun bindImageCropFragment(imageCropFragment: ImageCropFragment?) {
        if (imageCropFragment == null) return
        imageCropFragment.setResultListener {
            removeImageCropFragment()
            segmentationEditFragment?.setCropResult(it)
        }

        imageCropFragment.setCancelListener {
            removeImageCropFragment()
        }

        imageCropFragment.setBackListener {
            removeImageCropFragment()
        }
    }

    /**
     * Follows the same steps as removeMaskEditFragment, but works on the crop overlay.
     */
    private fun removeImageCropFragment() {
        try {
            childFragmentManager.beginTransaction()
                .show(segmentationEditFragment!!)
                .remove(imageCropFragment!!)
                .commitAllowingStateLoss()
            childFragmentManager.popBackStackImmediate()
            imageCropFragment = null
        } catch (e: Exception) {
        }
    }

    /**
     * The deep-link data comes from arguments, or a default object if none is found, and is passed
     * unchanged to a new editor.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val segmentationDeepLinkData = arguments?.getParcelable<DeepLinkResult.SegmentationDeepLinkData>("KEY_BUNDLE_DEEPLINK") ?: DeepLinkResult.SegmentationDeepLinkData()
        this.segmentationType = segmentationDeepLinkData.tab

        // first launch only; restored child fragments are re-bound below
        savedInstanceState.ifNull {
            val instance = SegmentationEditFragment.newInstance(segmentationDeepLinkData)
            segmentationEditFragment = instance
            instance.setSourceBitmap(bitmap)
            bindSegmentationEditFragment(instance)
            childFragmentManager.beginTransaction()
                .add(R.id.rootSegmentationMainContainer, instance, "SegmentationEditFragment")
                .commitAllowingStateLoss()
        }

        // After recreation the child fragments already exist in childFragmentManager. Their
        // lambdas point at the old host, so each is looked up by its saved key and bound to this
        // instance.
        if (savedInstanceState != null) {
            // getFragment returns null when the key was never saved, and the type check then skips
            // that child.
            var fragment = childFragmentManager.getFragment(savedInstanceState, "KEY_SEGMENTATION_EDIT_FRAGMENT")
            if (fragment is SegmentationEditFragment) {
                segmentationEditFragment = fragment
                bindSegmentationEditFragment(fragment)
            }

            fragment = childFragmentManager.getFragment(savedInstanceState, "KEY_MASK_EDIT_FRAGMENT")
            if (fragment is MaskEditFragment) {
                maskEditFragment = fragment
                bindMaskEditFragment(fragment)
            }

            fragment = childFragmentManager.getFragment(savedInstanceState, "KEY_IMAGE_CROP_FRAGMENT")
            if (fragment is ImageCropFragment) {
                imageCropFragment = fragment
                bindImageCropFragment(fragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * When this fragment becomes visible again, focus goes back to the editor's root view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            this.segmentationEditFragment?.focusRootView()
        }
    }

    /**
     * Only added children are saved, because putFragment needs a fragment that is attached to this
     * manager. A child that was never created or is not added is simply left out.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        this.segmentationEditFragment?.let {
            if (it.isAdded) {
                childFragmentManager.putFragment(outState, "KEY_SEGMENTATION_EDIT_FRAGMENT", it)
            }
        }

        this.maskEditFragment?.let {
            if (it.isAdded) {
                childFragmentManager.putFragment(outState, "KEY_MASK_EDIT_FRAGMENT", it)
            }
        }

        this.imageCropFragment?.let {
            if (it.isAdded) {
                childFragmentManager.putFragment(outState, "KEY_IMAGE_CROP_FRAGMENT", it)
            }
        }

        // The super call comes after the keys are written, so it runs with outState already
        // holding the child references.
        super.onSaveInstanceState(outState)
    }
}
