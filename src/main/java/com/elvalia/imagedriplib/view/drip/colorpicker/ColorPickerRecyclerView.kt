/*
 * Hosts the color list and a done button inside a panel that slides vertically in and out of view.
 * On creation it inflates its layout into itself, fills the adapter and selects the first entry
 * without notifying. Selection, enabling and sliding all mutate the same ColorItemViewState
 * objects, then pass the list back to the adapter to redraw. Callers learn of changes through
 * onColorChanged, whose flag is true for taps and false for selectColor.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.ViewSlideState
import app.bindings.LayoutColorSelectionBinding

class ColorPickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutColorSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        DripResources.layout_color_selection,
        this,
        true
    )

    /**
     * Current vertical offset, updated on every animation frame, so a slide started mid-animation
     * begins from where the panel actually is.
     */
    private var translationOffset: Float = 0f

    private var viewHeight: Float = 0f

    private var slideState = ViewSlideState.SLIDED_OUT

    private val animator: ValueAnimator = ValueAnimator.ofFloat().apply {
        duration = 200L
        addUpdateListener { animator ->
            translationOffset = animator.animatedValue as Float
            translationY = animator.animatedValue as Float
            // Fades with distance: with viewHeight 400 and a frame value of 100, alpha is 1 - 0.25
            // = 0.75, and fully out at 400 it is 0.
            alpha = 1f - (animator.animatedValue as Float / viewHeight)
        }
    }

    private val itemViewStateList: List<ColorItemViewState> =
        DripColorItemProvider.createItemViewStateList()

    private val adapter = DripColorAdapter()

    var onColorChanged: ((DripColor, fromUser: Boolean) -> Unit)? = null
    var onDoneClicked: (() -> Unit)? = null

    init {
        binding.rvColorList.adapter = adapter
        adapter.setItemViewStates(itemViewStateList)

        adapter.setOnItemClickListener { selectedItemViewState ->
            select(selectedItemViewState)
            onColorChanged?.invoke(selectedItemViewState.dripColor, true)
        }

        binding.textDone.setOnClickListener {
            onDoneClicked?.invoke()
        }

        // Index 0 is read directly, so an empty list from the provider throws here.
        select(itemViewStateList[0])
    }

    fun resetSelection() {
        select(itemViewStateList[0])
    }

    /**
     * Marks every state whose color equals the given one and clears the rest, then scrolls to the
     * last match. If nothing matches, all states are cleared and the list does not scroll.
     */
    private fun select(item: ColorItemViewState) {
        var index = -1
        itemViewStateList.forEachIndexed { position, itemViewState ->
            itemViewState.isSelected = itemViewState.dripColor == item.dripColor
            if (itemViewState.isSelected) {
                index = position
            }
        }

        if (index != -1) {
            binding.rvColorList.scrollToPosition(index)
        }

        // The adapter keeps its own list, so re-submitting is what triggers the redraw of the
        // changed flags.
        adapter.setItemViewStates(itemViewStateList)
    }

    fun slideIn() {
        // Before the first layout the height is unknown; returning here also keeps the alpha
        // formula from dividing by zero.
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            animator.setFloatValues(translationOffset, 0f)
            animator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            animator.setFloatValues(translationOffset, viewHeight)
            animator.start()
        }
    }

    /**
     * Programmatic selection: it does nothing for a color not in the list, and it reports a match
     * with fromUser set to false.
     */
    fun selectColor(dripColor: DripColor) {
        val itemViewStateToSelect = itemViewStateList.find { itemViewState ->
            itemViewState.dripColor == dripColor
        }

        if (itemViewStateToSelect != null) {
            select(itemViewStateToSelect)
            onColorChanged?.invoke(itemViewStateToSelect.dripColor, false)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // Only a hidden panel is re-parked below its new height; a shown panel stays at offset 0.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            translationOffset = viewHeight
        }
    }

    /**
     * Changes only the selectable flag, and with it each state's alpha; the current selection is
     * kept.
     */
    fun setColorPickingEnabled(enabled: Boolean) {
        itemViewStateList.forEach { itemViewState ->
            itemViewState.selectable = enabled
        }
        adapter.setItemViewStates(itemViewStateList)
    }
}
