/*
 * Lets the user pick a font fill, either a colour or a bitmap pattern, plus its opacity, and
 * reports each change for the text style being edited. setColorFontData loads the current style,
 * marks the preset with the same shader, scrolls to it and sets the opacity slider and label.
 * After that, preset taps and user slider moves each build a modified copy of that style and pass
 * it to the selection or opacity listener. Before setColorFontData runs, taps only move the
 * highlight and slider moves are ignored. Scrolling the list or tapping the Colors and Patterns
 * mini tabs keeps the tab highlight in step with the visible part of the list.
 */
package com.elvalia.texteditorlib.ui.view.color.font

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
import app.texteditor.binding.ColorFontSelectionBinding
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import ui.seekbar.EmptySeekBarListener

class ColorFontControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is added as a child of this view during
     * construction.
     */
    val binding =
        DataBindingUtil.inflate<ColorFontSelectionBinding>(
            LayoutInflater.from(context),
            LayoutRes.view_color_font_controller,
            this,
            true
        )

    private val adapter = ColorFontAdapter()
    /**
     * Built once from the presets; the same objects are handed to the adapter and their selection
     * flags are changed in place.
     */
    private val itemViewStates = ColorFontDataProvider.createItemViewStates(context.applicationContext)
    /**
     * The style being edited: null until setColorFontData, then replaced by a copy on every user
     * change.
     */
    private var colorFontData: TextStyleColorFontData? = null
    private var colorFontSelectionListener: ((TextStyleColorFontData, Int) -> Unit)? = null
    private var colorFontOpacityChangeListener: ((TextStyleColorFontData) -> Unit)? =
        null

    /**
     * Positions of the first colour preset and the first pattern preset, or -1 when none exists;
     * they serve as scroll targets for the mini tabs and as the tab switch point.
     */
    private val colorIndex = itemViewStates.indexOfFirst { it.textStyleColorFontData.shaderData is ShaderData.Color }
    private val patternIndex = itemViewStates.indexOfFirst { it.textStyleColorFontData.shaderData is ShaderData.Pattern }

    private companion object {}

    init {
        binding.recyclerViewColorFontSelection.adapter = adapter

        adapter.setItemClickListener { selectedItemViewState, pos ->
            selectItem(selectedItemViewState)
            colorFontData?.let {
                // Keeps the current alpha and takes only the shader from the tapped preset.
                colorFontData = it.copy(shaderData = selectedItemViewState.textStyleColorFontData.shaderData)
                colorFontSelectionListener?.invoke(colorFontData!!, pos)
            }
        }

        binding.seekBarOpacity.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Progress set from code is skipped, so assigning progress in setColorFontData
                // does not call the opacity listener back.
                if (fromUser) {
                    colorFontData?.let {
                        // Maps slider 0..100 onto the alpha range: with a range of 0.2..1.0,
                        // progress 50 gives 0.6.
                        val alpha = it.alphaRange.toValue(progress.toFloat())
                        colorFontData = it.copy(alpha = alpha)
                        colorFontOpacityChangeListener?.invoke(colorFontData!!)
                        binding.textViewOpacity.text =
                            colorFontData!!.alphaRange.toPercent(colorFontData!!.alpha).toInt()
                                .toString()
                    }
                }
            }
        })

        binding.recyclerViewColorFontSelection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.recyclerViewColorFontSelection.layoutManager
                layoutManager ?: return

                if (layoutManager is LinearLayoutManager) {
                    // Once the last fully visible row reaches the first pattern, the Patterns tab
                    // is highlighted; scrolling back before it returns to Colors.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= patternIndex) {
                        updatePatternTabUi()
                    } else {
                        updateColorTabUi()
                    }
                }
            }
        })

        binding.layoutMiniTabColors.setOnClickListener {
            onColorTabClick(it)
        }

        binding.layoutMiniTabPatterns.setOnClickListener {
            onPatternTabClick(it)
        }

        // Starts with the first preset highlighted, which requires a non-empty preset list because
        // first() throws on an empty one.
        selectItem(itemViewStates.first())

        updateColorTabUi()
    }

    private fun onColorTabClick(it: View?) {
        binding.recyclerViewColorFontSelection.scrollToPosition(colorIndex)
        updateColorTabUi()
    }

    private fun onPatternTabClick(it: View?) {
        binding.recyclerViewColorFontSelection.scrollToPosition(patternIndex)
        updatePatternTabUi()
    }

    /**
     * Inverse of toValue: on a range of 0.2..1.0, value 0.6 gives (0.4 * 100) / 0.8 = 50.
     */
    private fun Range.toProgress(value: Float) =
        (value - start) * 100.toFloat() / (end - start)

    /**
     * Same formula as toProgress, used for the percentage shown in the label.
     */
    private fun Range.toPercent(value: Float) =
        (value - start) * 100.toFloat() / (end - start)

    /**
     * Maps 0..100 back into the range: 50 on 0.2..1.0 gives 0.8 * 50 / 100 + 0.2 = 0.6.
     */
    private fun Range.toValue(value: Float) =
        (end - start) * value / 100.toFloat() + start

    private fun selectItem(item: ColorFontItemViewState) {
        // Uses data-class equality, which compares both the preset data and the isSelected flag
        // rather than object identity.
        itemViewStates.forEach { it.isSelected = it == item }
        adapter.setItems(itemViewStates)
    }

    fun setColorFontData(colorFontData: TextStyleColorFontData) {
        this.colorFontData = colorFontData

        itemViewStates.forEach {
            // Matches by shader only, so the incoming alpha does not affect the highlight; if no
            // preset matches, none is highlighted and the list is not scrolled.
            it.isSelected = it.textStyleColorFontData.shaderData == colorFontData.shaderData
        }
        adapter.setItems(itemViewStates)

        val selectedIndex =
            itemViewStates.indexOfFirst { it.textStyleColorFontData.shaderData == colorFontData.shaderData }
        if (selectedIndex != -1) {
            binding.recyclerViewColorFontSelection.scrollToPosition(selectedIndex)
        }

        // The max is set before the progress because SeekBar clamps progress to the current max.
        binding.seekBarOpacity.max = 100
        binding.seekBarOpacity.progress = colorFontData.alphaRange.toProgress(colorFontData.alpha).toInt()
        binding.textViewOpacity.text = colorFontData.alphaRange.toPercent(colorFontData.alpha).toInt().toString()
    }

    fun setColorFontOpacityChangeListener(colorFontOpacityChangeListener: (TextStyleColorFontData) -> Unit) {
        this.colorFontOpacityChangeListener = colorFontOpacityChangeListener
    }

    fun setColorFontSelectionListener(itemSelectListener: (TextStyleColorFontData, Int) -> Unit) {
        this.colorFontSelectionListener = itemSelectListener
    }

    /**
     * Blue label with a visible dot for the active tab; the other tab gets a white label and an
     * INVISIBLE dot, which still keeps its space.
     */
    private fun updateColorTabUi() {
        binding.textViewMiniTabColors.setTextColor(ContextCompat.getColor(context, ColorRes.texteditorlib_blue))
        binding.dotColors.visibility = VISIBLE

        binding.textViewMiniTabPatterns.setTextColor(ContextCompat.getColor(context, ColorRes.color_white))
        binding.dotPatterns.visibility = INVISIBLE
    }

    private fun updatePatternTabUi() {
        binding.textViewMiniTabColors.setTextColor(ContextCompat.getColor(context, ColorRes.color_white))
        binding.dotColors.visibility = INVISIBLE

        binding.textViewMiniTabPatterns.setTextColor(ContextCompat.getColor(context, ColorRes.texteditorlib_blue))
        binding.dotPatterns.visibility = VISIBLE
    }
}
