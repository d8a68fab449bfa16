/*
 * Hosts the outline list ("main") view and the outline editor ("edit") view from one inflated
 * layout, plus a bottom bar that switches between a main bar and an edit bar. The screen moves
 * between three states: NONE, MAIN (main view slid in, main bar shown) and EDIT (edit view slid
 * in, edit bar shown). toggleMode steps forward (NONE to MAIN, MAIN to EDIT) and collapse steps
 * back one level, each reporting the new state through currentOutlineViewTypeChangeListener.
 * Deletions from the list and every change from the editor's draw controller go out as
 * OutlineDrawData through outlineViewDataChangedListener.
 */
package com.elvalia.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.segmentationuilib.ResourceIds
import com.elvalia.segmentationuilib.binding.OutlineControllerBinding
import com.elvalia.segmentationuilib.binding.OutlineEditBarBinding
import com.elvalia.segmentationuilib.binding.OutlineMainBarBinding
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawData
import com.elvalia.segmentationuilib.views.outline.data.OutlineEmptyData
import com.elvalia.segmentationuilib.views.outline.data.OutlineViewType

class OutlineControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var currentOutlineViewTypeChangeListener: ((OutlineViewType) -> Unit)? = null
    var outlineViewDataChangedListener: ((OutlineDrawData) -> Unit)? = null
    var newPathRequestListener: (() -> Unit)? = null
    var onCancelClickedListener: (() -> Unit)? = null
    var onApplyClickedListener: (() -> Unit)? = null

    private val binding = DataBindingUtil.inflate<OutlineControllerBinding>(
        LayoutInflater.from(context), ResourceIds.LayoutIds.view_outline_controller,
        this, true
    )

    private val contentContainer = FrameLayout(context)
    private val mainBarContainer = FrameLayout(context)
    private val editBarContainer = FrameLayout(context)

    init {
        // The add-outline holder sits in the main view, so a tap while MAIN is shown asks for a
        // new path and then toggleMode moves on to EDIT.
        binding.outlineMainView.findViewById<FrameLayout>(ResourceIds.ViewIds.holderAddOutline).setOnClickListener {
            newPathRequestListener?.invoke()
            toggleMode()
        }

        // A deletion from the list goes out as a DELETE change carrying the deleted item's id and
        // OutlineEmptyData.
        binding.outlineMainView.onItemDeletedListener = {
            outlineViewDataChangedListener?.invoke(
                OutlineDrawData(
                    it,
                    OutlineDataChangeType.DELETE,
                    OutlineEmptyData
                )
            )
        }

        // Editor changes are forwarded unchanged; the draw controller has already tagged them with
        // its uniqueId.
        binding.outlineEditView.findViewById<OutlineDrawControllerView>(ResourceIds.ViewIds.outlineDrawControllerView)
            .outlineViewDataChangedListener =
            { outlineViewDataChangedListener?.invoke(it) }

        setupMainBar()
        setupEditBar()
        // Added after the inflated layout, so in this FrameLayout the bar container is drawn on
        // top of it, pinned to the bottom edge.
        addView(contentContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /**
     * The draw controller stamps this id onto every change it emits, so set it before the user
     * starts editing the new outline.
     */
    fun setUniqueId(uniqueId: String) {
        binding.outlineEditView.findViewById<OutlineDrawControllerView>(ResourceIds.ViewIds.outlineDrawControllerView)
            .uniqueId = uniqueId
    }

    /**
     * When the main view is not slid in, this goes NONE to MAIN; otherwise it goes MAIN to EDIT,
     * swapping the panels and the bottom bar.
     */
    fun toggleMode() {
        if (!binding.outlineMainView.isSlidedIn) {
            binding.outlineMainView.slideIn()
            currentOutlineViewTypeChangeListener?.invoke(OutlineViewType.MAIN)
            contentContainer.addView(mainBarContainer)
        } else {
            currentOutlineViewTypeChangeListener?.invoke(OutlineViewType.EDIT)
            binding.outlineMainView.slideOut()
            binding.outlineEditView.slideIn()
            contentContainer.removeAllViews()
            contentContainer.addView(editBarContainer)
        }
    }

    /**
     * In EDIT this returns to MAIN; otherwise it goes to NONE and leaves the bottom bar empty.
     * showMainAtStart is used only in the second case, where it is passed to the main view's
     * slideOut.
     */
    private fun collapse(showMainAtStart: Boolean = true) {
        if (binding.outlineEditView.isSlidedIn) {
            currentOutlineViewTypeChangeListener?.invoke(OutlineViewType.MAIN)
            binding.outlineEditView.slideOut()
            binding.outlineMainView.slideIn()
            contentContainer.removeAllViews()
            contentContainer.addView(mainBarContainer)
        } else {
            currentOutlineViewTypeChangeListener?.invoke(OutlineViewType.NONE)
            binding.outlineMainView.slideOut(showMainAtStart)
            contentContainer.removeAllViews()
        }
    }

    /**
     * Back from EDIT discards the outline being drawn: it returns to MAIN and sends DELETE for the
     * edit view's uniqueId. Back from any other state collapses to NONE and reports a cancel.
     */
    fun onBackPressed(showMainAtStart: Boolean = true) {
        if (binding.outlineEditView.isSlidedIn) {
            collapse()
            outlineViewDataChangedListener?.invoke(
                OutlineDrawData(
                    binding.outlineEditView.uniqueId,
                    OutlineDataChangeType.DELETE,
                    OutlineEmptyData
                )
            )
        } else {
            collapse(showMainAtStart)
            onCancelClickedListener?.invoke()
        }
    }

    private fun setupMainBar() {
        val mainBarBinding =
            OutlineMainBarBinding.inflate(LayoutInflater.from(context), mainBarContainer, true)

        // Cancel on the main bar goes through onBackPressed; because the edit view is not slid in,
        // it collapses to NONE and fires onCancelClickedListener.
        mainBarBinding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // collapse runs first, so the state is already NONE when onApplyClickedListener is called.
        mainBarBinding.applyButton.setOnClickListener {
            collapse()
            onApplyClickedListener?.invoke()
        }
    }

    private fun setupEditBar() {
        val editBarBinding =
            OutlineEditBarBinding.inflate(LayoutInflater.from(context), editBarContainer, true)

        editBarBinding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // Unlike cancel, apply on the edit bar returns to MAIN without sending DELETE, so the
        // edited outline is kept.
        editBarBinding.applyButton.setOnClickListener {
            collapse()
        }
    }

    /**
     * The list is handed straight to the main view, which renders it and is the source of the
     * deletions sent out by onItemDeletedListener.
     */
    fun setOutlineViewDataList(outlineViewDataList: List<OutlineDrawData>) {
        binding.outlineMainView.setItems(outlineViewDataList)
    }
}
