/*
 * Custom frame layout that inflates a preview list and uses XML attributes to choose between the
 * 2D and 3D mirror sets. It builds the item states once, while the view is being constructed.
 * These states are the same objects the adapter holds. Selection and color changes modify them and
 * then make the adapter redraw. A row tap goes through handleItemClick to selectItem, which marks
 * the item, scrolls to it and notifies onItemSelectedListener.
 */
package com.elvalia.imagemirrorlib.ui.mirrorlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.mirror.databinding.MirrorPreviewsBinding
import app.resources.LayoutIds
import app.resources.ResColor
import app.resources.ResStyleable
import com.elvalia.imagemirrorlib.ui.MirrorConfigState
import ui.ext.inflateAndAttach
import ui.mirror.MirrorListProvider

/**
 * Mirror list view creates mirror preview items sets binds and adapter.
 */
class MirrorListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Gives select event to item.
         */
        private fun handleItemClick(mirrorListView: MirrorListView, mirrorItem: MirrorPreviewItemViewState) {
            // Selecting by tap takes the same path as selecting from code, so the listener fires
            // in both cases.
            mirrorListView.selectItem(mirrorItem)
        }
    }

    /**
     * Binding of mirror list view.
     */
    val binding =
        inflateAndAttach<MirrorPreviewsBinding>(LayoutIds.view_mirror_list_view)

    /**
     * Adapter for mirror previews.
     */
    val adapter = MirrorListAdapter()

    /**
     * Current mirror list type.
     */
    private var mirrorListType = MirrorListType.TWO_D

    /**
     * Current accent color.
     */
    private var accentColorRes = ResColor.blue

    /**
     * Current accent light color.
     */
    private var accentLightColorRes = ResColor.blueLight

    /**
     * View states for mirror items.
     */
    val mirrorItems = run {

        //read attributes
        readAttributes(attrs)

        // readAttributes has just replaced the default type. This works because mirrorListType and
        // the color fields are declared above this initializer. Their defaults are assigned first
        // and do not overwrite the values read from the attributes.
        val mirrorItems = when (mirrorListType) {
            MirrorListType.TWO_D -> {
                MirrorListProvider().getMirrorLists2D(accentColorRes, accentLightColorRes)
            }
            MirrorListType.THREE_D -> {
                MirrorListProvider().getMirrorLists3D(accentColorRes, accentLightColorRes)
            }
        }

        // The adapter is attached before the items are pushed, so the list view observes the data
        // change.
        binding.previewList.adapter = adapter

        adapter.updateMirrorPreviewList(mirrorItems)

        // Holders capture the listener when they are created, so it has to be set before rows are
        // laid out.
        adapter.setOnItemClickListener { mirrorItem ->
            handleItemClick(this, mirrorItem)
        }

        mirrorItems
    }

    /**
     * Called when a mirror item is selected.
     */
    var onItemSelectedListener: ((MirrorPreviewItemViewState) -> Unit)? = null

    // Matches against each preview's id, the same key that selectMirrorType uses.
    fun hasMirrorItemOfType(mirrorListType: Int): Boolean {
        return mirrorItems.any { it.mirrorPreview.id == mirrorListType }
    }

    fun hasSelectedItem(): Boolean {
        return mirrorItems.any { it.isSelected }
    }

    /**
     * Read view attributes.
     */
    private fun readAttributes(attrs: AttributeSet?) {

        // With null attrs, the reads below return their false defaults.
        val arr = context.obtainStyledAttributes(
            attrs,
            ResStyleable.MirrorListView
        )

        val is2D = arr.getBoolean(ResStyleable.MirrorListView_is2D, false)
        val is3D = arr.getBoolean(ResStyleable.MirrorListView_is3D, false)

        // is2D wins when both flags are true, and the result is TWO_D when neither is set. THREE_D
        // needs is3D true and is2D false.
        mirrorListType = if (is2D) {
            MirrorListType.TWO_D
        } else if (is3D) {
            MirrorListType.THREE_D
        } else {
            MirrorListType.TWO_D
        }
        // The TypedArray is released only after both flags have been read.
        arr.recycle()
    }

    // Runs the full selection again, which redraws, scrolls and fires onItemSelectedListener a
    // second time.
    fun reselectSelectedItem() {
        mirrorItems.firstOrNull { it.isSelected }?.let {
            selectItem(it)
        }
    }

    /**
     * Select a mirror item.
     */
    fun selectItem(mirrorItem: MirrorPreviewItemViewState) {

        // A value of -1 means no item matched, so no scroll happens.
        var indexToScroll = -1

        // Matching uses equals over all fields, which is evaluated before the flag is rewritten.
        // If several items match, each is marked and the scroll goes to the last one.
        mirrorItems.forEachIndexed { index, item ->
            item.isSelected = item == mirrorItem

            if (item.isSelected) {
                indexToScroll = index
            }
        }

        // Pushes the modified states and rebinds every row, so the old selection's highlight
        // clears.
        adapter.updateMirrorPreviewList(mirrorItems)

        if (indexToScroll != -1) {
            binding.previewList.smoothScrollToPosition(indexToScroll)
        }

        // The listener fires even when the item was not found in the list.
        onItemSelectedListener?.invoke(mirrorItem)
    }

    /**
     * Selects the item of the given type, or the second item when none matches.
     */
    fun selectMirrorType(mirrorListType: Int) {
        mirrorItems.firstOrNull { it.mirrorPreview.id == mirrorListType }?.let {
            selectItem(it)
        } ?: kotlin.run {
            // The fallback reads index 1, so the list must hold at least two items or this throws
            // IndexOutOfBoundsException.
            selectItem(mirrorItems[1])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMirrorConfigData(mirrorConfigState: MirrorConfigState) {
        // The states are modified in place. The adapter holds these same objects, so a plain
        // redraw shows the new colors.
        mirrorItems.forEach { mirrorItem ->
            mirrorItem.accentColorRes = mirrorConfigState.accentColorRes
            mirrorItem.iconFilterColorRes = mirrorConfigState.iconFilterColorRes
        }
        adapter.notifyDataSetChanged()
    }
}
