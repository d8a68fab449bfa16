package com.elvalia.billinguilib.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingFragment
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductFragment
import ui.binding.FrameLayoutBinding
import billing.promote.PromoteConfig
import resources.R
import app.viewmodel.AppViewModel

class SubscriptionFragment : Fragment(),
    OnBoardingFragment.Listener,
    PurchaseProductFragment.Listener {

    private lateinit var binding: FrameLayoutBinding
    private lateinit var viewModel: AppViewModel

    private var config: SubscriptionConfig? = null
    private var uiConfig: SubscriptionUIConfig? = null

    private var containerId: Int = 0

    /**
     * Listeners live only in memory and are never put in the arguments, so they are null after the
     * fragment is recreated.
     */
    private var purchaseResultListener: ((PurchaseResult) -> Unit)? = null
    private var onBackPressedAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = arguments?.getParcelable(KEY_SUBSCRIPTION_CONFIG)
        // newInstance puts no UI config, so uiConfig is null for fragments built through it.
        uiConfig = arguments?.getParcelable(KEY_SUBSCRIPTION_UI_CONFIG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription,
            container,
            false
        )
        binding.run {
            // The root needs focus, or its key listener never receives the back key.
            root.isFocusableInTouchMode = true
            root.requestFocus()
            root.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
                handleKeyEvent(view, keyCode, event)
            }
            return root
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event is consumed, so the matching up event passes through unhandled.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

            // While onboarding is on top, back is left unconsumed, so the default back handling
            // applies.
            if (isOnBoardingShowing()) {
                false
            } else {
                onBackPressedAction?.invoke()
                dismissFragment()
                true
            }
        } else {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(AppViewModel::class.java)

        // Only on first creation, because after recreation the child manager restores the shown
        // child itself and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A null config matches no branch, so no child screen is shown.
            when (config?.onBoardingStrategy) {
                OnBoardingStrategy.FORCE_ONBOARD -> showOnBoarding()
                OnBoardingStrategy.ONBOARD_ONCE -> showInitialScreen()
                OnBoardingStrategy.DONT_ONBOARD -> showPurchaseProduct()
                null -> {}
            }
        }
    }

    override fun onPurchaseResult(purchaseResult: PurchaseResult) {
        purchaseResultListener?.invoke(purchaseResult)
        dismissFragment()
    }

    override fun onOnboardingCompleted() {
        showPurchaseProduct()
    }

    override fun onBackPressed() {
        onBackPressedAction?.invoke()
        dismissFragment()
    }

    private fun dismissFragment() {
        activity?.let {
            try {
                // popBackStackImmediate throws IllegalStateException once state is saved; the
                // failure is swallowed so the previous fragment is still shown below.
                it.supportFragmentManager.popBackStackImmediate()
            } catch (ex: Exception) {
                //nothing to handle
            }
            val prevFrg = it.supportFragmentManager.findFragmentById(containerId)
            if (prevFrg != null) {
                // This undoes the hide done in show(); commitAllowingStateLoss lets it run even
                // after state is saved.
                it.supportFragmentManager.beginTransaction().show(prevFrg).commitAllowingStateLoss()
            }
        }
    }

    private fun isOnBoardingShowing(): Boolean {
        // Only the child currently in the container counts, and the product screen replaces
        // onboarding there.
        return childFragmentManager.findFragmentById(R.id.containerSubscription) is OnBoardingFragment
    }

    fun setOnBackPressedListener(onBackPressedAction: (() -> Unit)?) {
        this.onBackPressedAction = onBackPressedAction
    }

    fun setOnPurchaseResultListener(purchaseResultListener: ((PurchaseResult) -> Unit)?) {
        this.purchaseResultListener = purchaseResultListener
    }

    private fun showInitialScreen() {
        // Non-premium users see onboarding first, while premium users go straight to the product
        // screen.
        if (viewModel.isPremium.not()) {
            showOnBoarding()
        } else {
            showPurchaseProduct()
        }
    }

    private fun showOnBoarding() {
        // config!! throws when the arguments hold no config, unlike showPurchaseProduct, which
        // falls back to defaults.
        val onBoardingFragment = OnBoardingFragment.newInstance(config!!)
        childFragmentManager.beginTransaction().add(
            R.id.containerSubscription, onBoardingFragment
        ).addToBackStack(null).commitAllowingStateLoss()
    }

    private fun showPurchaseProduct() {
        // A missing config gives a null product id and the none launch type.
        val purchaseProductFragment = PurchaseProductFragment.newInstance(
            config?.productId,
            PromoteConfig.getTrialDays(),
            ArrayList(PromoteConfig.getFeatures()),
            uiConfig,
            config?.subscriptionLaunchType ?: SubscriptionLaunchType.createNone()
        )

        // replace removes onboarding from the container, so once it completes, back dismisses the
        // whole flow.
        childFragmentManager.beginTransaction()
            .replace(R.id.containerSubscription, purchaseProductFragment)
            .addToBackStack(null).commitAllowingStateLoss()
    }

    companion object {

        private const val KEY_SUBSCRIPTION_CONFIG = "KEY_SUBSCRIPTION_CONFIG"
        private const val KEY_SUBSCRIPTION_UI_CONFIG = "KEY_SUBSCRIPTION_UI_CONFIG"
        private const val KEY_CONTAINER_ID = "KEY_CONTAINER_ID"

        /**
         * Listeners are not kept in the bundle; attach them with show() or the setters.
         */
        fun newInstance(subscriptionConfig: SubscriptionConfig, containerId: Int): SubscriptionFragment {
            val subscriptionFragment = SubscriptionFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SUBSCRIPTION_CONFIG, subscriptionConfig)
            bundle.putInt(KEY_CONTAINER_ID, containerId)
            subscriptionFragment.arguments = bundle
            return subscriptionFragment
        }

        fun show(fragmentManager: FragmentManager, containerId: Int,
                 subscriptionConfig: SubscriptionConfig,
                 purchaseResultListener: ((PurchaseResult) -> Unit)?,
                 onBackPressedAction: (() -> Unit)?) {
            // The current fragment is looked up first so it can be hidden rather than removed, and
            // shown again on dismissal.
            val currentFragment = fragmentManager.findFragmentById(containerId)
            val subscriptionFragment = newInstance(subscriptionConfig, containerId).apply {
                setOnPurchaseResultListener(purchaseResultListener)
                setOnBackPressedListener(onBackPressedAction)
            }
            fragmentManager.beginTransaction().run {
                currentFragment?.let {
                    hide(it)
                }
                // Popping this back stack entry reverses both the add and the hide.
                add(containerId, subscriptionFragment).addToBackStack(null)
            }.commitAllowingStateLoss()
        }
    }
}
