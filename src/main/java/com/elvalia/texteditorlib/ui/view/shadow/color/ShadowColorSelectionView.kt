/*
 * Presents the preset shadow colors as a single-choice list. One fixed list of item states is
 * kept, and each selection flips their selected flags, pushes the same list back into the adapter
 * and scrolls to the chosen row. A tap selects and then notifies the external listener, while
 * setShadowColorData selects by matching shader data and notifies no one. The first preset is
 * selected at construction, before any listener can be set.
 */
package com.elvalia.texteditorlib.ui.view.shadow.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import app.texteditor.binding.RecyclerViewBinding
import texteditor.R
import textstyle.ShadowColorPresets

class ShadowColorSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: RecyclerViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shadow_color_selection,
            this,
            true
        )

    private val adapter = ShadowColorAdapter()
    /**
     * Built once and never replaced; the adapter holds these same objects, so changing selected
     * here and then calling updateItems is enough to redraw.
     */
    private val shadowColors: List<ShadowColorItemState> = ShadowColorPresets.INSTANCE.getShadowColors().map { ShadowColorItemState(it, false) }

    private var colorSelectionListener: ((ShadowColorItemState) -> Unit)? = null

    init {
        binding.recyclerViewShadowColors.adapter = adapter
        adapter.updateItems(shadowColors)

        // Selection is updated before the outside listener runs, so the listener sees the list
        // already showing the new choice.
        adapter.itemClickListener = {
            selectColorItem(it)

            colorSelectionListener?.invoke(it)
        }

        // first() throws NoSuchElementException if the preset list is empty.
        selectColorItem(shadowColors.first())
    }

    fun selectColorItem(item: ShadowColorItemState) {
        shadowColors.forEach {
            // ShadowColorItemState does not override equals, so this compares references. The item
            // must be one of shadowColors, and any other object clears every selection.
            it.selected = it == item
        }

        adapter.updateItems(shadowColors)

        // Found by reference as well, which gives the tapped row's index when the item came from
        // this list.
        val selectedIndex = shadowColors.indexOfFirst { it == item }
        binding.recyclerViewShadowColors.smoothScrollToPosition(selectedIndex)
    }

    fun setColorSelectionListener(itemSelectListener: (ShadowColorItemState) -> Unit) {
        colorSelectionListener = itemSelectListener
    }

    fun setShadowColorData(shadowColorData: TextStyleShadowColorData) {
        shadowColors.forEach {
            // Matches by shaderData equality, so a data object from elsewhere can select a preset.
            // If several presets have equal shader data, all of them are marked, and if none
            // match, all are cleared.
            it.selected = it.shadowColorData.shaderData == shadowColorData.shaderData
        }

        adapter.updateItems(shadowColors)

        val selectedIndex = shadowColors.indexOfFirst {
            it.shadowColorData.shaderData == shadowColorData.shaderData
        }

        // A value with no matching preset leaves the list unscrolled.
        if (selectedIndex != -1) {
            binding.recyclerViewShadowColors.smoothScrollToPosition(selectedIndex)
        }
    }
}
