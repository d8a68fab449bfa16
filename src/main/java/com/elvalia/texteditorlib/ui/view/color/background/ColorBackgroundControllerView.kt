/*
 * Shows the background choices (a no-background entry, colors, then patterns) with one
 * highlighted, an opacity seek bar, and two mini tabs that jump to and follow the color and
 * pattern sections. The current TextStyleColorBackgroundData is kept in styleData. Item clicks and
 * user drags on the seek bar copy it with a new shader or alpha and report it through the
 * selection or opacity listener. Until setColorBackgroundData is called styleData is null, so
 * clicks still move the highlight but no callback fires, and seek bar drags do nothing.
 */
package com.elvalia.texteditorlib.ui.view.color.background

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

import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData

import app.texteditor.binding.ColorBackgroundSelectionBinding

import app.resources2.ColorRes
import app.resources2.LayoutRes

import ui.seekbar.EmptySeekBarListener

class ColorBackgroundControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ColorBackgroundSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutRes.view_color_background_controller, this, true
    )

    private val adapter = BackgroundColorAdapter()

    /**
     * Loaded once at construction; selection flags are changed in place on these items and the
     * same list is handed back to the adapter.
     */
    private var items =
        ColorBackgroundItemProvider.getItems(context.applicationContext)

    /**
     * First color item and first pattern item, or -1 if none; the mini tabs scroll to these, and
     * the scroll listener treats positions at or after patternIndex as the pattern section.
     */
    private val colorIndex =
        items.indexOfFirst { it.textStyleColorBackgroundData.shaderData is ShaderData.Color }
    private val patternIndex =
        items.indexOfFirst { it.textStyleColorBackgroundData.shaderData is ShaderData.Pattern }

    /**
     * Maps a value in the range to 0..100, e.g. range 0..255 with value 127.5 gives 50.
     */
    private fun toPercent(range: Range, value: Float): Float {
        return 100f * (value - range.start) / (range.end - range.start)
    }

    private fun toDisplayPercent(range: Range, value: Float): Float {
        return 100f * (value - range.start) / (range.end - range.start)
    }

    /**
     * Inverse of toPercent: 50 percent of range 0..255 gives 127.5.
     */
    private fun fromPercent(range: Range, percent: Float): Float {
        return percent * (range.end - range.start) / 100f + range.start
    }

    /**
     * Marks the clicked item selected, clears the others, and resubmits the list so the adapter
     * redraws the highlight.
     */
    private fun updateSelection(selected: ColorBackgroundItemViewState) {
        items.forEach {
            it.setSelected(it == selected)
        }
        adapter.setItems(items)
    }

    init {
        binding.recyclerViewColorBackground.adapter = adapter
        // Only shaderData is replaced, so the current alpha carries over to the new choice; pos is
        // the clicked adapter position.
        adapter.setItemClickListener { item, pos ->
            updateSelection(item)
            styleData?.let {
                styleData = it.copy(shaderData = item.textStyleColorBackgroundData.shaderData)
                selectionListener?.invoke(styleData!!, pos)
            }
        }
        binding.seekBarOpacity.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Progress set in code, such as in setColorBackgroundData, is ignored, so loading
                // data does not echo back to the opacity listener.
                if (!fromUser) return
                styleData?.let {
                    // Progress 0..100 becomes alpha in alphaRange; the label is computed again
                    // from that alpha and shows a whole percent, rounded toward zero.
                    styleData = it.copy(
                        alpha = fromPercent(it.alphaRange, progress.toFloat())
                    )
                    opacityListener?.invoke(styleData!!)
                    binding.textViewOpacity.text =
                        toDisplayPercent(styleData!!.alphaRange, styleData!!.alpha).toInt()
                            .toString()
                }
            }
        })

        // Keeps the mini tabs in sync with the section of the list that is scrolled into view.
        binding.recyclerViewColorBackground.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = binding.recyclerViewColorBackground.layoutManager

                    layoutManager?.let { l ->
                        if (l is LinearLayoutManager) {
                            // The section follows the first visible item: anything at or past the
                            // first pattern highlights the Patterns tab.
                            if (l.findFirstVisibleItemPosition() >= patternIndex) {
                                showPatternTab()
                            } else {
                                showColorTab()
                            }
                        }
                    }
                }
            }
        )

        // Highlights the tab right away; the scroll listener keeps updating the tabs while the
        // smooth scroll runs.
        binding.layoutMiniTabColors.setOnClickListener {
            binding.recyclerViewColorBackground.smoothScrollToPosition(colorIndex)
            showColorTab()
        }

        binding.layoutMiniTabPatterns.setOnClickListener {
            binding.recyclerViewColorBackground.smoothScrollToPosition(patternIndex)
            showPatternTab()
        }

        // The provider always puts its no-background entry first, so the list is never empty and
        // that entry starts highlighted.
        items.first().also {
            updateSelection(it)
        }

        showColorTab()
    }

    /**
     * The active tab gets blue text and a visible dot; the other tab's dot is INVISIBLE, so it
     * still keeps its space.
     */
    private fun showColorTab() {
        with(binding) {
            textViewMiniTabColors.setTextColor(ContextCompat.getColor(context, ColorRes.texteditorlib_blue))
            dotColors.visibility = View.VISIBLE
            textViewMiniTabPatterns.setTextColor(ContextCompat.getColor(context, ColorRes.color_white))
            dotPatterns.visibility = View.INVISIBLE
        }
    }

    private fun showPatternTab() {
        with(binding) {
            textViewMiniTabColors.setTextColor(ContextCompat.getColor(context, ColorRes.color_white))
            dotColors.visibility = View.INVISIBLE
            textViewMiniTabPatterns.setTextColor(ContextCompat.getColor(context, ColorRes.texteditorlib_blue))
            dotPatterns.visibility = View.VISIBLE
        }
    }

    private var styleData: TextStyleColorBackgroundData? = null
    private var opacityListener: ((TextStyleColorBackgroundData) -> Unit)? = null
    private var selectionListener: ((TextStyleColorBackgroundData, Int) -> Unit)? = null

    /**
     * Items are matched by shaderData equality, not by identity, so incoming data with a different
     * alpha still highlights the right choice; the list scrolls there only when a match is found.
     */
    fun setColorBackgroundData(colorBackgroundData: TextStyleColorBackgroundData) {
        styleData = colorBackgroundData

        items.forEach {
            it.setSelected(it.textStyleColorBackgroundData.shaderData == colorBackgroundData.shaderData)
        }
        adapter.setItems(items)

        items.indexOfFirst { it.textStyleColorBackgroundData.shaderData == colorBackgroundData.shaderData }.also {
            if (it != -1) {
                binding.recyclerViewColorBackground.smoothScrollToPosition(it)
            }
        }

        // The max is set to 100 before progress, so the 0..100 percent fits; progress keeps only
        // the whole percent.
        binding.seekBarOpacity.max = 100
        binding.seekBarOpacity.progress =
            toPercent(colorBackgroundData.alphaRange, colorBackgroundData.alpha).toInt()

        binding.textViewOpacity.text =
            toDisplayPercent(styleData!!.alphaRange, styleData!!.alpha).toInt().toString()
    }

    /**
     * Replaces any earlier callback; it runs only on user drags, and only once data has been set.
     */
    fun setColorBackgroundOpacityChangeListener(
        colorBackgroundOpacityChangeListener: (TextStyleColorBackgroundData) -> Unit
    ) {
        this.opacityListener = colorBackgroundOpacityChangeListener
    }

    fun setColorBackgroundSelectionListener(
        itemSelectListener: (TextStyleColorBackgroundData, Int) -> Unit
    ) {
        this.selectionListener = itemSelectListener
    }

    companion object
}
