/*
 * Shows a non-cancelable five-star rating dialog with no reward, logging analytics when it is
 * viewed and, when the action button is pressed, for the star chosen. Star taps store the chosen
 * index, 0 to 4, in the binding's RateStarViewState. The button reads that index back, calls the
 * rate-now callback only for the top star, otherwise shows a thank-you toast, and then dismisses.
 * The callback is set by setOnRateNowClicked after create and is cleared when the view is
 * destroyed.
 */
package com.elvalia.dialogslib.rate.noreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding3.FragmentBindingFactory
import app.ui.binding.StarDialogBaseBinding
import app.ids.LayoutResources
import app.ids.StringResources
import app.ids.StyleResources
import app.ratestar.RateStarViewState
import dialog.rate.RewardAnalytics
import ui.ext.ifNull

class RateDialogNoRewardFragment : DialogFragment() {

    private val bindingProperty = FragmentBindingFactory.create<StarDialogBaseBinding>(
        LayoutResources.dialogslib_rate_no_reward
    )

    private val binding by bindingProperty

    private var onRateNowClicked: (() -> Unit)? = null

    companion object Factory {

        fun create(): RateDialogNoRewardFragment {
            return RateDialogNoRewardFragment()
        }
    }

    fun setOnRateNowClicked(onRateNowClicked: () -> Unit) {
        this.onRateNowClicked = onRateNowClicked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(false)
        // setStyle must run before super.onCreate so the style is in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, StyleResources.WideDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedInstanceState.ifNull {
            RewardAnalytics.logNoRewardEvent("rate_dialog_view")
        }

        binding.buttonAction.setOnClickListener {
            // -1 means no star is chosen; through the else branch below, both -1 and 0 log star1.
            val stars = binding.item?.clickIndex ?: -1
            when (stars) {
                1 -> RewardAnalytics.logNoRewardEvent("rate_dialog_star2")
                2 -> RewardAnalytics.logNoRewardEvent("rate_dialog_star3")
                3 -> RewardAnalytics.logNoRewardEvent("rate_dialog_star4")
                4 -> RewardAnalytics.logNoRewardEvent("rate_dialog_star5")
                else -> RewardAnalytics.logNoRewardEvent("rate_dialog_star1")
            }

            // Only index 4, the fifth star (imageStar6), leads to the callback.
            if (stars == 4) {
                onRateNowClicked?.invoke()
            } else {
                showThankYouToast()
            }
            // Allows state loss, so dismissing after the state is saved does not throw.
            dismissAllowingStateLoss()
        }

        binding.imageStar2.setOnClickListener { selectRating(0) }
        binding.imageStar3.setOnClickListener { selectRating(1) }
        binding.imageStar4.setOnClickListener { selectRating(2) }
        binding.imageStar5.setOnClickListener { selectRating(3) }
        binding.imageStar6.setOnClickListener { selectRating(4) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no star selected, the -1 that the button treats as star1.
        binding.item = RateStarViewState(-1)
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        onRateNowClicked = null
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the commit throws IllegalStateException, for example after state is saved, the
            // dialog is simply not shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            //do nothing
        }
    }

    private fun selectRating(index: Int) {
        binding.item = RateStarViewState(index)
        binding.executePendingBindings()
    }

    fun showThankYouToast() {
        // With no context, as when the fragment is detached, no toast is shown.
        context?.applicationContext?.apply {
            Toast.makeText(this, StringResources.twitter_thank_you, Toast.LENGTH_SHORT).show()
        }
    }
}
