/*
 * Groups four editing panels (color, dash, shape and text) behind one change listener. Each
 * panel's callback is turned into an OutlineDrawData that carries the panel's change type and data
 * together with uniqueId, so the receiver can tell which outline the change belongs to.
 * showDrawType shows one panel at a time, and reset puts every panel back to its starting
 * selection and hides them.
 */
package com.elvalia.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.segmentationuilib.ResourceIds
import com.elvalia.segmentationuilib.binding.OutlineDrawControllerBinding
import com.elvalia.segmentationuilib.util.ViewHelper
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawData
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawType

class OutlineDrawControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var outlineViewDataChangedListener: ((OutlineDrawData) -> Unit)? = null
    /**
     * The empty default stays in every emitted change until an owner assigns an id.
     */
    var uniqueId: String = ""

    private val binding = DataBindingUtil.inflate<OutlineDrawControllerBinding>(
        LayoutInflater.from(context),
        ResourceIds.LayoutIds.view_outline_draw_controller,
        this,
        true
    )

    init {
        binding.outlineColorSelectionView.run {
            // The lambda builds the wrapper only when a change happens, so it uses whatever
            // uniqueId holds at that moment, not the value it had at init.
            colorDrawDataChangedListener = { changeType, data ->
                outlineViewDataChangedListener?.invoke(
                    OutlineDrawData(
                        uniqueId,
                        changeType,
                        data
                    )
                )
            }
        }

        binding.outlineDashSelectionView.run {
            dashDrawDataChangedListener = { changeType, data ->
                outlineViewDataChangedListener?.invoke(
                    OutlineDrawData(
                        uniqueId,
                        changeType,
                        data
                    )
                )
            }
        }

        binding.outlineShapeSelectionView.run {
            shapeDrawDataChangedListener = { changeType, data ->
                outlineViewDataChangedListener?.invoke(
                    OutlineDrawData(
                        uniqueId,
                        changeType,
                        data
                    )
                )
            }
        }

        binding.outlineTextSelectionView.run {
            textDrawDataChangedListener = { changeType, data ->
                outlineViewDataChangedListener?.invoke(
                    OutlineDrawData(
                        uniqueId,
                        changeType,
                        data
                    )
                )
            }
        }
    }

    /**
     * All four panels are hidden first, so only the requested one can remain showing. COLOR, DASH
     * and SHAPE rely on the panel's own setActive or refresh, while TEXT is made visible here and
     * then refreshed. Any other type leaves all four hidden.
     */
    fun showDrawType(outlineDrawType: OutlineDrawType) {
        ViewHelper.hide(binding.outlineColorSelectionView)
        ViewHelper.hide(binding.outlineDashSelectionView)
        ViewHelper.hide(binding.outlineShapeSelectionView)
        ViewHelper.hide(binding.outlineTextSelectionView)

        when (outlineDrawType) {
            OutlineDrawType.COLOR -> {
                binding.outlineColorSelectionView.setActive(true)
            }
            OutlineDrawType.TEXT -> {
                binding.outlineTextSelectionView.visibility = View.VISIBLE
                binding.outlineTextSelectionView.refreshTextDrawData()
            }
            OutlineDrawType.DASH -> {
                binding.outlineDashSelectionView.refresh()
            }
            OutlineDrawType.SHAPE -> {
                binding.outlineShapeSelectionView.refresh()
            }
            else -> {
            }
        }
    }

    /**
     * The color panel is deactivated instead of hidden, which matches how showDrawType brings it
     * back with setActive(true).
     */
    fun reset() {
        binding.outlineColorSelectionView.resetThickness()
        binding.outlineDashSelectionView.reset()
        binding.outlineShapeSelectionView.reset()
        binding.outlineTextSelectionView.selectFirstItems()
        binding.outlineColorSelectionView.setActive(false)

        ViewHelper.hide(binding.outlineDashSelectionView)
        ViewHelper.hide(binding.outlineShapeSelectionView)
        ViewHelper.hide(binding.outlineTextSelectionView)
    }
}
