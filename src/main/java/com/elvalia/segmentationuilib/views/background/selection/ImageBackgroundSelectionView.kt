/*
 * A bottom panel holding background category tabs, a category pager and two action buttons, which
 * slides itself vertically in and out of view. setBackgroundCategoryViewState installs a new pager
 * adapter and restores the selected tab. The height, the slide state and currentTranslation are
 * shared by onSizeChanged, the slide calls and the animator's listener. The slide calls do nothing
 * until a size has been reported.
 */
package com.elvalia.segmentationuilib.views.background.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import pagerstate.BackgroundCategoryPagerViewState
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.ViewSlideState
import com.elvalia.segmentationuilib.views.background.selection.pager.BackgroundCategoryPagerAdapter
import app.segmentation.binding.BackgroundCategoriesBindingBase
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import ui.ext.hideGroup

class ImageBackgroundSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //views
    private val binding: BackgroundCategoriesBindingBase =
        DataBindingUtil.inflate<BackgroundCategoriesBindingBase>(
            LayoutInflater.from(context),
            LayoutIds.layout_background_selection,
            this,
            true
        )

    //adapter
    private var pagerAdapter: BackgroundCategoryPagerAdapter? = null

    //slide
    private var height: Float = 0f
    private var currentTranslation = 0f
    private var slideState = ViewSlideState.SLIDED_OUT
    /**
     * One animator serves both directions. Each slide call resets its values from
     * currentTranslation, so a slide that interrupts a running one continues from the panel's
     * present offset.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener {

            currentTranslation = it.animatedValue as Float
            translationY = it.animatedValue as Float

            // Alpha fades with the distance moved. With height 400, a translation of 100 gives
            // 0.75 and a translation of 400 gives 0. The slide calls never start the animator
            // while height is 0.
            alpha = 1f - (it.animatedValue as Float / height)
        }
    }

    //on adjustment click
    var onAdjustmentClicked: (() -> Unit)? = null

    fun hideAdjustmentHolder() {
        binding.adjustmentHolder.hideGroup()
    }

    fun showOpenedGalleryAnalytics() {
        EventBox.send(EventRequest.EventRequestBuilder("background_gallery_opened").build())
    }

    /**
     * Records the state only and does not move the view; onSizeChanged reads it to decide whether
     * to park the panel off-screen.
     */
    fun updateSlideState(isSlidedIn: Boolean) {
        slideState = when (isSlidedIn) {
            true -> ViewSlideState.SLIDED_IN
            false -> ViewSlideState.SLIDED_OUT
        }
    }

    //on mask edit click
    var onMaskEditClicked: (() -> Unit)? = null

    /**
     * The callbacks are read at click time, so they may be assigned after construction; a null
     * callback makes the click do nothing.
     */
    init {
        binding.imgAdjustment.setOnClickListener { onAdjustmentClicked?.invoke() }
        binding.imageViewMaskEdit.setOnClickListener { onMaskEditClicked?.invoke() }
    }

    /**
     * On each size change, a slid-out panel is pushed down by its new full height so that it stays
     * hidden.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        height = h.toFloat()
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = height
            currentTranslation = height
        }
    }

    /**
     * Each call replaces the adapter. An index of -1 leaves the pager on its current page; any
     * other index jumps there without animation.
     */
    fun setBackgroundCategoryViewState(
        childFragmentManager: FragmentManager,
        backgroundCategoryPagerViewState: BackgroundCategoryPagerViewState
    ) {
        pagerAdapter = BackgroundCategoryPagerAdapter(childFragmentManager).apply {
            binding.backgroundViewPager.adapter = this
        }
        binding.backgroundCategoriesTabLayout.setupWithViewPager(binding.backgroundViewPager)
        pagerAdapter!!.setCategories(backgroundCategoryPagerViewState.categoryItemViewStateList)
        if (backgroundCategoryPagerViewState.selectedCategoryIndex != -1) {
            binding.backgroundViewPager.setCurrentItem(backgroundCategoryPagerViewState.selectedCategoryIndex, false)
        }
    }

    /**
     * Runs only when the size is known and the panel is in; it animates from the current offset
     * down to the full height. slideIn below mirrors this, animating back to 0.
     */
    fun slideOut() {
        if (height == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            animator.setFloatValues(currentTranslation, height)
            animator.start()
        }
    }

    fun slideIn() {
        if (height == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            animator.setFloatValues(currentTranslation, 0f)
            animator.start()
        }
    }
}
