/*
 * Hosts two child editors. On creation it adds an ImageDripEditFragment built from the deep link
 * arguments and the tab config, gives it the bitmap and copies the host's callbacks into it. When
 * the drip editor requests mask editing, a MaskEditFragment is added on top, the drip editor is
 * hidden and a back stack entry is recorded. Every mask editor outcome removes it again, and only
 * a result is passed down to the drip editor. Callbacks are not kept across recreation, so after a
 * restore the children are found through putFragment and getFragment and wired again.
 */
package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.FragmentBindingFactory
import app.bindings.FrameContainerBinding
import com.elvalia.deeplinklib.model.DeepLinkResult.DripDeepLinkData
import com.elvalia.maskeditlib.ui.MaskEditFragment
import ui.ext.ifNull

/**
 * ImageDripFragment hosts the drip edit and mask edit child fragments and wires their callbacks.
 */
class ImageDripFragment : Fragment() {

    var onResultCallback: ((DripFragmentResultData) -> Unit)? = null

    var onVisibilityCallback: ((Boolean) -> Unit)? = null

    var onIdCallback: ((String) -> Unit)? = null

    var onErrorCallback: ((Throwable) -> Unit)? = null

    /**
     * Handed to the drip editor only when that editor is first created.
     */
    var bitmap: Bitmap? = null

    private val binding by FragmentBindingFactory.create<FrameContainerBinding>(
        DripResources.fragment_drip
    )

    private var maskEditFragment: MaskEditFragment? = null

    private var dripEditFragment: ImageDripEditFragment? = null

    /**
     * Called by the host on back press to stop the drip editor's segmentation.
     */
    fun handleBackPressed() {
        dripEditFragment?.resetSegmentation()
    }

    /**
     * Copies the callback values held at this moment. Assigning the public callbacks later does
     * not reach an editor that is already wired.
     */
    private fun setDripEditFragmentListeners(fragment: ImageDripEditFragment?) {
        val fragment = fragment ?: return
        fragment.setResultCallback(onResultCallback)
        fragment.setExitRequestCallback(onVisibilityCallback)
        fragment.setErrorCallback(onErrorCallback)
        fragment.setFilePathCallback(onIdCallback)

        // Each request builds a new MaskEditFragment from the request data and gives it the source
        // and mask bitmaps.
        fragment.setEditRequestCallback {
            maskEditFragment = MaskEditFragment.newInstance(it.maskEditFragmentRequestData)
            maskEditFragment!!.setSrcBitmap(it.sourceBitmap)
            maskEditFragment!!.setMaskBitmap(it.segmentedBitmap)
            setMaskEditFragmentListener(maskEditFragment)
            // The mask editor is added and the drip editor hidden in one transaction. Hiding
            // triggers the drip editor's onHiddenChanged, which removes its back key listener.
            childFragmentManager
                .beginTransaction()
                .add(ImageDripViewIds.rootDripContainer, maskEditFragment!!)
                .addToBackStack(null)
                .hide(fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun setMaskEditFragmentListener(fragment: MaskEditFragment?) {
        val fragment = fragment ?: return

        // Only a result is forwarded, after the mask editor is removed. Confirm, back and failure
        // just remove it.
        fragment.setResultListener {
            removeMaskEditFragment()
            dripEditFragment?.setMaskEditResult(it)
        }

        fragment.setConfirmListener {
            removeMaskEditFragment()
        }

        fragment.setBackPressedListener {
            removeMaskEditFragment()
        }

        fragment.setFailureListener {
            removeMaskEditFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Builds the drip editor from the arguments, using an empty deep link and the default tab
        // config when they are absent.
        savedInstanceState ifNull {
            val dripDeepLinkData = arguments?.getParcelable<DripDeepLinkData>(
                KEY_BUNDLE_TYPE_EDIT
            ) ?: DripDeepLinkData()

            val tabConfig = arguments
                ?.getSerializable(KEY_BUNDLE_TYPE_TAB_CONFIG) as DripSegmentationTabConfig?
                ?: DripSegmentationTabConfig.createDefault()

            dripEditFragment = ImageDripEditFragment.create(dripDeepLinkData, tabConfig)
            dripEditFragment!!.setSourceBitmap(bitmap)
            setDripEditFragmentListeners(dripEditFragment)
            // The drip editor is added under the "DripEdit" tag.
            childFragmentManager
                .beginTransaction()
                .add(
                    ImageDripViewIds.rootDripContainer,
                    dripEditFragment!!,
                    KEY_FRAGMENT_TAG_DRIP_EDIT,
                ).commitAllowingStateLoss()
        }

        // Restored children are the instances recreated by the child fragment manager. Their
        // callbacks must be set again because lambdas are not saved.
        if (savedInstanceState != null) {
            val dripEditFragment = childFragmentManager.getFragment(
                savedInstanceState,
                KEY_DRIP_EDIT_FRAGMENT,
            )

            if (dripEditFragment is ImageDripEditFragment) {
                this.dripEditFragment = dripEditFragment
                setDripEditFragmentListeners(dripEditFragment)
            }

            val maskEditFragment = childFragmentManager.getFragment(
                savedInstanceState,
                KEY_MASK_EDIT_FRAGMENT,
            )

            if (maskEditFragment is MaskEditFragment) {
                this.maskEditFragment = maskEditFragment
                setMaskEditFragmentListener(maskEditFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When shown again, the drip editor's root takes focus so its key listener receives the
        // back key.
        if (!hidden) {
            dripEditFragment?.focusRootView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        childFragmentManager.run {
            // Only children still added are stored; putFragment needs a fragment that belongs to
            // this manager.
            if (dripEditFragment?.isAdded == true) {
                putFragment(outState, KEY_DRIP_EDIT_FRAGMENT, dripEditFragment!!)
            }

            if (maskEditFragment?.isAdded == true) {
                putFragment(outState, KEY_MASK_EDIT_FRAGMENT, maskEditFragment!!)
            }
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Any exception thrown here is caught and ignored; maskEditFragment then keeps its previous
     * value.
     */
    private fun removeMaskEditFragment() {
        try {
            childFragmentManager.run {
                val transaction = beginTransaction()
                    .show(dripEditFragment!!)
                    .remove(maskEditFragment!!)

                transaction.commitAllowingStateLoss()
                // Also pops the back stack entry pushed when the mask editor was added.
                popBackStackImmediate()

                maskEditFragment = null
            }
        } catch (e: java.lang.Exception) {
            // no op
        }
    }

    companion object {
        val FACTORY = ImageDripFragmentFactory()

        /**
         * These keys have the same values as ImageDripEditFragment's argument keys.
         */
        private const val KEY_BUNDLE_TYPE_EDIT = "KEY_BUNDLE_TYPE"
        private const val KEY_BUNDLE_TYPE_TAB_CONFIG = "KEY_BUNDLE_TAB_CONFIG"
        private const val KEY_FRAGMENT_TAG_DRIP_EDIT = "DripEdit"
        private const val KEY_DRIP_EDIT_FRAGMENT = "KEY_DRIP_EDIT_FRAGMENT"
        private const val KEY_MASK_EDIT_FRAGMENT = "KEY_MASK_EDIT_FRAGMENT"
    }

    class ImageDripFragmentFactory {
        /**
         * Packs the deep link data and the tab config under the keys that onActivityCreated reads.
         */
        fun newInstance(
            dripDeepLinkData: DripDeepLinkData,
            dripTabConfig: DripSegmentationTabConfig,
        ): ImageDripFragment {
            return ImageDripFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_TYPE_EDIT, dripDeepLinkData)
                    putSerializable(KEY_BUNDLE_TYPE_TAB_CONFIG, dripTabConfig)
                }
            }
        }
    }
}
