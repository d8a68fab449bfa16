/*
 * Lets the user pick an outline shape from a list and set its size and spacing with two seek bars,
 * then reports the result to a listener as a ShapeChangeData. Selecting a row copies that shape's
 * drawable id and colors into fields that dispatchChange reads together with both seek bar
 * positions. Clicks, user drags and refresh() each send an event. reset() only restores the
 * controls and is silent.
 */
package com.elvalia.segmentationuilib.views.outline.view.shape

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.segmentationuilib.ResourceIds
import com.elvalia.segmentationuilib.binding.OutlineShapeBinding
import com.elvalia.segmentationuilib.util.ViewHelper
import com.elvalia.segmentationuilib.util.view.SimpleSeekBarListener
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import com.elvalia.segmentationuilib.views.outline.data.ShapeChangeData

class OutlineShapeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached directly to this LinearLayout, so the inflated views become its children.
     */
    private val binding: OutlineShapeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            ResourceIds.LayoutIds.layout_outline_shape,
            this,
            true
        )

    /**
     * Minimum shape size in whole pixels; size is computed in Int arithmetic, unlike spacing.
     */
    private val minShapeSize =
        resources.getDimensionPixelSize(ResourceIds.DimenIds.outlineMinShapeSize)

    private val maxShapeSize =
        resources.getDimensionPixelSize(ResourceIds.DimenIds.outlineMaxShapeSize)

    private val maxShapeSpace =
        resources.getDimensionPixelSize(ResourceIds.DimenIds.outlineMaxShapeSpace).toFloat()


    /**
     * -1 stands for no selection and is passed to the adapter as the row to clear.
     */
    private var selectedIndex: Int = -1
    private val shapeItems = ShapeItemSource.createShapeItems()
    private val adapter = ShapeAdapter()

    /**
     * The drawable id of the chosen shape, set together with colors in selectIndex.
     */
    private var selectedId = 0
    /**
     * The chosen shape's colors; until a shape is selected this stays null and an empty list is
     * sent instead.
     */
    private var colors: List<Int>? = null

    var shapeDrawDataChangedListener: ((type: OutlineDataChangeType, shapeChangeData: ShapeChangeData) -> Unit)? =
        null

    init {

        // Turning off change animations stops the selection rebinds from flashing.
        binding.shapeRecyclerView.adapter = adapter
        (binding.shapeRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Unlike the dash view, a row click here reports SELECT, not UPDATE.
        adapter.setOnItemClick {
            selectIndex(it.index)
            dispatchChange(OutlineDataChangeType.SELECT)
        }

        adapter.setItems(shapeItems)
        // Skips selection when there are no shapes, avoiding an out-of-range index.
        if (shapeItems.firstOrNull() != null) {
            selectIndex(0)
        }

        // The fromUser check keeps reset()'s programmatic progress changes from firing events.
        binding.seekBarOutlineShapeSpace.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })

        binding.seekBarOutlineShapeSize.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
    }

    /**
     * Midpoint for both bars plus the first shape; the caller must call refresh() to notify the
     * listener.
     */
    fun reset() {

        binding.seekBarOutlineShapeSpace.progress = binding.seekBarOutlineShapeSpace.max / 2
        binding.seekBarOutlineShapeSize.progress = binding.seekBarOutlineShapeSize.max / 2

        if (shapeItems.firstOrNull() != null) {
            selectIndex(0)
            binding.shapeRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Shows the view and re-sends the current shape state as SELECT.
     */
    fun refresh() {
        ViewHelper.show(this)
        dispatchChange(OutlineDataChangeType.SELECT)
    }

    /**
     * Reads selection and both seek bars at call time, so each event is a complete snapshot.
     */
    private fun dispatchChange(type: OutlineDataChangeType) {

        val shapeChangeData = ShapeChangeData(
            selectedId,
            colors ?: arrayListOf(),
            null,
            getShapeSpace(),
            getShapeSize()
        )

        shapeDrawDataChangedListener?.invoke(type, shapeChangeData)
    }

    private fun getShapeSize(): Int {
        // Integer math truncates: minShapeSize 10, maxShapeSize 40, progress 33, max 100 gives 10
        // + 1320 / 100 = 10 + 13 = 23; the value runs from minShapeSize up to minShapeSize +
        // maxShapeSize.
        return minShapeSize + ((maxShapeSize * binding.seekBarOutlineShapeSize.progress) / binding.seekBarOutlineShapeSize.max)
    }

    private fun getShapeSpace(): Float {
        // Float first, so with maxShapeSpace 30, progress 50 and max 100 the space is 15.0.
        return maxShapeSpace * binding.seekBarOutlineShapeSpace.progress / binding.seekBarOutlineShapeSpace.max
    }

    /**
     * Unmarks the old row, marks the new one and caches its colors and id for later events.
     */
    private fun selectIndex(index: Int) {
        if (selectedIndex != -1) {
            shapeItems[selectedIndex].selected = false
        }

        if (index != -1) {
            shapeItems[index].selected = true
            val shape = shapeItems[index].shape
            colors = shape.colors
            selectedId = shape.drawableId
        }

        // The adapter gets the old and new positions before selectedIndex moves on, so it can
        // redraw both rows.
        adapter.updateSelection(shapeItems, selectedIndex, index)
        selectedIndex = index
    }
}
