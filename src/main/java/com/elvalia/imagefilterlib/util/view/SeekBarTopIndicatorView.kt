/*
 * Shows a floating label above a SeekBar that follows the thumb and displays the progress as a
 * percentage. A caller passes each progress change to updateIndicator. That method builds the text
 * through formatProgressText and moves the label's container by setting its left or right margin.
 * showIndicator and hideIndicator fade the container in or out over 300 ms.
 */
package com.elvalia.imagefilterlib.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.elvalia.filterdatalib.japper.model.FilterProgressDirection
import com.elvalia.imagefilterlib.DimensionRes
import com.elvalia.imagefilterlib.FilterLayoutIds
import app.databinding2.TextProgressBindingBase
import ui.ext.inflateAndAttach

/**
 * Seekbar ust progress göstergesi
 */
class SeekBarTopIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: TextProgressBindingBase = inflateAndAttach(FilterLayoutIds.view_seekbar_top_indicator)

    private val paddingInset: Int = resources.getDimensionPixelSize(
        DimensionRes.paddingInsetSeekbar
    )

    //indikator ne kadar selbar merkezine göre kaydırılacak.
    private val indicatorMarginExtra: Int = resources.getDimensionPixelSize(
        DimensionRes.seekbarIndicatorMarginExtra
    )

    fun formatProgressText(
        seekBar: SeekBar?,
        progress: Int,
        direction: FilterProgressDirection
    ): String {
        // A null SeekBar falls back to max 1. BIDIRECTIONAL centres on max/2 and spans -50..50:
        // with max 100, progress 75 gives (75-50)*50/50 = 25 and progress 0 gives -50.
        // UNIDIRECTIONAL spans 0..100: progress 50 of max 200 gives 25. toInt truncates toward
        // zero.
        val max = seekBar?.max?.toFloat() ?: 1F
        val mid = (max / 2F)
        return when (direction) {
            FilterProgressDirection.BIDIRECTIONAL -> {
                ((progress - mid) * 50F / mid).toInt().toString()
            }
            FilterProgressDirection.UNIDIRECTIONAL -> {
                (progress * 100F / max).toInt().toString()
            }
        }
    }

    fun hideIndicator() {
        binding.container.animate().alpha(0F).setDuration(300L).start()
    }

    fun showIndicator() {
        binding.container.animate().alpha(1F).setDuration(300L).start()
    }

    /**
     * İndikator update
     */
    fun updateIndicator(
        seekBar: SeekBar?,
        progress: Int,
        direction: FilterProgressDirection
    ) {
        // The usable track width drops paddingInset on both sides. newPos scales that width by
        // progress/max: for example, 400 px with progress 50 and max 100 gives 200 px.
        val measuredWidth = (seekBar?.measuredWidth ?: 0) - paddingInset * 2
        val max = seekBar?.max ?: 0
        val newPos = (measuredWidth.toFloat() * progress) / max

        //set text
        binding.textView.text = formatProgressText(seekBar, progress, direction)

        //take margin
        val indicatorLayoutParams = binding.container.layoutParams

        // The cast requires the container to carry MarginLayoutParams. In RTL the same offset goes
        // into rightMargin, so the label is measured from the right edge.
        when (layoutDirection) {
            LAYOUT_DIRECTION_LTR -> {
                (indicatorLayoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    newPos.toInt() + (paddingInset / 2F).toInt() - indicatorMarginExtra
            }

            LAYOUT_DIRECTION_RTL -> {
                (indicatorLayoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    newPos.toInt() + (paddingInset / 2F).toInt() - indicatorMarginExtra
            }
        }

        //update margin
        binding.container.layoutParams = indicatorLayoutParams
    }
}
