/*
 * Runs the product screen. It builds the view model with the launch type from its arguments,
 * pushes each emitted view state into the data binding, and turns clicks into view-model calls,
 * purchases or restores. Purchase and restore subscriptions share one CompositeDisposable that is
 * cleared with the view. Results travel outward through the Listener found in onAttach, and a
 * purchase is reported only when it completes as PURCHASED.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.SubscriptionUIConfig
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState.OptionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resources.R
import ui.binding.PurchaseProductBinding

/**
 * The product screen that SubscriptionFragment puts in its container: the two plans from
 * [PurchaseProductViewModel], the purchase and retry buttons, restore and close. It reports the
 * purchase result and the close action to its Listener (the parent fragment).
 */
class PurchaseProductFragment : Fragment() {

    /**
     * Visible across the module; stays null when neither the parent fragment nor the host
     * implements Listener, and then cancel and purchase results go nowhere.
     */
    internal var fragmentListener: Listener? = null

    // Features are not parcelable, so like the listener they live only in memory.
    private var features: ArrayList<Feature> = arrayListOf()

    private lateinit var binding: PurchaseProductBinding
    private lateinit var viewModel: PurchaseProductViewModel
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host activity when both implement Listener.
        fragmentListener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument, for example when the fragment is not built through newInstance,
        // the launch type falls back to the none value.
        val launchType = arguments?.getParcelable<SubscriptionLaunchType>(KEY_LAUNCH_TYPE)
            ?: SubscriptionLaunchType.createNone()
        // The factory only runs when the provider holds no instance for this fragment, so a
        // configuration change reuses the existing view model and its launch type.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PurchaseProductViewModel(requireActivity().application, launchType.launchType) as T
        })[PurchaseProductViewModel::class.java]
        // initialize is called only on a fresh start, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_product, container, false)
        binding.buttonCancel.setOnClickListener { fragmentListener?.onBackPressed() }
        binding.optionOneContainer.setOnClickListener { viewModel.onOptionSelected(OptionType.One) }
        binding.optionTwoContainer.setOnClickListener { viewModel.onOptionSelected(OptionType.Two) }
        binding.retryButton.setOnClickListener { viewModel.onRetryClicked(LaunchPlayStoreReference(this)) }
        binding.purchaseButton.setOnClickListener { purchaseSelectedItem() }
        binding.textViewRestore.setOnClickListener { restorePurchases() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view; executePendingBindings
        // applies each state at once instead of on the next frame.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.setState(it)
            binding.executePendingBindings()
        }
    }

    override fun onDestroyView() {
        // clear() disposes the running purchase and restore streams but keeps the container usable
        // for a later view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun purchaseSelectedItem() {
        // Nothing happens when no option is selected.
        val item = viewModel.getSelectedItem() ?: return
        disposables.add(
            viewModel.billing.purchase(requireActivity(), item.skuDetail, item.productType)
                .filter(ShouldKeepResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a PURCHASED result reaches the listener; other results, and errors
                    // passed to the empty callback, leave the screen as it is.
                    if (it.data.purchaseResult == PurchaseResult.PURCHASED) {
                        fragmentListener?.onPurchaseResult(PurchaseResult.PURCHASED)
                    }
                }, {})
        )
    }

    private fun restorePurchases() {
        // Every billing source is reloaded first, then a single emission of the purchase check is
        // handed to PurchaseRestoredHandler on the main thread.
        val billing = viewModel.billing
        disposables.add(
            billing.reloadAllSources()
                .andThen(billing.isItemPurchased("").take(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PurchaseRestoredHandler(this), {})
        )
    }

    /** Opens the Play Store app, where the user signs in. */
    internal fun launchPlayStore() {
        // With no launch intent, for instance when the Play Store is not installed, the call does
        // nothing.
        val intent = requireContext().packageManager.getLaunchIntentForPackage(PLAY_STORE_PACKAGE) ?: return
        startActivity(intent)
    }

    interface Listener {

        fun onPurchaseResult(purchaseResult: PurchaseResult)

        fun onBackPressed()
    }

    companion object {

        private const val PLAY_STORE_PACKAGE = "com.android.vending"

        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_TRIAL_DAYS = "KEY_TRIAL_DAYS"
        const val KEY_UI_CONFIG = "KEY_UI_CONFIG"
        const val KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE"

        fun newInstance(
            productId: String?,
            trialDays: Int,
            features: ArrayList<Feature>,
            uiConfig: SubscriptionUIConfig?,
            launchType: SubscriptionLaunchType
        ): PurchaseProductFragment {
            val fragment = PurchaseProductFragment()
            // Features are set on the instance and not in the arguments, so a fragment recreated
            // by the system starts with an empty list.
            fragment.features = features
            // The remaining values travel in the arguments and survive recreation; productId and
            // uiConfig may be null.
            fragment.arguments = Bundle().apply {
                putString(KEY_PRODUCT_ID, productId)
                putInt(KEY_TRIAL_DAYS, trialDays)
                putParcelable(KEY_UI_CONFIG, uiConfig)
                putParcelable(KEY_LAUNCH_TYPE, launchType)
            }
            return fragment
        }
    }
}
