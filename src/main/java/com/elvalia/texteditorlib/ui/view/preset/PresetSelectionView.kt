/*
 * A panel that hosts the preset list and slides vertically on and off by animating its translation
 * and alpha. The height measured in onSizeChanged is the off-screen offset. slideIn and slideOut
 * run only once that height is known and only from the opposite state, and each starts the 200 ms
 * animator from the current offset, so a slide in progress reverses from where it stopped. Row
 * taps pass from the adapter to the listener set with setPresetSelectedListener.
 */
package com.elvalia.texteditorlib.ui.view.preset

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvalia.texteditorlib.ui.view.ViewSlideState
import app.texteditor.binding.PresetsBase
import ui.ext.inflateAndAttach
import app.resources2.LayoutRes as Layouts

class PresetSelectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: PresetsBase
    /**
     * Called through a lambda given to the adapter in init, so it can be replaced at any time
     * without touching existing holders.
     */
    private var presetSelectedListener: ((PresetItemViewState, Int) -> Unit)? = null

    private var panelHeight = 0f
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT
    /**
     * Holds the last animated offset so that a new slide starts where the previous one stopped.
     */
    private var currentTranslation = 0f
    private val presetItems = mutableListOf<PresetItemViewState>()
    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener { updateSlideAnimation(it) }
    }

    private val adapter = PresetItemAdapter()

    init {
        binding = inflateAndAttach(Layouts.view_preset_selection_view)
        binding.recyclerViewPreset.adapter = adapter
        // The list is still empty here, so this only gives the adapter its initial state.
        adapter.setItems(presetItems)

        adapter.itemSelectedListener = { itemPreviewState, position ->
            presetSelectedListener?.invoke(itemPreviewState, position)
        }
    }

    // Moves the panel and fades it out as it slides towards its full height.
    private fun updateSlideAnimation(animator: ValueAnimator) {
        currentTranslation = animator.animatedValue as Float
        translationY = animator.animatedValue as Float
        // Example: with a 400 px panel at offset 100, alpha is 1 - 100/400 = 0.75, and it reaches
        // 0 when the panel is fully out.
        alpha = 1.0f - animator.animatedValue as Float / panelHeight
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun refreshItems() {
        // Redraws rows without replacing the list, which suits changes made directly to the state
        // objects, such as their selected flag.
        adapter.notifyDataSetChanged()
    }

    internal fun setSlideState(isSlidedIn: Boolean) {
        // Only records the state and runs no animation; the position changes on the next slide or
        // size change.
        slideState = when (isSlidedIn) {
            true -> ViewSlideState.SLIDED_IN
            false -> ViewSlideState.SLIDED_OUT
        }
    }

    internal fun slideIn() {
        // Zero height means the view has not been measured yet, so there is no offset to slide
        // from.
        if (panelHeight == 0f) return

        if (slideState != ViewSlideState.SLIDED_OUT) return

        slideState = ViewSlideState.SLIDED_IN

        isClickable = true

        slideAnimator.setFloatValues(currentTranslation, 0f)
        slideAnimator.start()
    }

    internal fun slideOut() {
        if (panelHeight == 0f) return

        if (slideState != ViewSlideState.SLIDED_IN) return

        slideState = ViewSlideState.SLIDED_OUT

        isClickable = true

        // Moves down by the full panel height, which puts the panel just below its own bounds.
        slideAnimator.setFloatValues(currentTranslation, panelHeight)
        slideAnimator.start()
    }

    internal fun setPresetItems(presetItemViewStates: List<PresetItemViewState>) {
        presetItems.apply {
            clear()
            addAll(presetItemViewStates)
        }

        adapter.setItems(presetItems)
    }

    fun setPresetSelectedListener(presetItemSelectedListener: (PresetItemViewState, Int) -> Unit) {
        this.presetSelectedListener = presetItemSelectedListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        panelHeight = h.toFloat()
        // A panel that is out snaps to the new height so it stays hidden after a resize, while a
        // panel that is in keeps its offset.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = h.toFloat()
            currentTranslation = h.toFloat()
        }
    }
}
