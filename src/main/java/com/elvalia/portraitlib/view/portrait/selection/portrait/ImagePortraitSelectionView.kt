/*
 * Shows portrait items in an inflated RecyclerView, passes item clicks on to registered listeners,
 * and slides itself vertically in and out of view with a fade. The slide state, the measured
 * height and the current offset are shared between onSizeChanged and the slide methods. Sliding
 * needs a known height, so slideIn and slideOut only take effect after the first layout pass has
 * called onSizeChanged. updateSelectedItem stores the page state in the binding and refreshes the
 * adapter, while updateViewState only replaces the items.
 */
package com.elvalia.portraitlib.view.portrait.selection.portrait

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.portrait.item.PortraitItemAdapter
import app.portrait.item.PortraitItemViewState
import app.portrait3.PortraitPageState
import com.elvalia.portraitlib.ColorRes
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.ViewSlideState
import com.elvalia.portraitlib.view.portrait.ImagePortraitViewState
import functional.args.TwoArgFunction
import ui.portrait.databinding.ColorListBaseBinding

class ImagePortraitSelectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Click listeners, called in the order they were added; addItemClickedListener skips any
     * listener already equal to one in the list.
     */
    private val itemClickedListeners = mutableListOf<TwoArgFunction<Int, PortraitItemViewState, Unit>>()

    private var slideState = ViewSlideState.SLIDED_OUT

    /**
     * Last measured height; it stays 0 until onSizeChanged runs, and while it is 0 slideIn and
     * slideOut do nothing at all.
     */
    private var viewHeight: Float = 0f
    /**
     * Offset set by the last animation frame or by layout, used as the start value so an
     * interrupted slide continues from where it stopped.
     */
    private var currentTranslationY: Float = 0f

    private val slideAnimator: ValueAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        // Moves the view vertically and fades it out as it approaches its full height
        addUpdateListener { animator ->
            currentTranslationY = animator.animatedValue as Float
            translationY = animator.animatedValue as Float
            // Alpha follows the offset: with a height of 400, an offset of 100 gives 0.75, and the
            // fully hidden offset of 400 gives 0.
            alpha = 1f - (animator.animatedValue as Float / viewHeight)
        }
    }

    /**
     * Declared before adapter because properties initialise in declaration order and the adapter
     * block sets itself on binding.recyclerView.
     */
    private val binding: ColorListBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutRes.layout_portrait_selection,
        this,
        true
    )

    private val adapter = PortraitItemAdapter(
        viewConfig = PortraitItemViewConfiguration(
            portraitSelectionMode = PortraitSelectionMode.Sized(
                selectionColor = ContextCompat.getColor(context, ColorRes.color_stroke)
            )
        )
    ).apply {
        binding.recyclerView.adapter = this
        setOnItemClickListener { position, photoStyleTypeTemplateViewState ->
            notifyItemClicked(position, photoStyleTypeTemplateViewState)
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            // The cast throws if the RecyclerView's item animator is not a SimpleItemAnimator;
            // with change animations off, changed items are rebound without a cross-fade.
            supportsChangeAnimations = false
        }
    }

    /**
     * Returns the page state held in the binding, which updateSelectedItem sets.
     */
    fun getSelectedItemViewState(): PortraitPageState? {
        return binding.colorList
    }

    fun addItemClickedListener(itemClickedListener: TwoArgFunction<Int, PortraitItemViewState, Unit>) {
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private fun notifyItemClicked(position: Int, itemViewState: PortraitItemViewState) {
        itemClickedListeners.forEach { itemClickedListener ->
            itemClickedListener.apply2(position, itemViewState)
        }
    }

    /**
     * Only records the state and starts no animation; onSizeChanged reads it to decide whether the
     * view starts pushed down by its own height.
     */
    fun setSlidedIn(isSlide: Boolean) {
        slideState = if (isSlide) {
            ViewSlideState.SLIDED_IN
        } else {
            ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {
        if (viewHeight != 0f) {
            if (slideState == ViewSlideState.SLIDED_OUT) {
                slideState = ViewSlideState.SLIDED_IN

                isClickable = true
                // Animates from wherever the view is now to offset 0, where it is fully shown and
                // opaque.
                slideAnimator.setFloatValues(currentTranslationY, 0f)
                slideAnimator.start()
            }
        }
    }

    fun slideOut() {
        if (viewHeight != 0f) {
            if (slideState == ViewSlideState.SLIDED_IN) {
                slideState = ViewSlideState.SLIDED_OUT
                isClickable = true

                // Targets an offset equal to the height, moving the view down by its full height
                // while fading it to alpha 0.
                slideAnimator.setFloatValues(currentTranslationY, viewHeight)
                slideAnimator.start()
            }
        }
    }

    fun updateSelectedItem(selectedPortraitItemChangedEvent: PortraitPageState) {
        binding.colorList = selectedPortraitItemChangedEvent
        adapter.replaceItemsAndScroll(
            selectedPortraitItemChangedEvent.portraitState.viewStateListPortrait,
            selectedPortraitItemChangedEvent.prevSelectedIndex,
            selectedPortraitItemChangedEvent.selectedIndex
        )

        if (selectedPortraitItemChangedEvent.clearPreviousSelectionBubble) {
            binding.recyclerView.smoothScrollToPosition(selectedPortraitItemChangedEvent.selectedIndex)
        }
    }

    fun updateViewState(portraitViewState: ImagePortraitViewState) {
        adapter.replaceItems(
            portraitViewState.viewStateListPortrait,
            changedPosition = portraitViewState.changedPosition
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        viewHeight = height.toFloat()

        // A view that is slid in keeps its offset; a hidden one is snapped to the new height so it
        // stays fully out of view after resizing.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            currentTranslationY = viewHeight
        }
    }

    fun setItemViewConfiguration(portraitItemViewConfiguration: PortraitItemViewConfiguration) {
        adapter.setViewConfiguration(portraitItemViewConfiguration)
    }
}
