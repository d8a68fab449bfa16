/*
 * Shows the fixed palette as a list of selectable swatches and slides the panel vertically in and
 * out. A tap or selectColor marks one item selected, resends the list to the adapter and reports
 * the chosen color through onColorChanged. selectItem and selectDefaultItem only change the
 * highlight. Sliding animates translationY between 0 and the measured height and fades alpha as it
 * moves. Both slide calls do nothing until onSizeChanged has recorded a height.
 */
package com.elvalia.portraitlib.view.portrait.selection.color

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.ViewSlideState
import com.elvalia.portraitlib.view.portrait.japper.PortraitColor
import ui.portrait.databinding.RecyclerBaseBinding

class ColorSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onColorChanged: ((PortraitColor) -> Unit)? = null

    val binding: RecyclerBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.layout_portrait_color_selection,
            this,
            true
        )

    private var viewHeight = 0f
    /**
     * Current translation, kept so a slide that starts mid-animation continues from where the view
     * is instead of jumping.
     */
    private var slideOffset = 0f

    private var slideState = ViewSlideState.SLIDED_OUT

    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener {
            slideOffset = it.animatedValue as Float
            translationY = it.animatedValue as Float
            // Opacity falls linearly with distance: with a height of 400, an offset of 100 gives
            // alpha 0.75 and an offset of 400 gives 0. viewHeight is nonzero here because both
            // slide methods return early on 0.
            alpha = 1 - (it.animatedValue as Float / viewHeight)
        }
    }

    /**
     * One state object per palette color, all unselected and selectable at first; these same
     * instances are mutated and handed back to the adapter.
     */
    private val colorItems = PortraitColorPalette.colors.map { ColorPickerItemViewState(it, isSelected = false, selectable = true) }

    private val adapter = ColorPickerAdapter()

    init {
        binding.recyclerViewColorSelection.adapter = adapter
        adapter.setItems(colorItems)
        adapter.setOnItemClickListener { c ->
            selectItem(c)
            onColorChanged?.invoke(c.portraitColor)
        }

        // Highlights the first color without firing onColorChanged; an empty palette would make
        // this index throw.
        selectItem(colorItems[0])
    }

    fun selectItem(portraitColorPickerItemViewState: ColorPickerItemViewState) {
        colorItems.forEach {
            // Matches on portraitColor alone, so the current selection flags of either item do not
            // affect which entry is chosen.
            it.isSelected = portraitColorPickerItemViewState.portraitColor == it.portraitColor
        }
        adapter.setItems(colorItems)
    }

    fun setSlideState(isSlideIn: Boolean) {
        // Only records the state with no animation; onSizeChanged and the slide methods act on it
        // later.
        slideState = if (isSlideIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun slideIn() {
        //not calculated yet
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true

            // Starting from slideOffset lets an interrupted slide-out reverse from its current
            // position.
            slideAnimator.setFloatValues(slideOffset, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        //not calculated yet
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true

            slideAnimator.setFloatValues(slideOffset, viewHeight)
            slideAnimator.start()
        }
    }

    fun selectColor(portraitColor: PortraitColor?) {
        // A null or unknown color matches nothing, which leaves both the selection and the
        // listener untouched.
        colorItems.firstOrNull { it.portraitColor == portraitColor }?.let {
            selectItem(it)
            onColorChanged?.invoke(it.portraitColor)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewHeight = h.toFloat()
        val currentFrameViewTranslationY = viewHeight
        // Only a hidden panel is moved down by its new height; a shown panel keeps its current
        // translation.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = currentFrameViewTranslationY
            slideOffset = viewHeight
        }
    }

    fun selectDefaultItem() {
        selectItem(colorItems[0])
    }

    fun setColorPickingEnabled(isEnabled: Boolean) {
        // The flags change in place, so the list is resent to force a full rebind, which updates
        // alpha and tap handling.
        colorItems.forEach { it.selectable = isEnabled }
        adapter.setItems(colorItems)
    }
}
