/*
 * Shows a non-cancelable rate dialog with two steps: a reward claim, then a choice of one of five
 * stars. The binding's item, a RateStarViewState, holds the screen state. It starts with no star
 * and the stars hidden. The first press of the action button reveals the stars, a star tap records
 * a zero-based index, and the next press logs that rating and closes the dialog. Only the fifth
 * star marks the rating as clicked and runs the callback passed to setRateNowClickListener.
 */
package com.elvalia.dialogslib.rate.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dialog.rate.RewardAnalytics
import com.elvalia.dialogslib.rate.RateDialogHelper
import app.ui.binding.RateDialogBaseBinding
import app.binding3.FragmentBindingFactory
import ui.ext.ifNull
import rating.RateStarViewState
import app.ids.LayoutResources
import app.ids.StringResources
import app.ids.StyleResources

/**
 * Rate us dialog
 */
class RateDialogWithRewardFragment : DialogFragment() {

    /**
     * Null until setRateNowClickListener is called, and reset in onDestroyView. A view created
     * later therefore has no callback unless one is set again, and the safe call in onRateClick
     * turns a missing callback into a no-op.
     */
    private var onRateNowClicked: (() -> Unit)? = null

    companion object {
        fun createInstance(): RateDialogWithRewardFragment = RateDialogWithRewardFragment()
    }

    /**
     * binding of dialog fragment
     */
    private val binding by FragmentBindingFactory.create<RateDialogBaseBinding>(
        LayoutResources.dialogslib_rate
    )

    /**
     * Sets the action run when the user rates with five stars.
     */
    fun setRateNowClickListener(onRateNowClicked: () -> Unit) {
        this.onRateNowClicked = onRateNowClicked
    }

    /**
     * on create
     * @param savedInstanceState bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Back and outside taps can't close the dialog, so it is dismissed only through the
        // keep-ads title or the rating step.
        isCancelable = false
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.WideDialog
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * on create view
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState bundle
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view event is logged only on first creation, because a restore after recreation
        // passes a non-null bundle.
        savedInstanceState.ifNull {
            RewardAnalytics.instance.logRewardEvent("rate_dialog_view")
        }

        binding.buttonAction.setOnClickListener(this::onRateClick)
        binding.textTitle.setOnClickListener(this::onKeepAdsClick)

        binding.imageStar1.setOnClickListener(this::onStar1Click)
        binding.imageStar2.setOnClickListener(this::onStar2Click)
        binding.imageStar3.setOnClickListener(this::onStar3Click)
        binding.imageStar4.setOnClickListener(this::onStar4Click)
        binding.imageStar5.setOnClickListener(this::onStar5Click)

        return binding.root
    }

    /**
     * on destroy view
     */
    override fun onDestroyView() {
        onRateNowClicked = null
        super.onDestroyView()
    }

    /**
     * on view created
     * @param view view
     * @param savedInstanceState bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index -1 means no star is chosen, and false keeps the stars hidden, so the first action
        // press is read as the claim step.
        binding.item = RateStarViewState(-1, false)
        binding.executePendingBindings()
    }

    /**
     * An IllegalStateException from the base show is caught and dropped, so callers never see it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

        }
    }

    private fun onStar1Click(view: View) {
        selectStar(0)
    }

    private fun onStar2Click(view: View) {
        selectStar(1)
    }

    private fun onStar3Click(view: View) {
        selectStar(2)
    }

    private fun onStar4Click(view: View) {
        selectStar(3)
    }

    private fun onStar5Click(view: View) {
        selectStar(4)
    }

    /**
     * The star handlers pass 0 to 4 for stars one to five, and true keeps the stars visible so
     * that onRateClick takes the rating branch. executePendingBindings applies the state at once.
     */
    private fun selectStar(selectedIndex: Int) {
        binding.item = RateStarViewState(selectedIndex, true)
        binding.executePendingBindings()
    }

    private fun showThankYouToast() {
        // The toast uses the application context and is skipped when context is null, which
        // happens once the fragment is detached.
        context?.applicationContext?.let {
            Toast.makeText(
                it,
                StringResources.twitter_thank_you,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onKeepAdsClick(view: View) {
        RewardAnalytics.instance.logRewardEvent("rate_dialog_keep_ads")
        dismissAllowingStateLoss()
    }

    private fun onRateClick(view: View) {
        // A null item is treated as the rating step, not the claim step.
        val isRateNowState = binding.item?.let {
            !it.areStarsVisible
        } ?: run {
            false
        }

        // Claim step: this only reveals the stars, with no star chosen, and keeps the dialog open.
        if (isRateNowState) {
            binding.item = RateStarViewState(-1, true)
            binding.executePendingBindings()
            RewardAnalytics.instance.logRewardEvent("rate_dialog_claim")
        } else {
            // For example, star five gives 4 and takes the rate path, indexes 1 to 3 log stars two
            // to four, and both 0 and the unselected -1 fall to else and log star1.
            val clickIndex = binding.item?.clickIndex ?: -1

            when (clickIndex) {
                1 -> {
                    RewardAnalytics.instance.logRewardEvent("rate_dialog_star2")
                    showThankYouToast()
                }
                2 -> {
                    RewardAnalytics.instance.logRewardEvent("rate_dialog_star3")
                    showThankYouToast()
                }
                3 -> {
                    RewardAnalytics.instance.logRewardEvent("rate_dialog_star4")
                    showThankYouToast()
                }
                4 -> {
                    RewardAnalytics.instance.logRewardEvent("rate_dialog_star5")

                    //play store click
                    val context = requireContext().applicationContext
                    RateDialogHelper.instance.markRateClicked(context)
                    onRateNowClicked?.invoke()
                }
                else -> {
                    RewardAnalytics.instance.logRewardEvent("rate_dialog_star1")
                    showThankYouToast()
                }
            }

            // Each rating branch ends here, and dismissAllowingStateLoss also works after the
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
