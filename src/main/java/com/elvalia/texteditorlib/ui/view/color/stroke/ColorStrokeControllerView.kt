/*
 * Combines a scrollable list of stroke fills with a seek bar for stroke width, and reports edits
 * to the styling it was given. setColorStrokeData stores the current TextStyleColorStrokeData,
 * marks the matching list item and positions the seek bar. After that, list taps and user seek-bar
 * moves each build a copy with only the fill or only the width changed, and pass it to the
 * selection or width listener. Until setColorStrokeData is called, taps only move the highlight
 * and width changes do nothing. Two mini tabs jump to the first color or first pattern item, and
 * the list's scroll position decides which tab is lit.
 */
package com.elvalia.texteditorlib.ui.view.color.stroke

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.texteditor.binding.ColorStrokeLayoutBase
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import ui.seekbar.EmptySeekBarListener

class ColorStrokeControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ColorStrokeLayoutBase = DataBindingUtil.inflate<ColorStrokeLayoutBase>(
        LayoutInflater.from(context),
        LayoutRes.view_color_stroke_controller,
        this,
        true
    )

    /**
     * Holds the last styling received or produced; each edit replaces it with a copy, so the other
     * field keeps its earlier value across mixed fill and width changes.
     */
    private var colorStrokeData: TextStyleColorStrokeData? = null

    private var strokeWidthChangeListener: ((TextStyleColorStrokeData) -> Unit)? = null

    private var selectionListener: ((TextStyleColorStrokeData, Int) -> Unit)? = null

    private val adapter = ColorStrokeAdapter()
    /**
     * Loaded once; these are the same objects the adapter binds, so setting isSelected here is
     * what the rows display.
     */
    private var itemViewStates = ColorStrokeItemProvider.loadItems(context.applicationContext)

    init {
        binding.recyclerViewColorStrokeSelection.adapter = adapter
        // position is the adapter position of the tapped row; the listener gets the stored data
        // with the tapped item's shaderData and the existing width.
        adapter.setItemClickListener { selectedItemViewState, position ->
            updateSelection(selectedItemViewState)
            colorStrokeData?.let {
                colorStrokeData = it.copy(shaderData = selectedItemViewState.colorStrokeData.shaderData)
                selectionListener?.invoke(colorStrokeData!!, position)
            }
        }
        binding.seekBarStrokeWidth.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Skips programmatic changes, so setting progress in setColorStrokeData does not
                // echo back to the width listener.
                if (fromUser) {
                    colorStrokeData?.let {
                        // Maps 0..100 progress back into the range, e.g. start 2, end 12, progress
                        // 50 gives 10 * 50 / 100 + 2 = 7.
                        colorStrokeData = it.copy(strokeWidth = it.strokeWidthRange.toValue(progress.toFloat()))
                        strokeWidthChangeListener?.invoke(colorStrokeData!!)
                        binding.textViewStrokeWidthValue.text =
                            colorStrokeData!!.strokeWidthRange.toPercent(colorStrokeData!!.strokeWidth)
                                .toInt().toString()
                    }
                }
            }
        })
        // Highlights the tab of the section currently scrolled into view
        binding.recyclerViewColorStrokeSelection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.recyclerViewColorStrokeSelection.layoutManager?.let {
                    if (it is LinearLayoutManager) {
                        // Uses the section start found by the second init block: the Patterns tab
                        // is lit once the first visible row is at or past the first pattern item.
                        if (it.findFirstVisibleItemPosition() >= patternIndex) {
                            showPatternTab()
                        } else {
                            showColorTab()
                        }
                    }
                }
            }
        })
        binding.layoutMiniTabColors.setOnClickListener(::onColorTabClick)
        binding.layoutMiniTabPatterns.setOnClickListener(::onPatternTabClick)
        // Before any data arrives, the first item, which is the provider's no-stroke entry, is
        // shown as selected.
        updateSelection(itemViewStates.first())
        showColorTab()
    }

    private fun onColorTabClick(view: View) {
        binding.recyclerViewColorStrokeSelection.smoothScrollToPosition(colorIndex)
        showColorTab()
    }

    private fun onPatternTabClick(view: View) {
        binding.recyclerViewColorStrokeSelection.smoothScrollToPosition(patternIndex)
        showPatternTab()
    }

    /**
     * Gives the value's linear position in the range on a 0..100 scale, e.g. start 0, end 10,
     * value 3.33 gives 33.3, which shows as 33 after toInt truncates it; toPercent computes the
     * same figure for the label.
     */
    private fun Range.toProgress(value: Float) = ((value - start) * 100f) / (end - start)

    private fun Range.toPercent(value: Float) = ((value - start) * 100f) / (end - start)

    private fun Range.toValue(progress: Float) = ((end - start) * progress) / 100f + start

    private fun updateSelection(item: ColorStrokeItemViewState) {
        // Selects by data-class equality, which compares both the stroke data and isSelected;
        // every other item is cleared.
        itemViewStates.forEach { it.isSelected = it == item }
        adapter.setItemViewStates(itemViewStates)
    }

    private fun showColorTab() {
        binding.textViewMiniTabColors.setTextColor(
            ContextCompat.getColor(context, ColorRes.texteditorlib_blue)
        )
        binding.dotMiniTabColors.visibility = View.VISIBLE

        binding.textViewMiniTabPatterns.setTextColor(
            ContextCompat.getColor(context, ColorRes.color_white)
        )
        binding.dotMiniTabPatterns.visibility = View.INVISIBLE
    }

    private fun showPatternTab() {
        binding.textViewMiniTabColors.setTextColor(
            ContextCompat.getColor(context, ColorRes.color_white)
        )
        binding.dotMiniTabColors.visibility = View.INVISIBLE

        binding.textViewMiniTabPatterns.setTextColor(
            ContextCompat.getColor(context, ColorRes.texteditorlib_blue)
        )
        binding.dotMiniTabPatterns.visibility = View.VISIBLE
    }

    fun setColorStrokeData(colorStrokeData: TextStyleColorStrokeData) {
        this.colorStrokeData = colorStrokeData
        itemViewStates.forEach {
            // Matches on shaderData only and ignores width. Data with a null shaderData matches
            // the no-stroke entry. A fill with no match leaves nothing selected and skips the
            // scroll.
            it.isSelected = it.colorStrokeData.shaderData == colorStrokeData.shaderData
        }
        adapter.setItemViewStates(itemViewStates)
        val position =
            itemViewStates.indexOfFirst { it.colorStrokeData.shaderData == colorStrokeData.shaderData }
        if (position != -1) {
            binding.recyclerViewColorStrokeSelection.smoothScrollToPosition(position)
        }

        // Max is set before progress so the computed value is checked against 100 and not against
        // an earlier max.
        binding.seekBarStrokeWidth.max = 100
        binding.seekBarStrokeWidth.progress =
            colorStrokeData.strokeWidthRange.toProgress(colorStrokeData.strokeWidth).toInt()
        binding.textViewStrokeWidthValue.text =
            colorStrokeData.strokeWidthRange.toPercent(colorStrokeData.strokeWidth).toInt()
                .toString()
    }

    fun setColorStrokeSelectionListener(itemSelectListener: (TextStyleColorStrokeData, Int) -> Unit) {
        selectionListener = itemSelectListener
    }

    fun setColorStrokeWidthChangeListener(colorStrokeWidthChangeListener: (TextStyleColorStrokeData) -> Unit) {
        strokeWidthChangeListener = colorStrokeWidthChangeListener
    }

    companion object {

    }

    private val colorIndex: Int

    private val patternIndex: Int

    // First positions of the color and pattern sections, -1 if absent
    init {
        var index = -1
        itemViewStates.run {
            loop@for (i in indices) {
                val item = get(i).colorStrokeData
                when (item.shaderData) {
                    is ShaderData.Color -> {
                        index = i
                        break@loop
                    }
                    else -> Unit
                }
            }
            colorIndex = index
            // Reset so a missing pattern section yields -1 instead of the color index. Kotlin runs
            // this block after the earlier init block, and both values are read only from tab
            // clicks and scroll callbacks.
            index = -1
            loop@for (i in indices) {
                val item = get(i).colorStrokeData
                when (item.shaderData) {
                    is ShaderData.Pattern -> {
                        index = i
                        break@loop
                    }
                    else -> Unit
                }
            }
            patternIndex = index
        }
    }
}
