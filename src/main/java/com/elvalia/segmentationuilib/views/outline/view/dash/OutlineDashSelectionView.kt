/*
 * Lets the user pick a dash pattern from a list and tune its dash length and gap with two seek
 * bars, then reports the combined choice to a listener. Row clicks, user drags on either seek bar
 * and refresh() all go through dispatchChange, which reads the selected item id and both seek bar
 * positions at that moment. selectIndex keeps the item flags, the adapter and selectedIndex in
 * step. reset() only restores the controls and sends nothing, so a caller that wants the new
 * values pushed calls refresh() afterwards.
 */
package com.elvalia.segmentationuilib.views.outline.view.dash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elvalia.segmentationuilib.ResourceIds
import com.elvalia.segmentationuilib.binding.OutlineDashBinding
import com.elvalia.segmentationuilib.util.ViewHelper
import com.elvalia.segmentationuilib.util.view.SimpleSeekBarListener
import com.elvalia.segmentationuilib.views.outline.DashColorAdapter
import com.elvalia.segmentationuilib.views.outline.DashItemSource
import com.elvalia.segmentationuilib.views.outline.data.DashChangeData
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType

class OutlineDashSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: OutlineDashBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            ResourceIds.LayoutIds.layout_outline_dash,
            this,
            true
        )

    /**
     * The dash length reached when the seek bar is at its max, kept as a Float so the later
     * scaling is not done in integer math.
     */
    private val maxDashLength =
        resources.getDimensionPixelSize(ResourceIds.DimenIds.outlineMaxDashLength).toFloat()

    private val maxDashSpace =
        resources.getDimensionPixelSize(ResourceIds.DimenIds.outlineMaxDashSpace).toFloat()


    /**
     * -1 means no row is selected; it holds the previously selected row so the adapter can be told
     * which row to clear.
     */
    private var selectedIndex: Int = -1
    private val dashItems = DashItemSource.createDashItems()
    private val adapter = DashColorAdapter()

    /**
     * The id sent in every change event; it stays -1 until an item has been selected.
     */
    private var selectedId = -1

    /**
     * While this is null, every change is dropped without error.
     */
    var dashDrawDataChangedListener: ((type: OutlineDataChangeType, dashChangeData: DashChangeData) -> Unit)? =
        null

    init {

        // Change animations are turned off so that toggling the selected flag rebinds the rows in
        // place instead of cross-fading them.
        binding.dashColorRecyclerView.adapter = adapter
        (binding.dashColorRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Picking a row reports UPDATE, whereas refresh() reports SELECT.
        adapter.setOnItemClick {
            selectIndex(it.index)
            dispatchChange(OutlineDataChangeType.UPDATE)
        }

        adapter.setItems(dashItems)
        // Guards the index 0 access, so an empty item source leaves nothing selected.
        if (dashItems.firstOrNull() != null) {
            selectIndex(0)
        }

        // Only drags by the user dispatch; the programmatic progress changes made in reset()
        // arrive with fromUser false and stay silent.
        binding.seekBarOutlineDashLength.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })

        binding.seekBarOutlineDashSpace.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
    }

    /**
     * Puts both seek bars at their midpoint and reselects the first item, scrolling back to it.
     */
    fun reset() {

        binding.seekBarOutlineDashLength.progress = binding.seekBarOutlineDashLength.max / 2
        binding.seekBarOutlineDashSpace.progress = binding.seekBarOutlineDashSpace.max / 2

        if (dashItems.firstOrNull() != null) {
            selectIndex(0)
            binding.dashColorRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Makes the view visible and pushes the current state as a SELECT event.
     */
    fun refresh() {
        ViewHelper.show(this)
        dispatchChange(OutlineDataChangeType.SELECT)
    }

    /**
     * Builds a fresh snapshot from the current controls on each call, so the listener always sees
     * all three values together.
     */
    private fun dispatchChange(type: OutlineDataChangeType) {
        val dashChangeData = DashChangeData(
            selectedId,
            dashLength = getDashLength(),
            dashSpace = getDashSpace()
        )

        dashDrawDataChangedListener?.invoke(type, dashChangeData)
    }

    /**
     * The Float is multiplied first, so the division is not truncated: with maxDashSpace 20,
     * progress 30 and max 100 the result is 6.0.
     */
    private fun getDashSpace(): Float {
        return maxDashSpace * binding.seekBarOutlineDashSpace.progress / binding.seekBarOutlineDashSpace.max
    }

    private fun getDashLength(): Float {
        return maxDashLength * binding.seekBarOutlineDashLength.progress / binding.seekBarOutlineDashLength.max
    }

    /**
     * Clears the old row's flag before setting the new one, so at most one item is marked
     * selected; an index of -1 clears the selection and leaves selectedId unchanged.
     */
    private fun selectIndex(index: Int) {

        if (selectedIndex != -1) {
            dashItems[selectedIndex].selected = false
        }

        if (index != -1) {
            dashItems[index].selected = true
            selectedId = dashItems[index].id
        }

        // Called before selectedIndex is overwritten, so the adapter receives both the old and the
        // new position.
        adapter.updateSelection(dashItems, selectedIndex, index)
        selectedIndex = index
    }
}
