package com.elvalia.dialogslib.promotefeaturefull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import bindingdelegate.binding
import com.elvalia.dialogslib.R
import app.ui.binding.PromotionBinding
import promotion.AutoScroller
import promotion.ColorPageListener
import promotion.FixedDurationScroller
import promotion.PromotionActions
import promotion.PromotionPagerAdapter
import promotion.PromotionViewModel
import promotion.PromotionViewState
import promotion.TextPageListener
import app.ui.helpers2.setScroller

class PromoteFeatureFullScreenDialog : DialogFragment() {

    private val binding by binding<PromotionBinding>(R.layout.dialog_promote_feature_full)
    /**
     * Activity-scoped, so the same model and its state outlive this dialog and are shared with
     * other fragments of the activity.
     */
    private var viewModel: PromotionViewModel? = null
    private var adapter: PromotionPagerAdapter? = null

    private val pagerHelper = AutoScroller()
    private var promotions: List<PromotionItem>? = null
    private var onActionClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    private fun onStateChanged(viewState: PromotionViewState) {
        with(binding) {
            item = viewState
            executePendingBindings()
        }

        // COUNTING blocks back and outside-tap dismissal until SKIPPABLE. Other states leave
        // cancelability as it was.
        when (viewState.promotionShowingState) {
            PromotionShowingState.COUNTING -> makeNotCancelable()
            PromotionShowingState.SKIPPABLE -> makeCancelable()
            else -> {
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseFullScreenDialogModal
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so onStateChanged can rely on the binding being inflated.
        viewModel?.getViewState()?.observe(this) { onStateChanged(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty list rather than null.
        promotions =
            arguments?.getParcelableArrayList(KEY_BUNDLE_PROMOTIONS) ?: arrayListOf<PromotionItem>()

        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PromotionViewModel::class.java)
            .apply {
                // Runs on every onCreate, including after recreation, against the shared
                // activity-scoped model.
                startCountdown()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    private fun onCloseClick(view: View) {
        PromotionActions.onClose()
        onCloseClick?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onActionClick(view: View) {
        // The page index shown at click time is reported before the dialog closes.
        PromotionActions.onAction(binding.viewPagerPromotion.currentItem)
        onActionClick?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PromotionPagerAdapter(promotions ?: arrayListOf())

        binding.viewPagerPromotion.adapter = adapter
        // Keeps up to 3 pages on each side in memory, so paging through a few promotions does not
        // rebuild them.
        binding.viewPagerPromotion.offscreenPageLimit = 3

        // One color per promotion, in list order, so index i matches page i.
        binding.viewPagerPromotion.addOnPageChangeListener(ColorPageListener(binding.layoutLeft,
            arrayListOf<Int>().apply {
                promotions?.forEach {
                    add(ContextCompat.getColor(binding.root.context, it.buttonColorRes))
                }
            }
        ))

        binding.viewPagerPromotion.addOnPageChangeListener(TextPageListener(binding.textAction,
            arrayListOf<String>().apply {
                promotions?.forEach {
                    add(getString(it.buttonTextRes))
                }
            }
        ))

        // Page listeners fire only on page changes, so the first page's text is set directly.
        binding.textAction.text = getString(promotions?.get(0)?.buttonTextRes ?: 0)

        with(binding) {
            layoutRight.setOnClickListener {
                onCloseClick(it)
            }

            layoutLeft.setOnClickListener {
                onActionClick(it)
            }
        }

        // Installed before auto scroll starts so every automatic page change uses the
        // fixed-duration scroller.
        binding.viewPagerPromotion.setScroller(
            FixedDurationScroller(
                binding.root.context,
                AccelerateDecelerateInterpolator()
            )
        )
        pagerHelper.startAutoScroll(binding.viewPagerPromotion)
    }

    override fun onDestroy() {
        // Stops the auto scroller so it does not keep paging after the dialog is gone.
        pagerHelper.stopAutoScroll()
        super.onDestroy()
    }

    private fun makeNotCancelable() {
        isCancelable = false
    }

    private fun makeCancelable() {
        isCancelable = true
    }

    companion object {
        const val KEY_BUNDLE_PROMOTIONS = "KEY_BUNDLE_PROMOTIONS"
    }
}
