/*
 * A panel that lists fonts and slides up from below its own height to show itself. Row taps and
 * taps on the store icon go to listeners set by the caller. setItems keeps a copy of the states,
 * passes them to FontListAdapter and scrolls to the first selected item. slideIn and slideOut run
 * a 200 ms animator that sets translationY and fades alpha. currentTranslation records where the
 * last frame stopped, so the next slide starts from that point.
 */
package com.elvalia.texteditorlib.ui.view.fonts

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources2.LayoutRes
import app.texteditor.binding.StoreFontsBase
import com.elvalia.texteditorlib.ui.view.ViewSlideState
import ui.ext.inflateAndAttach

class FontSelectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val adapter = FontListAdapter()
    private val binding = inflateAndAttach<StoreFontsBase>(LayoutRes.view_font_selection_view)

    private val itemViewStates = mutableListOf<FontItemViewState>()

    private var itemSelectedListener: ((FontItemViewState) -> Unit)? = null
    private var fontMarketClickListener: (() -> Unit)? = null

    /**
     * SLIDED_OUT by default, so the first layout places the view below its own height.
     */
    private var slideState = ViewSlideState.SLIDED_OUT
    private var slideHeight = 0f
    private var currentTranslation = 0f

    /**
     * Start and end values are set for each slide; with slideHeight 400, a value of 100 gives
     * translationY 100 and alpha 0.75.
     */
    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200

        addUpdateListener { animator: ValueAnimator ->
            currentTranslation = animator.animatedValue as Float
            translationY = animator.animatedValue as Float

            // Fade out proportionally to how far the view has slid down
            alpha = 1f - ((animator.animatedValue as Float) / slideHeight)
        }
    }

    init {
        binding.recyclerViewFonts.adapter = adapter
        // The list is empty at this point; rows appear only after setItems.
        adapter.setItems(itemViewStates)

        adapter.onItemClickListener = {
            itemSelectedListener?.invoke(it)
        }

        binding.imageViewStoreFont.setOnClickListener {
            fontMarketClickListener?.invoke()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Only changes the flag and does not move the view; onSizeChanged and the next slide call act
     * on it.
     */
    fun setSlideState(isVisible: Boolean) {
        slideState = if (isVisible) {
            ViewSlideState.SLIDED_IN
        } else {
            ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {
        // slideHeight stays zero until onSizeChanged runs, so slides asked for earlier are
        // dropped; this also keeps the alpha formula from dividing by zero.
        if (slideHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true

            // Starts from the current offset, so reversing a slide midway carries on from where
            // the view is instead of jumping.
            slideAnimator.setFloatValues(currentTranslation, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (slideHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true

            slideAnimator.setFloatValues(currentTranslation, slideHeight)
            slideAnimator.start()
        }
    }

    fun setItems(itemViewStates: List<FontItemViewState>) {
        this.itemViewStates.clear()
        this.itemViewStates.addAll(itemViewStates)

        // The adapter copies the list but shares the item objects, so a change to isSelected on an
        // item shows after refresh().
        adapter.setItems(this.itemViewStates)

        // Scrolls to the first selected item only; if no item is selected, the scroll position is
        // kept.
        val selectedFontPosition = itemViewStates.indexOfFirst { it.isSelected }

        if (selectedFontPosition != -1) {
            binding.recyclerViewFonts.scrollToPosition(selectedFontPosition)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The slide distance is updated on every resize; a view that is slid in keeps its current
        // translation.
        slideHeight = h.toFloat()

        // Keep the view hidden below its own height while slided out
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = slideHeight
            currentTranslation = slideHeight
        }
    }

    fun setFontMarketSelectedListener(fontMarketClickListener: () -> Unit) {
        this.fontMarketClickListener = fontMarketClickListener
    }

    fun setFontSelectedListener(itemSelectedListener: (FontItemViewState) -> Unit) {
        this.itemSelectedListener = itemSelectedListener
    }
}
