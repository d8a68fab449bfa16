/*
 * Hosts a text-editor child fragment and, on demand, a font market child fragment in the same
 * container, and passes results between them and the host's callbacks. The host sets its callbacks
 * and image through the setters. `onViewCreated` then builds the editor from the arguments and
 * copies those values into it. A font-market click adds a market child above the hidden editor.
 * Picking a font, or going back, removes the market and shows the editor again. Both children are
 * saved through the child fragment manager and rebound after recreation.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elvalia.deeplinklib.model.DeepLinkResult
import app.texteditor.binding.FrameLayoutBase
import ui.ext.ifNull
import result.TextEditorApplyData
import net.elvalia.marketlibrary.ui.MainMarketFragment
import net.elvalia.marketlibrary.ui.MarketFragmentConfiguration
import net.elvalia.marketlibrary.ui.MarketType
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import app.resources2.LayoutRes
import app.resources2.ViewIds

class TextEditorMainFragment : Fragment() {

    companion object {
        /**
         * Bundle keys under which `onSaveInstanceState` stores the live children and
         * `onViewCreated` looks them up again.
         */
        private const val KEY_TEXT_EDIT_FRAGMENT = "KEY_TEXT_EDIT_FRAGMENT"
        private const val KEY_MARKET_FRAGMENT = "KEY_MARKET_FRAGMENT"
        private const val KEY_BUNDLE_FRAGMENT_CONFIG = "KEY_BUNDLE_FRAGMENT_CONFIG"
        private const val KEY_BUNDLE_DEEPLINK = "KEY_BUNDLE_DEEPLINK"

        /**
         * The deep link goes into the arguments so that `onViewCreated` can build the editor from
         * it on first creation.
         */
        fun newInstance(textDeepLinkData: DeepLinkResult.TextDeepLinkData): TextEditorMainFragment {
            return TextEditorMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_DEEPLINK, textDeepLinkData)
                }
            }
        }
    }

    private lateinit var binding: FrameLayoutBase
    private var imageBitmap: Bitmap? = null
    /**
     * The callback fields are only copied into the editor inside `attachTextEditorFragment`. A
     * setter called after that point does not reach the current child. After recreation, the
     * fields hold only whatever was set on the new instance.
     */
    private var applyListener: ((textEditorApplyData: TextEditorApplyData) -> Unit)? = null
    private var proItemApplyListener: ((resultProItem: String) -> Unit)? = null
    private var onPurchaseSuccessful: (() -> Unit)? = null
    private var cancelListener: ((isOpenFromDeepLink: Boolean) -> Unit)? = null
    private var textEditorFragment: TextEditorFragment? = null
    private var marketFragment: MainMarketFragment? = null

    /**
     * Only refreshes the editor's state; it does not pop the market fragment or the back stack.
     */
    fun handleBackPressed() {
        textEditorFragment?.refreshBindingState()
    }

    fun setApplyListener(applyListener: (textEditorApplyData: TextEditorApplyData) -> Unit) {
        this.applyListener = applyListener
    }

    /**
     * Must be called before `onViewCreated`, because the bitmap is handed to the editor only once,
     * when it is first created.
     */
    fun setImageBitmap(imageBitmap: Bitmap) {
        this.imageBitmap = imageBitmap
    }

    fun setCancelListener(cancelListener: (isOpenFromDeepLink: Boolean) -> Unit) {
        this.cancelListener = cancelListener
    }

    private fun attachMarketFragment(fragment: MainMarketFragment?) {
        if (fragment == null) {
            return
        }

        // Closes the market first and then applies the detail to the editor. Only `Font` details
        // change anything; every other model just closes the market.
        fragment.marketDetailListener = { marketDetailModel ->
            dismissMarketFragment()
            when (marketDetailModel) {
                is MarketDetailModel.Font -> {
                    textEditorFragment?.applyFontDetail(marketDetailModel)
                }
                else -> {}
            }
        }

        fragment.onBackListener = {
            dismissMarketFragment()
        }

        fragment.onDismissListener = {
            textEditorFragment?.refreshBindingState()
        }
    }

    fun setOnPurchaseSuccessful(onPurchaseSuccessful: () -> Unit) {
        this.onPurchaseSuccessful = onPurchaseSuccessful
    }

    fun setProItemApplyListener(proItemApplyListener: (resultProItem: String) -> Unit) {
        this.proItemApplyListener = proItemApplyListener
    }

    /**
     * Wires the editor to this host. Each setter call receives the field's current value, which is
     * null if the host never set it.
     */
    private fun attachTextEditorFragment(fragment: TextEditorFragment?) {
        if (fragment == null) {
            return
        }

        fragment.setOnResultListener(applyListener)

        fragment.setOnExitConfirmListener(cancelListener)

        fragment.setOnItemSelectedListener(proItemApplyListener)

        fragment.setOnCloseListener(onPurchaseSuccessful)

        // Each click builds a fresh market limited to fonts and adds it on top of the editor. The
        // editor is hidden rather than removed, so its state survives while the market is open.
        fragment.fontMarketClickListener = {
            marketFragment = MainMarketFragment.newInstance(
                MarketFragmentConfiguration(arrayListOf(MarketType.FONTS))
            )
            attachMarketFragment(marketFragment)
            childFragmentManager.beginTransaction()
                .add(ViewIds.containerMainTextFragment, marketFragment!!)
                .addToBackStack(null)
                .hide(fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Saves references to the children only while they are added; otherwise `putFragment` would
     * fail for a detached fragment. The same keys are read back in `onViewCreated`.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val childFragmentManager = childFragmentManager
        val textEditorFragment = textEditorFragment
        if (textEditorFragment != null && textEditorFragment.isAdded) {
            childFragmentManager.putFragment(
                outState,
                KEY_TEXT_EDIT_FRAGMENT,
                textEditorFragment
            )
        }

        val marketFragment = marketFragment
        if (marketFragment != null && marketFragment.isAdded)
            childFragmentManager.putFragment(outState, KEY_MARKET_FRAGMENT, marketFragment)

        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_main_text_editor,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First-creation path: builds and adds a new editor.
        savedInstanceState ifNull {
            val textDeepLinkData =
                arguments?.getParcelable<DeepLinkResult.TextDeepLinkData>(KEY_BUNDLE_DEEPLINK)
            // A deep link in the arguments takes precedence. Otherwise the editor gets the stored
            // configuration, which may be null.
            textEditorFragment = if (textDeepLinkData != null) {
                TextEditorFragment.newInstance(textDeepLinkData)
            } else {
                TextEditorFragment.newInstance(
                    arguments?.getParcelable(KEY_BUNDLE_FRAGMENT_CONFIG)
                )
            }

            // Passes null if `setImageBitmap` has not run yet.
            textEditorFragment!!.setBitmap(imageBitmap)

            attachTextEditorFragment(textEditorFragment)

            // Committed allowing state loss, so the add still happens if state was already saved,
            // at the cost of it not being in that saved state.
            childFragmentManager.beginTransaction()
                .add(ViewIds.containerMainTextFragment, textEditorFragment!!)
                .commitAllowingStateLoss()
        }

        // Restores the child fragments and their listeners after recreation
        savedInstanceState?.let {
            // The child manager recreates the children itself. The listeners live only in fields,
            // so they must be attached again here.
            val restoredTextEditorFragment =
                childFragmentManager.getFragment(savedInstanceState, KEY_TEXT_EDIT_FRAGMENT)

            if (restoredTextEditorFragment is TextEditorFragment) {
                textEditorFragment = restoredTextEditorFragment
                attachTextEditorFragment(textEditorFragment)
            }

            val restoredMarketFragment =
                childFragmentManager.getFragment(savedInstanceState, KEY_MARKET_FRAGMENT)

            if (restoredMarketFragment is MainMarketFragment) {
                marketFragment = restoredMarketFragment
                attachMarketFragment(marketFragment)
            }
        }
    }

    /**
     * Shows the editor and removes the market. Then it pops the back-stack entry that the
     * font-click transaction pushed, so the back stack does not keep a stale record. If either
     * child is null, the `!!` throws, the catch swallows it, and `marketFragment` is left
     * unchanged.
     */
    private fun dismissMarketFragment() {
        try {
            childFragmentManager.beginTransaction()
                .show(textEditorFragment!!)
                .remove(marketFragment!!)
                .commitAllowingStateLoss()

            childFragmentManager.popBackStackImmediate()
            marketFragment = null
        } catch (ignored: Exception) {
        }
    }
}
