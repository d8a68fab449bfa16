/*
 * Shows the color palette as a panel that opens with a circular reveal and lets the user preview,
 * apply or cancel a background color. The host calls onViewStateChanged first. It stores the
 * current state as the fallback and the new state as the working copy, marks the matching cell
 * and, when animated, reveals the panel from the tapped view and takes focus. Each cell tap writes
 * the tapped color into the working copy and reports it at once. Apply reports it again only if a
 * tap happened, cancel reports the fallback, and both close with the reverse animation and notify
 * the visibility listener.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.core.animation.addListener
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundListItemViewState
import geometry2.getLocationInWindow
import imagefit.databinding.BaseColorSelectionBinding
import ui.ext.hideGroup
import ui.ext.inflateAndAttach
import ui.ext.showGroup

class ColorSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    private var onColorSelectedListener: ((BackgroundListItemViewState?) -> Unit)? = null
    private var selectedViewState: BackgroundListItemViewState? = null
    private var previousViewState: BackgroundListItemViewState? = null
    /**
     * Set by a cell tap and cleared by onViewStateChanged, so apply re-sends the working state
     * only when the user picked a color during this opening.
     */
    private var hasPendingSelection = false
    /**
     * Where the last reveal started; the hide animation collapses back to this point, or to the
     * top-left corner if no reveal with a trigger view has run.
     */
    private var revealCenter: Point? = null
    private var visibilityListener: BackgroundDetailVisibilityListener? = null

    private val binding =
        inflateAndAttach<BaseColorSelectionBinding>(R.layout.view_color_selection)
    private val colorItems = createColorItems()
    private val adapter = ColorAdapter()

    init {
        binding.colorRecycler.adapter = adapter
        adapter.updateColors(colorItems)
        adapter.setOnItemClickListener { item  ->
            hasPendingSelection = true
            selectItem(item)
            // Stays null if onViewStateChanged has not run yet, and the listener then receives
            // null.
            selectedViewState = selectedViewState?.withBackgroundModel(item.colorModel)
            onColorSelectedListener?.invoke(selectedViewState)
        }

        binding.cancelButton.setOnClickListener { cancelSelection() }
        binding.applyButton.setOnClickListener { confirmSelection() }

        // Consumes every back-key press but cancels only while the panel is visible; key-up events
        // and other keys pass through. The view gets keys only once onViewStateChanged has given
        // it focus.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (visibility == View.VISIBLE) cancelSelection()
                true
            } else false
        }
    }

    fun confirmSelection() {
        if (hasPendingSelection) onColorSelectedListener?.invoke(selectedViewState)
        animateHide()
        visibilityListener?.onBackgroundDetailHidden()
    }

    fun cancelSelection() {
        onColorSelectedListener?.invoke(previousViewState)
        animateHide()
        visibilityListener?.onBackgroundDetailHidden()
    }

    private fun createColorItems() = ColorPalette.colors.map(::ColorListItemViewState)

    private fun animateHide() {
        // The diagonal reaches every corner from any center; for example, a 300 by 400 view gives
        // a radius of 500.
        val radius = Math.hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()
        val centerX = revealCenter?.x ?: 0
        val centerY = revealCenter?.y ?: 0

        val animator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, radius, 0f)
        animator.duration = 300L
        animator.addListener(
            onEnd = {
                hideGroup()
            }
        )
        animator.start()
    }

    private fun scrollToTop() {
        binding.colorRecycler.layoutManager?.scrollToPosition(0)
    }

    private fun clearSelections() {
        colorItems.forEach { it.isSelected = false }
        adapter.updateColors(colorItems)
    }

    fun onViewStateChanged(
            currentViewState: BackgroundListItemViewState,
            newViewState: BackgroundListItemViewState,
            viewThatTriggeredAction: View?,
            animate: Boolean
    ) {
        hasPendingSelection = false
        previousViewState = currentViewState
        selectedViewState = newViewState

        val backgroundModel = currentViewState?.backgroundModel
        if (backgroundModel is ColorModel) {
            selectColorModel(backgroundModel)
        } else {
            clearSelections()
            scrollToTop()
        }

        // Without animation the selection state is still updated, but the panel is not shown,
        // focused or reported as shown.
        if (animate.not()) return

        animateRevealFrom(viewThatTriggeredAction)
        visibilityListener?.onBackgroundDetailShown()
        isFocusableInTouchMode = true
        requestFocus()
    }

    private fun animateRevealFrom(viewThatTriggeredAction: View?) {
        if (viewThatTriggeredAction != null) {

            val radius = Math.hypot(measuredWidth.toDouble(), measuredHeight.toDouble()).toFloat()
            val triggerPosition = viewThatTriggeredAction.getLocationInWindow()
            val parentPosition = getLocationInWindow()

            // Center of the trigger view in this view's coordinates: a trigger at window x 100
            // that is 40 wide, inside a parent at window x 20, gives 100 + 20 - 20 = 100.
            val centerX = triggerPosition.x + viewThatTriggeredAction.measuredWidth / 2 - parentPosition.x
            val centerY = triggerPosition.y + viewThatTriggeredAction.measuredHeight / 2 - parentPosition.y

            val point = Point(centerX, centerY)
            this.revealCenter = point

            val animator =
                ViewAnimationUtils.createCircularReveal(this, point.x, point.y, 0f, radius)
            animator.duration = 300L
            // The group is made visible before the animation starts so that the growing circle is
            // drawn.
            showGroup()
            animator.start()
        } else {
            showGroup()
        }
    }

    fun setBackgroundDetailVisibilityListener(backgroundDetailVisibilityListener: BackgroundDetailVisibilityListener) {
        visibilityListener = backgroundDetailVisibilityListener
    }

    fun setOnColorSelectedListener(onColorSelected: (BackgroundListItemViewState?) -> Unit) {
        onColorSelectedListener = onColorSelected
    }


    fun selectItem(item: ColorListItemViewState) {
        colorItems.forEach {
            // Data-class equality compares both the color model and the isSelected flag.
            it.isSelected = it == item
        }

        adapter.updateColors(colorItems)
    }


    fun selectColorModel(colorModel : ColorModel) {
        colorItems.forEach {
            // Matches through ColorModel.equals, so any model with the same hex string selects its
            // cell.
            it.isSelected = it.colorModel == colorModel
        }

        adapter.updateColors(colorItems)
    }
}
