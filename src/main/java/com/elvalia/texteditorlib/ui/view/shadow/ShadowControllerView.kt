/*
 * Hosts a three-tab shadow editor panel that slides vertically on and off screen. Selecting a tab
 * shows one of the adjust, position or color child views and hides the other two. slideIn and
 * slideOut animate translationY between zero and the measured height while fading alpha. They do
 * nothing until onSizeChanged has recorded that height. The remaining public methods hand
 * listeners and shadow data through to the matching child view, so callers wire the panel once and
 * then push TextStyleShadowData into it.
 */
package com.elvalia.texteditorlib.ui.view.shadow

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import com.elvalia.texteditorlib.ui.view.ViewSlideState
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorItemState
import app.texteditor.binding.ShadowControllerBinding
import app.resources2.LayoutRes
import app.resources2.StringResources

class ShadowControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ShadowControllerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.view_shadow_controller, this, true)

    /**
     * One animator serves both directions. Each slide call resets its float range and restarts it,
     * so a call made while it is running retargets it from the current position.
     */
    private lateinit var slideAnimator: ValueAnimator
    private var tabType: ShadowTabType = ShadowTabType.ADJUST

    private var slideState = ViewSlideState.SLIDED_OUT

    init {
        slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200L
            addUpdateListener {
                // Tracking the live value lets the next slide start from where this frame left the
                // panel instead of jumping to an end point.
                currentTranslation = it.animatedValue as Float
                setTranslationY(it.animatedValue as Float)
                // Alpha falls linearly with distance travelled: with a height of 400, a
                // translation of 100 gives 0.75 and a full 400 gives 0.
                alpha = 1.0f - (it.animatedValue as Float) / viewHeight
            }
        }

        setupTabs()
    }

    private fun visibilityOf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    private fun setupTabs() {
        binding.tabLayout.apply {
            addTab(newTab().setText(StringResources.color_splash_coach_adjustment), true)
            addTab(newTab().setText(StringResources.text_editor_lib_position), false)
            addTab(newTab().setText(StringResources.segmentationlib_color), false)
        }

        // The ADJUST tab is added selected, so its content is made the only visible one to match
        // before any user selection.
        tabType = ShadowTabType.ADJUST
        updateTabVisibility(tabType)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is compared with each type's id, so the ids must follow the
                // order the tabs were added above; a position matching none changes nothing.
                when (tab?.position) {
                    ShadowTabType.ADJUST.id -> updateTabVisibility(ShadowTabType.ADJUST)
                    ShadowTabType.POSITION.id -> updateTabVisibility(ShadowTabType.POSITION)
                    ShadowTabType.COLOR.id -> updateTabVisibility(ShadowTabType.COLOR)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun updateTabVisibility(type: ShadowTabType) {
        binding.adjustView.visibility = visibilityOf(type == ShadowTabType.ADJUST)
        binding.positionView.visibility = visibilityOf(type == ShadowTabType.POSITION)
        binding.colorView.visibility = visibilityOf(type == ShadowTabType.COLOR)
    }

    /**
     * Only records the state without moving the view; onSizeChanged then uses it to decide whether
     * to park the panel off screen.
     */
    fun setSlidedIn(slidedIn: Boolean) {
        slideState = if (slidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun slideIn() {
        // A zero height means the view has not been measured yet, so there is nothing to animate
        // and the state is left unchanged.
        if (viewHeight == 0f) return
        // The state check makes repeated calls no-ops, so only a real change of direction restarts
        // the animator.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(currentTranslation, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0f) return
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            slideAnimator.setFloatValues(currentTranslation, viewHeight)
            slideAnimator.start()
        }
    }

    private var viewHeight: Float = 0f
    private var currentTranslation: Float = 0f
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // When hidden, a new height moves the panel to exactly that offset so it stays fully below
        // its own bottom edge after a resize; when shown, the translation is left alone.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            this.translationY = viewHeight
            currentTranslation = viewHeight
        }
    }

    fun setColorSelectionListener(colorSelectionListener: (ShadowColorItemState) -> Unit) {
        binding.colorView.setColorSelectionListener(colorSelectionListener)
    }

    fun setShadowAdjustBlurChangeListener(shadowAdjustBlurChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        binding.adjustView.setShadowAdjustBlurChangeListener(shadowAdjustBlurChangeListener)
    }

    fun setShadowAdjustOpacityChangeListener(shadowAdjustOpacityChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        binding.adjustView.setShadowAdjustOpacityChangeListener(shadowAdjustOpacityChangeListener)
    }

    fun setShadowData(shadowData: TextStyleShadowData) {
        binding.adjustView.setShadowAdjustData(shadowData.adjustData)
        binding.positionView.setShadowPositionData(shadowData.positionData)
        binding.colorView.setShadowColorData(shadowData.textStyleShadowColorData)
        // Layout is requested once, after all three child views have been given their new values.
        requestLayout()
    }

    fun setShadowPositionHorizontalChangeListener(shadowPositionHorizontalChangeListener: (TextStyleShadowPositionData) -> Unit) {
        binding.positionView.setShadowPositionHorizontalChangeListener(shadowPositionHorizontalChangeListener)
    }

    fun setShadowPositionVerticalChangeListener(shadowPositionHorizontalChangeListener: (TextStyleShadowPositionData) -> Unit) {
        binding.positionView.setShadowPositionVerticalChangeListener(shadowPositionHorizontalChangeListener)
    }
}
