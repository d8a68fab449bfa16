/*
 * Shows two horizontal pickers, one of text style rows and one of color dashes, and reports the
 * chosen style as an OutlineTextDrawData to a listener. Each pick goes through selectTextItem or
 * selectColorItem. These clear the old item's isSelected flag, set the new one, pass the old and
 * new index to the adapter and then store the new index. Picking a text row copies its font,
 * typeface, spacings and color into fields. Picking a color only changes selectedColorId. A tap on
 * a text row reports SELECT and a tap on a color reports UPDATE. The programmatic select methods
 * report nothing.
 */
package com.elvalia.segmentationuilib.views.outline.view.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.segmentationuilib.ResourceIds
import com.elvalia.segmentationuilib.binding.OutlineTextLayoutBinding
import com.elvalia.segmentationuilib.util.ViewHelper
import com.elvalia.segmentationuilib.views.outline.DashColorAdapter
import com.elvalia.segmentationuilib.views.outline.DashItem
import com.elvalia.segmentationuilib.views.outline.DashItemSource
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import com.elvalia.segmentationuilib.views.outline.data.OutlineTextDrawData

class OutlineTextSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
     */
    private val binding: OutlineTextLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            ResourceIds.LayoutIds.layout_outline_text,
            this,
            true
        )

    /**
     * While this is null, changes are not reported.
     */
    var textDrawDataChangedListener: ((OutlineDataChangeType, OutlineTextDrawData) -> Unit)? = null

    /**
     * -1 means no row is selected; the select methods skip clearing the old flag in that case.
     */
    private var selectedTextIndex: Int = -1
    private var selectedColorIndex: Int = -1

    private var selectedFontName: String = ""
    private var selectedColor: Int = Color.BLACK
    private var selectedTypeFace: Typeface = Typeface.DEFAULT

    private val textAdapter = OutlineTextAdapter()
    private val colorItems: ArrayList<DashItem> = DashItemSource.getDashItems()
    private val colorAdapter = DashColorAdapter()
    private var selectedColorId: Int = -1
    /**
     * Holds the same item objects the caller passed in, so the isSelected flags are set on the
     * caller's items.
     */
    private val textItems: ArrayList<OutlineTextItemViewState> = ArrayList()

    private var letterSpacing: Float = 0f
    private var lineSpacing: Float = 0f

    init {
        // Turning off change animations lets rows refreshed by updateSelection redraw without a
        // cross-fade. The cast throws if the animator is not a SimpleItemAnimator.
        binding.textRecyclerView.apply {
            adapter = textAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        textAdapter.setOnItemSelected {
            selectTextItem(it.index)
            notifyDataChanged(OutlineDataChangeType.SELECT)
        }

        binding.textColorRecyclerView.apply {
            adapter = colorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // A color tap reports UPDATE, while a text tap reports SELECT, so the listener can tell
        // the two kinds of change apart.
        colorAdapter.setOnItemSelected {
            selectColorItem(it.index)
            notifyDataChanged(OutlineDataChangeType.UPDATE)
        }

        colorAdapter.setItems(colorItems)
        // This runs in the constructor, before any listener can be set, so the first color is
        // marked without notifying anyone.
        colorItems.firstOrNull()?.let { selectColorItem(0) }
    }

    fun setOutlineTextItemViewStateList(outlineTextItemViewStateList: ArrayList<OutlineTextItemViewState>) {
        textItems.clear()
        // Resetting first stops selectTextItem from clearing a flag at an old index, which may lie
        // past the end of the new list.
        selectedTextIndex = -1
        textItems.addAll(outlineTextItemViewStateList)

        textAdapter.setItems(textItems)
        // Picks the first entry without calling notifyDataChanged. The listener hears of it only
        // on a tap or a refreshTextDrawData call. An empty list leaves no row selected.
        textItems.firstOrNull()?.let { selectTextItem(0) }
    }

    /**
     * Neither selection here notifies the listener; call refreshTextDrawData afterwards if it must
     * hear of the change.
     */
    fun selectFirstItems() {
        textItems.firstOrNull()?.let {
            selectTextItem(0)
            binding.textRecyclerView.scrollToPosition(0)
        }

        colorItems.firstOrNull()?.let {
            selectColorItem(0)
            binding.textColorRecyclerView.scrollToPosition(0)
        }
    }

    fun refreshTextDrawData() {
        ViewHelper.refresh(this)
        notifyDataChanged(OutlineDataChangeType.SELECT)
    }

    private fun notifyDataChanged(type: OutlineDataChangeType) {
        textDrawDataChangedListener?.invoke(
            type,
            OutlineTextDrawData(
                fontName = selectedFontName,
                typeface = selectedTypeFace,
                colorId = selectedColorId,
                textColor = selectedColor,
                letterSpacing = letterSpacing,
                lineSpacing = lineSpacing
            )
        )
    }

    /**
     * Say row 2 is selected and row 0 is tapped. Row 2 is unflagged, row 0 is flagged, the adapter
     * gets (2, 0) and the field becomes 0. The adapter must see the old index, so the field is
     * written last. Reselecting the same row clears its flag and sets it again.
     */
    private fun selectTextItem(index: Int) {
        if (selectedTextIndex != -1) {
            textItems[selectedTextIndex].isSelected = false
        }

        if (index != -1) {
            textItems[index].isSelected = true
            selectedFontName = textItems[index].fontName
            selectedTypeFace = textItems[index].typeface
            letterSpacing = textItems[index].letterSpacing
            lineSpacing = textItems[index].lineSpacing
            selectedColor = textItems[index].color
        }

        textAdapter.updateSelection(
            list = textItems,
            selectedIndex = selectedTextIndex,
            index = index
        )

        selectedTextIndex = index
    }

    /**
     * Unlike selectTextItem, this leaves selectedColor alone. The next report carries the new
     * colorId next to the color taken from the last text row.
     */
    private fun selectColorItem(index: Int) {
        if (selectedColorIndex != -1) {
            colorItems[selectedColorIndex].isSelected = false
        }

        if (index != -1) {
            colorItems[index].isSelected = true
            selectedColorId = colorItems[index].id
        }

        colorAdapter.updateSelection(
            list = colorItems,
            selectedIndex = selectedColorIndex,
            index = index
        )

        selectedColorIndex = index
    }
}
