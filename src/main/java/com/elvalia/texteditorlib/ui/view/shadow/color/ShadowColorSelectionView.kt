package com.elvalia.texteditorlib.ui.view.shadow.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import databinding.ViewShadowColorSelectionBinding
import texteditor.R

class ShadowColorSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewShadowColorSelectionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shadow_color_selection,
            this,
            true
        )

    private val adapter = ShadowColorAdapter()
    /**
     * Selection is kept in the items' own selected flags, which are changed in place on these
     * objects.
     */
    private val shadowColors: List<ShadowColorItemState> = Disposable.shadowColorItems

    private var colorSelectionListener: ((ShadowColorItemState) -> Unit)? = null

    init {
        binding.recyclerViewShadowColors.adapter = adapter
        adapter.updateItems(shadowColors)

        // Click handling updates the highlight first, then notifies the outside listener.
        adapter.itemClickListener = {
            selectColorItem(it)

            colorSelectionListener?.invoke(it)
        }

        // Starts with the first item selected; first() throws NoSuchElementException if the list
        // is empty.
        selectColorItem(shadowColors.first())
    }

    fun selectColorItem(item: ShadowColorItemState) {
        shadowColors.forEach {
            // ShadowColorItemState does not override equals, so this matches the same instance
            // only.
            it.selected = it == item
        }

        adapter.updateItems(shadowColors)

        val selectedIndex = shadowColors.indexOfFirst { it == item }
        binding.recyclerViewShadowColors.A1(selectedIndex)
    }

    fun setColorSelectionListener(itemSelectListener: (ShadowColorItemState) -> Unit) {
        colorSelectionListener = itemSelectListener
    }

    /**
     * Matching is by shaderData equality. If nothing matches, every item ends up deselected and
     * the list does not scroll.
     */
    fun setShadowColorData(shadowColorData: TextStyleShadowColorData) {
        shadowColors.forEach {
            it.selected = it.shadowColorData.shaderData == shadowColorData.shaderData
        }

        adapter.updateItems(shadowColors)

        val selectedIndex = shadowColors.indexOfFirst {
            it.shadowColorData.shaderData == shadowColorData.shaderData
        }

        if (selectedIndex != -1) {
            binding.recyclerViewShadowColors.A1(selectedIndex)
        }
    }
}
