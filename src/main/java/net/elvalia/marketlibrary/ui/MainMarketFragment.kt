/*
 * Hosts a market screen in one container. A MarketFragment child fills rootMainMarketFragment, and
 * a font or sticker detail fragment is added over it on demand while the market child is hidden.
 * Child callbacks are routed to the three public listener properties. Those lambdas are not saved,
 * so onSaveInstanceState stores the market child, and onViewCreated either builds a fresh child or
 * finds the restored ones and wires their listeners again.
 */
package net.elvalia.marketlibrary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.elvalia.marketlibrary.R
import app.databinding3.StickerBaseBinding
import net.elvalia.marketlibrary.ui.detail.fonts.FontMarketDetailFragment
import net.elvalia.marketlibrary.ui.detail.sticker.StickerMarketDetailFragment
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import ui.ext.ifNull
import bindingdelegate.binding

class MainMarketFragment : Fragment(), MarketFragmentListener {

    companion object {
        /**
         * Packs the configuration into the arguments, where onViewCreated reads it back when it
         * builds the market child.
         */
        fun newInstance(marketFragmentConfiguration: MarketFragmentConfiguration) =
            MainMarketFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        KEY_BUNDLE_MARKET_CONFIGURATION,
                        marketFragmentConfiguration
                    )
                }
            }

        private const val KEY_BUNDLE_MARKET_CONFIGURATION = "KEY_BUNDLE_MARKET_CONFIGURATION"
        private const val KEY_MARKET_FRAGMENT = "KEY_MARKET_FRAGMENT"
    }

    var marketDetailListener: ((MarketDetailModel) -> Unit)? = null

    var onBackListener: (() -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

    //sticker or fonts market
    private var marketFragment: MarketFragment? = null

    //font details
    var fontDetailFragment: FontMarketDetailFragment? = null

    //sticker details
    var stickerDetailFragment: StickerMarketDetailFragment? = null

    private val binding: StickerBaseBinding by binding(R.layout.fragment_main_market)

    /**
     * Adds the detail over the market child and hides that child in one transaction. The listeners
     * are set before the commit. Because of addToBackStack, a back-stack pop reverses both steps.
     * marketFragment must be non-null here, or the !! throws.
     */
    fun showFontDetail(font: MarketDetailModel.Font) {
        fontDetailFragment = FontMarketDetailFragment.newInstance(font)
        setFontMarketDetailFragmentListeners(fontDetailFragment)

        childFragmentManager
            .beginTransaction()
            .add(R.id.rootMainMarketFragment, fontDetailFragment!!)
            .addToBackStack(null)
            .hide(marketFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Follows the same steps as showFontDetail, for a sticker.
     */
    fun showStickerDetail(sticker: MarketDetailModel.Sticker) {
        stickerDetailFragment = StickerMarketDetailFragment.newInstance(sticker)
        setStickerMarketDetailFragmentListeners(stickerDetailFragment)

        childFragmentManager
            .beginTransaction()
            .add(R.id.rootMainMarketFragment, stickerDetailFragment!!)
            .addToBackStack(null)
            .hide(marketFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Refreshes whichever detail fragments are still referenced. Neither one is removed or hidden,
     * and neither field is cleared.
     */
    fun clearDetailFragments() {
        fontDetailFragment?.refresh()
        stickerDetailFragment?.refreshState()
    }

    /**
     * A null fragment is a no-op. Free forwards the model, close removes this detail, and pro
     * starts a subscription on the market child, keyed by the model's buildCacheKey().
     */
    fun setFontMarketDetailFragmentListeners(fragment: FontMarketDetailFragment?) {
        fragment ?: return
        fragment.onFreeClick = { marketDetailListener?.invoke(it) }
        fragment.onCloseClick = { removeFontDetailFragment() }
        fragment.onProClick = { marketFragment?.launchSubscription(it.buildCacheKey()) }
    }

    /**
     * Routes the market child's close, detail-click and purchase callbacks to onBackListener,
     * marketDetailListener and onDismissListener.
     */
    private fun setMarketFragmentListeners(fragment: MarketFragment?) {
        fragment ?: return
        fragment.onCloseListener = { onBackListener?.invoke() }
        fragment.detailClickListener = { marketDetailListener?.invoke(it) }
        fragment.onPurchaseListener = { onDismissListener?.invoke() }
    }

    /**
     * Wires the sticker detail the same way as the font detail: use forwards the model, download
     * starts the subscription, and back removes the detail.
     */
    fun setStickerMarketDetailFragmentListeners(fragment: StickerMarketDetailFragment?) {
        fragment ?: return
        fragment.setOnUseListener { marketDetailListener?.invoke(it) }
        fragment.setOnDownloadListener { marketFragment?.launchSubscription(it.buildCacheKey()) }
        fragment.setOnBackPressedListener { removeStickerDetailFragment() }
    }

    override fun onMarketDetailClick(marketDetailModel: MarketDetailModel) {
        marketDetailListener?.invoke(marketDetailModel)
    }

    /**
     * Picks the detail screen by model subtype; only Font and Sticker have a branch.
     */
    override fun showDetail(marketDetailModel: MarketDetailModel) {
        when (marketDetailModel) {
            is MarketDetailModel.Font -> showFontDetail(marketDetailModel)
            is MarketDetailModel.Sticker -> showStickerDetail(marketDetailModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * putFragment accepts only a fragment that is currently in the manager, which is why isAdded
     * is checked. Detail fragments are not stored by key; they are found again by scanning the
     * manager's list.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val fragmentManager = childFragmentManager
        marketFragment?.takeIf { it.isAdded }?.also {
            fragmentManager.putFragment(
                outState,
                KEY_MARKET_FRAGMENT,
                it
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state, builds the market child from the arguments, or from createDefault()
        // when they are absent, wires it, and adds it without a back-stack entry.
        savedInstanceState.ifNull {
            marketFragment = MarketFragment.newInstance(
                arguments?.getParcelable(
                    KEY_BUNDLE_MARKET_CONFIGURATION
                ) ?: MarketFragmentConfiguration.createDefault()
            )
            setMarketFragmentListeners(marketFragment)
            childFragmentManager
                .beginTransaction()
                .add(R.id.rootMainMarketFragment, marketFragment!!, null)
                .commitAllowingStateLoss()
        }

        // After recreation the manager has already restored the children, so only the fields and
        // the unsaved listener lambdas need rebuilding. For example, an open font detail is found
        // in fragments and gets its free, close and pro callbacks again.
        savedInstanceState?.also {
            (childFragmentManager.getFragment(
                savedInstanceState,
                KEY_MARKET_FRAGMENT
            ) as? MarketFragment)?.also {
                marketFragment = it
                setMarketFragmentListeners(it)
            }
            childFragmentManager.fragments.forEach { restored ->
                when (restored) {
                    is FontMarketDetailFragment -> {
                        fontDetailFragment = restored
                        setFontMarketDetailFragmentListeners(restored)
                    }
                    is StickerMarketDetailFragment -> {
                        stickerDetailFragment = restored
                        setStickerMarketDetailFragmentListeners(restored)
                    }
                }
            }
        }
    }

    /**
     * Shows the market child and removes the detail. popBackStackImmediate then runs that commit
     * and pops the entry left by showFontDetail. The field is cleared only if no earlier step
     * throws.
     */
    private fun removeFontDetailFragment() {
        try {
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction()
                .show(marketFragment!!)
                .remove(fontDetailFragment!!)
                .commitAllowingStateLoss()
            fragmentManager.popBackStackImmediate()
            fontDetailFragment = null
        } catch (e: Exception) {
        }
    }

    /**
     * Sticker version of removeFontDetailFragment, with the same order of steps.
     */
    private fun removeStickerDetailFragment() {
        try {
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction()
                .show(marketFragment!!)
                .remove(stickerDetailFragment!!)
                .commitAllowingStateLoss()
            fragmentManager.popBackStackImmediate()
            stickerDetailFragment = null
        } catch (e: Exception) {
        }
    }
}
