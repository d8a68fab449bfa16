/*
 * Hosts the font, stroke and background color controllers behind a three-tab TabLayout, showing
 * only the child for the selected tab, and slides itself vertically in and out with a fade. A tab
 * selection is mapped from its position to a ColorTabType, which switches which child is visible.
 * Slide state, measured height and current translation offset are shared by onSizeChanged,
 * slideIn/slideOut and the animator's update listener, and neither slide runs until a size has
 * been measured. Color data and listeners given to this view are passed straight to the matching
 * child controller.
 */
package com.elvalia.texteditorlib.ui.view.color

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.view.ViewSlideState

import app.texteditor.binding.ColorControllerBinding

import app.resources2.LayoutRes
import app.resources2.StringResources

class ColorControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true into this FrameLayout, so the child controllers can be
     * reached through binding from construction onward.
     */
    val binding: ColorControllerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutRes.view_color_controller, this, true
    )

    private var tabType = ColorTabType.FONT

    /**
     * Starts slid out, so the first onSizeChanged moves the view down by its full height, out of
     * its resting position.
     */
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT

    /**
     * Last measured height in pixels; 0 means not laid out yet, and both slide methods return
     * early then, so the animator never divides alpha by a zero height.
     */
    private var height = 0f

    /**
     * Tracks the animated translationY so the next slide starts from the current position;
     * reversing halfway continues from there instead of jumping.
     */
    private var translationOffset = 0f

    /**
     * One animator is reused for both directions, and its value is translationY in pixels. Alpha
     * falls linearly with distance: with height 400, a value of 100 gives alpha 0.75, 0 is fully
     * opaque and 400 is fully transparent.
     */
    private var slideAnimator =
        ValueAnimator.ofFloat().apply {
            duration = 200
            addUpdateListener {
                translationOffset = it.animatedValue as Float
                translationY = it.animatedValue as Float
                alpha = 1f - (it.animatedValue as Float / height)
            }
        }

    init {
        setupTabs()
    }

    private fun visibilityFor(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun setupTabs() {

        with(binding.tabLayout) {

            // The selection listener compares tab positions with ColorTabType.tabPosition(), so
            // this font, stroke, background order has to agree with those values.
            addTab(newTab().setText(StringResources.text_editor_lib_font_color), true)
            addTab(newTab().setText(StringResources.text_editor_lib_stroke), false)
            addTab(newTab().setText(StringResources.square_lib_footer_background), false)

            // The first tab was selected before the listener below was attached, so no callback
            // fires for it; visibility is set here directly so only the font controller shows at
            // start.
            tabType = ColorTabType.FONT
            updateTabVisibility(tabType)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // A null tab gives a null position that matches no branch, which leaves
                    // visibility as it was.
                    val position = tab?.position

                    if (position == ColorTabType.FONT.tabPosition()) {
                        updateTabVisibility(ColorTabType.FONT)
                    } else if (position == ColorTabType.STROKE.tabPosition()) {
                        updateTabVisibility(ColorTabType.STROKE)
                    } else if (position == ColorTabType.BACKGROUND.tabPosition()) {
                        updateTabVisibility(ColorTabType.BACKGROUND)
                    }
                }
            })
        }
    }

    /**
     * Exactly one child is VISIBLE; the other two are GONE and take no layout space.
     */
    private fun updateTabVisibility(colorTabType: ColorTabType) {
        binding.colorFontController.visibility = visibilityFor(colorTabType == ColorTabType.FONT)
        binding.colorStrokeController.visibility = visibilityFor(colorTabType == ColorTabType.STROKE)
        binding.colorBackgroundController.visibility =
            visibilityFor(colorTabType == ColorTabType.BACKGROUND)
    }

    /**
     * Changes only the state flag, without animating or moving the view; the next slide call or
     * size change acts on this state.
     */
    fun setSlideState(slidedIn: Boolean) {
        slideState = if (slidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    /**
     * Animates from the current offset back to 0, the resting position; does nothing if already
     * slid in or if no height is known.
     */
    fun slideIn() {
        if (height == 0f) return
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(translationOffset, 0f)
            slideAnimator.start()
        }
    }

    /**
     * Animates from the current offset to the full height, where the view sits one height below
     * rest with alpha 0.
     */
    fun slideOut() {
        if (height == 0f) return
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            slideAnimator.setFloatValues(translationOffset, height)
            slideAnimator.start()
        }
    }

    /**
     * Records the new height; while slid out, translation and offset snap to that height so the
     * hidden position follows the view's size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = height
            translationOffset = height
        }
    }

    /**
     * Only forwards the callback to the background child; this view keeps no reference to it, and
     * the same holds for the other listener setters below.
     */
    fun setColorBackgroundOpacityChangeListener(
        colorBackgroundOpacityChangeListener: (TextStyleColorBackgroundData) -> Unit
    ) {
        binding.colorBackgroundController.setColorBackgroundOpacityChangeListener(
            colorBackgroundOpacityChangeListener
        )
    }

    fun setColorBackgroundSelectionListener(
        itemSelectListener: (TextStyleColorBackgroundData, Int) -> Unit
    ) {
        binding.colorBackgroundController.setColorBackgroundSelectionListener(
            itemSelectListener
        )
    }

    /**
     * Each part of the combined data goes to its own child controller, then layout is requested
     * again for the updated children.
     */
    fun setColorData(colorData: TextStyleColorData) {
        binding.colorFontController.setColorFontData(colorData.textStyleColorFontData)
        binding.colorStrokeController.setColorStrokeData(colorData.textStyleColorStrokeData)
        binding.colorBackgroundController.setColorBackgroundData(colorData.textStyleColorBackgroundData)
        requestLayout()
    }

    fun setColorFontOpacityChangeListener(
        colorFontOpacityChangeListener: (TextStyleColorFontData) -> Unit
    ) {
        binding.colorFontController.setColorFontOpacityChangeListener(
            colorFontOpacityChangeListener
        )
    }

    fun setColorFontSelectionListener(
        itemSelectListener: (TextStyleColorFontData, Int) -> Unit
    ) {
        binding.colorFontController.setColorFontSelectionListener(itemSelectListener)
    }

    fun setColorStrokeSelectionListener(
        itemSelectListener: (TextStyleColorStrokeData, Int) -> Unit
    ) {
        binding.colorStrokeController.setColorStrokeSelectionListener(itemSelectListener)
    }

    fun setColorStrokeWidthChangeListener(
        colorStrokeWidthChangeListener: (TextStyleColorStrokeData) -> Unit
    ) {
        binding.colorStrokeController.setColorStrokeWidthChangeListener(
            colorStrokeWidthChangeListener
        )
    }
}
