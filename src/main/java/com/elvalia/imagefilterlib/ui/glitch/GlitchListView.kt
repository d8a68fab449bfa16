/*
 * A FrameLayout that shows glitch toggle items in a RecyclerView and turns adapter callbacks into
 * a single selection and calls to the outer listeners. setGlitchListViewState replaces the local
 * item list and passes the state's update event to the adapter. Selecting an item and
 * applyGlitchValue change the shared item objects in place, then push the whole list back to the
 * adapter. The selected item is the first one whose enabled flag is set.
 */
package com.elvalia.imagefilterlib.ui.glitch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding2.GlitchListBindingBase
import app.glitch.GlitchFilterItemState
import app.glitch.GlitchListViewState
import app.glitch.ToggleState
import com.elvalia.imagefilterlib.FilterLayoutIds
import ui.ext.inflateAndAttach
import ui.state.ViewState

class GlitchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, so the init block can use the RecyclerView.
     */
    private val binding: GlitchListBindingBase =
        inflateAndAttach(FilterLayoutIds.view_glitch_list)

    private val glitchListAdapter = GlitchListAdapter()

    var onItemSelectedListener: ((GlitchFilterItemState) -> Unit)? = null
    var onItemReselectedListener: ((GlitchFilterItemState) -> Unit)? = null
    var onGlitchValueChanged: ((GlitchFilterItemState) -> Unit)? = null
    var onGlitchNoneSelected: (() -> Unit)? = null

    /**
     * addAll copies references, so this list holds the same item objects as the last view state.
     * Enabling an item or setting its progress here also changes that state's items.
     */
    private val glitchList = arrayListOf<ToggleState>()

    init {
        binding.recyclerView.adapter = glitchListAdapter
        // With no item animator, the frequent updateGlitchList calls redraw rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        glitchListAdapter.updateGlitchList(glitchList)

        // The outer listener runs before selectItem resets values and enabled flags.
        glitchListAdapter.onItemSelectedListener = { item ->
            onItemSelectedListener?.invoke(item)
            selectItem(item)
        }

        glitchListAdapter.onItemReselectedListener = { item ->
            if (!item.isSingle()) {
                onItemReselectedListener?.invoke(item)
            }
        }

        // The none item goes through selectItem too, so every other item ends up disabled.
        glitchListAdapter.onNoneItemSelectedListener = { item ->
            onGlitchNoneSelected?.invoke()
            selectItem(item)
        }
    }

    fun scrollToSelected() {
        val index = glitchList.indexOfFirst { it.enabled }
        binding.recyclerView.scrollToPosition(index)
    }

    /**
     * Only the item equal to the argument stays enabled. Example: for [none, A, B], selecting B
     * gives false, false, true, and A and B both get fresh copies of their defaults.
     */
    private fun selectItem(item: ToggleState) {
        glitchList.forEach { model ->

            // Every glitch goes back to its default value when the selection changes
            when (model) {
                is GlitchFilterItemState -> model.filterValue = model.defaultFilterValue.copy()
            }

            model.setEnabled(model == item)
        }

        glitchListAdapter.updateGlitchList(glitchList)
    }

    /**
     * Every enabled GlitchFilterItemState gets the progress and its own onGlitchValueChanged call.
     * After selectItem there is at most one.
     */
    fun applyGlitchValue(progress: Float) {
        glitchList.forEach { item ->
            if (item.enabled && item is GlitchFilterItemState) {
                item.setProgress(progress)
                onGlitchValueChanged?.invoke(item)
            }
        }
        glitchListAdapter.updateGlitchList(glitchList)
    }

    /**
     * Returns an empty string when no item is enabled or when the enabled item is not a
     * GlitchFilterItemState, such as the none toggle.
     */
    fun getSelectedGlitchId(): String {
        val selectedGlitch = glitchList.firstOrNull { glitch -> glitch.enabled }

        return if (selectedGlitch is GlitchFilterItemState) {
            selectedGlitch.glitchModel.filterId
        } else {
            ""
        }
    }

    fun getSelectedGlitchName(): String {
        val selectedGlitch = glitchList.firstOrNull { glitch -> glitch.enabled }

        return if (selectedGlitch is GlitchFilterItemState) {
            selectedGlitch.glitchModel.filterName
        } else {
            ""
        }
    }

    fun setGlitchListViewState(
        glitchListViewState: GlitchListViewState
    ) {
        // executePendingBindings applies the new binding state now, not on the next frame.
        binding.item = glitchListViewState
        binding.executePendingBindings()

        glitchList.clear()
        glitchList.addAll(glitchListViewState.glitchItemViewStateList)
        glitchListAdapter.updateGlitchList(
            glitchListViewState.glitchItemViewStateList,
            glitchListViewState.glitchListUpdateEvent
        )

        // The data provider emits RangeState when the selection changes, so only a selection
        // change scrolls the list.
        if (glitchListViewState.glitchListUpdateEvent is ViewState.RangeState) {
            scrollToSelected()
        }
    }
}
