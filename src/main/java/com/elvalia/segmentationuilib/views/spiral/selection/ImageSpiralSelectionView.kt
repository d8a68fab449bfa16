/*
 * Hosts a category pager and two action buttons inside a panel that slides vertically between
 * translationY 0 (shown) and its own height (hidden). slideIn and slideOut share one
 * ValueAnimator, whose updates move the view and fade it. onSizeChanged supplies the height both
 * need, and the slide calls do nothing until it has run with a non-zero size. slideState decides
 * which call may start an animation, and setSlideState changes it without moving the view.
 * setSpiralCategoryViewState builds the pager adapter and connects the tabs from the given state.
 */
package com.elvalia.segmentationuilib.views.spiral.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.ViewSlideState
import com.elvalia.segmentationuilib.views.spiral.selection.pager.SpiralCategoryPagerAdapter
import app.segmentation.binding.SpiralCategoriesBindingBase
import app.spiral.pagerstate.SpiralCategoryPagerViewState
import ui.ext.showGroup

class ImageSpiralSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var pagerAdapter: SpiralCategoryPagerAdapter? = null
    private var viewHeight = 0F
    /**
     * Last offset set by the animator or by onSizeChanged. Each slide starts from here, so
     * reversing direction mid-animation continues from where the view is.
     */
    private var currentTranslationY = 0F
    var onAdjustmentClicked: (() -> Unit)? = null
    var onMaskEditClicked: (() -> Unit)? = null
    private val binding: SpiralCategoriesBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_spiral_selection,
        this,
        true
    )
    private var slideState = ViewSlideState.SLIDED_OUT
    private val animator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener { onAnimationUpdate(it) }
    }

    init {
        with(binding) {
            imgAdjustment.setOnClickListener { notifyAdjustmentClicked(it) }
            imageViewMaskEdit.setOnClickListener { notifyMaskEditClicked(it) }
        }
    }

    private fun notifyAdjustmentClicked(view: View) {
        onAdjustmentClicked?.invoke()
    }

    private fun notifyMaskEditClicked(view: View) {
        onMaskEditClicked?.invoke()
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        currentTranslationY = animation.animatedValue as Float
        this.translationY = animation.animatedValue as Float
        // Opacity falls linearly with the offset: with a height of 400, a value of 100 gives alpha
        // 0.75 and a value of 400 gives 0.
        this.alpha = 1f - (animation.animatedValue as Float) / viewHeight
    }

    fun hideAdjustmentHolder() {
        binding.adjustmentHolder.showGroup()
    }

    fun setSlideState(isEditable: Boolean) {
        slideState = if (isEditable) {
            ViewSlideState.SLIDED_IN
        } else {
            ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {
        if (viewHeight == 0F) {
            return
        }

        if (slideState != ViewSlideState.SLIDED_OUT) {
            return
        }

        slideState = ViewSlideState.SLIDED_IN
        isClickable = true
        animator.setFloatValues(currentTranslationY, 0F)
        animator.start()
    }

    fun slideOut() {
        if (viewHeight == 0F) {
            return
        }

        if (slideState != ViewSlideState.SLIDED_IN) {
            return
        }

        slideState = ViewSlideState.SLIDED_OUT
        isClickable = true
        animator.setFloatValues(currentTranslationY, viewHeight)
        animator.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // A hidden panel is parked a full height down, so a later slideIn animates up from just
        // out of view.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            currentTranslationY = viewHeight
            this.translationY = viewHeight
        }
    }

    fun setSpiralCategoryViewState(
        childFragmentManager: FragmentManager,
        spiralCategoryPagerViewState: SpiralCategoryPagerViewState
    ) {
        pagerAdapter = SpiralCategoryPagerAdapter(childFragmentManager).apply {
            binding.spiralViewPager.adapter = this
            // This runs after the adapter is set, so the tabs take their labels from the adapter's
            // page titles.
            binding.spiralCategoriesTabLayout.setupWithViewPager(binding.spiralViewPager)
            setCategories(spiralCategoryPagerViewState.spiralCategoryPagerItemViewStateList)
        }

        // -1 leaves the pager on its default page; any other index is jumped to without a scroll
        // animation.
        if (spiralCategoryPagerViewState.initialPagerIndex != -1) {
            binding.spiralViewPager.setCurrentItem(spiralCategoryPagerViewState.initialPagerIndex, false)
        }
    }
}
