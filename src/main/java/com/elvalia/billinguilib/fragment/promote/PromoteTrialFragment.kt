/*
 * Shows a dialog promoting a free trial, styled from the PromoteTrialItem in its arguments.
 * onCreate reads the item, onCreateView applies its resources and wires the clicks, and
 * onViewCreated starts a looping pulse. onActivityCreated fetches the activity-scoped
 * PromoteTrialViewModel, binds each state it emits and sets cancelability from it. It then either
 * shows the trial-day text and records the showing, or dismisses the dialog at once. Tapping the
 * button or the root opens SubscriptionFragment inside the dialog, and either of its callbacks
 * closes it.
 */
package com.elvalia.billinguilib.fragment.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding3.FragmentBindingFactory
import com.elvalia.billinguilib.R
import binding.DialogPromoteTrialBinding
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment

class PromoteTrialFragment : DialogFragment() {

    companion object {
        /**
         * Shared by newInstance, which writes the item, and onCreate, which reads it back.
         */
        private const val KEY_BUNDLE_PROMOTE_TRIAL_ITEM = "KEY_BUNDLE_PROMOTE_TRIAL_ITEM"

        /** The item is needed: its resources are read when the view is made. */
        fun newInstance(item: PromoteTrialItem) = PromoteTrialFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_BUNDLE_PROMOTE_TRIAL_ITEM, item) }
        }
    }

    private val binding by FragmentBindingFactory.create<DialogPromoteTrialBinding>(R.layout.dialog_promote_trial)

    private var viewModel: PromoteTrialViewModel? = null

    private var item: PromoteTrialItem? = null

    override fun getTheme() = R.style.PromoteTrialDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Stays null when the fragment was built without newInstance and so has no arguments.
        item = if (arguments != null) {
            arguments.getParcelable(KEY_BUNDLE_PROMOTE_TRIAL_ITEM)
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.apply {
            // When the promote is shown, onActivityCreated replaces this text with the trial-day
            // string.
            tvPromoteTrialButton.text = getString(item?.buttonTextRes ?: 0)
            tvPromoteTrialButton.setTextColor(ContextCompat.getColor(root.context, item?.textColorRes ?: 0))
            ivPromoteTrialItem.setImageResource(item?.drawableRes ?: 0)
            btPromoteTrial.background =
                ContextCompat.getDrawable(root.context, item?.buttonBackgroundRes ?: 0)
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            btPromoteTrial.setOnClickListener {
                showPurchaseProductFragment()
            }
            // Taps on the root that no child view handles also open the purchase flow.
            root.setOnClickListener {
                showPurchaseProductFragment()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startPulseAnimation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the dialog shares one view model instance with anything else
        // in that activity that asks for it.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(PromoteTrialViewModel::class.java)

        viewModel?.state?.observe(this, Observer { state ->
            binding.viewState = state
            // Applies the new viewState to the views now instead of on the next frame.
            binding.executePendingBindings()

            // The dialog can only be dismissed by the user once it is skippable
            when (state.promoteTrialShowingState) {
                PromoteTrialShowingState.COUNTING -> disableCancel()
                PromoteTrialShowingState.SKIPPABLE -> enableCancel()
                else -> {
                }
            }
        })

        // The observer is registered first, so state is bound whether or not the promote shows;
        // recordShown stamps the time that isIntervalElapsed later measures from.
        if (viewModel?.shouldShowPromote() == true) {
            binding.tvPromoteTrialButton.text = getString(
                R.string.days_free_trial,
                viewModel?.getTrialDays().toString()
            )
            viewModel?.recordShown()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun startPulseAnimation() {
        val animation = ScaleAnimation(
            0.9f, 1.0f,
            0.9f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // With REVERSE, each 600 ms pass alternates between growing and shrinking around the
        // centre, from 0.9 to 1.0 scale, for Int.MAX_VALUE repeats.
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Int.MAX_VALUE
        animation.duration = 600
        binding.layoutPromoteTrial.startAnimation(animation)
    }

    private fun showPurchaseProductFragment() {
        // When the host is not an AppCompatActivity, the tap does nothing.
        if (activity is AppCompatActivity) {
            // Uses childFragmentManager so the subscription screen sits in
            // purchasableProductFragmentContainer inside this dialog and is torn down with it.
            SubscriptionFragment.show(
                childFragmentManager,
                R.id.purchasableProductFragmentContainer,
                SubscriptionConfig(
                    SubscriptionLaunchType("PromoteTrial"),
                    OnBoardingStrategy.DONT_ONBOARD,
                    null
                ),
                {
                    // Either callback ends in dismissAllowingStateLoss, which does not throw if
                    // the host state is already saved.
                    dismissAllowingStateLoss()
                }, {
                    dismissAllowingStateLoss()
                })
        }
    }

    private fun enableCancel() {
        isCancelable = true
    }

    private fun disableCancel() {
        isCancelable = false
    }
}
