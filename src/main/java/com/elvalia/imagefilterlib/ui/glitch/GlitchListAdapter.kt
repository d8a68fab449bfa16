/*
 * Shows glitch filters in a RecyclerView with two row kinds, a filter thumbnail and a "none" row,
 * chosen by each element's runtime type. The owner replaces the whole list through
 * updateGlitchList, and the event passed with it decides which rows are redrawn. Each holder binds
 * its own state and turns a click into a call of one of the listener properties.
 */
package com.elvalia.imagefilterlib.ui.glitch

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefilterlib.FilterLayoutIds
import app.databinding2.GlitchItemBindingBase
import app.databinding2.ThumbBindingBase
import ui.ext.inflateLayout
import app.glitch.GlitchFilterItemState
import app.glitch.ToggleState
import app.glitch.ToggleVisibility
import ui.state.ViewState

class GlitchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Replaced wholesale on each update and read by getItemCount, getItemViewType and
     * onBindViewHolder, so it must match what the RecyclerView was last told.
     */
    private val glitchItems = arrayListOf<ToggleState>()

    /**
     * The three listeners are read only in onCreateViewHolder, so they should be set before the
     * list is first shown; holders built earlier keep the listeners they were given.
     */
    var onItemSelectedListener: ((GlitchFilterItemState) -> Unit)? = null

    var onItemReselectedListener: ((GlitchFilterItemState) -> Unit)? = null

    var onNoneItemSelectedListener: ((ToggleVisibility) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateGlitchList(
        glitchItemList: List<ToggleState>,
        glitchListUpdateEvent: ViewState = ViewState.EmptyState
    ) {
        glitchItems.clear()
        glitchItems.addAll(glitchItemList)

        // EmptyState redraws every row. RangeState redraws only the rows at startIndex and
        // endIndex, for example rows 2 and 5 and nothing between them. The other listed states
        // redraw the single row at the number they carry. Any other state stores the new list
        // without notifying the RecyclerView.
        when (glitchListUpdateEvent) {
            ViewState.EmptyState -> notifyDataSetChanged()
            is ViewState.RangeState -> {
                notifyItemChanged(glitchListUpdateEvent.startIndex)
                notifyItemChanged(glitchListUpdateEvent.endIndex)
            }
            is ViewState.CountState -> notifyItemChanged(glitchListUpdateEvent.count)
            is ViewState.ErrorState -> notifyItemChanged(glitchListUpdateEvent.errorCode)
            is ViewState.FlagState -> notifyItemChanged(glitchListUpdateEvent.count)
            is ViewState.ProgressState -> notifyItemChanged(glitchListUpdateEvent.progress)
            else -> {}
        }
    }

    override fun getItemCount(): Int = glitchItems.size

    override fun getItemViewType(position: Int): Int {
        // Only GlitchFilterItemState and ToggleVisibility can be shown; any other ToggleState in
        // the list throws when its row is laid out.
        return when (glitchItems[position]) {
            is GlitchFilterItemState -> VIEW_TYPE_ITEM
            is ToggleVisibility -> VIEW_TYPE_NONE
            else -> throw IllegalStateException("Can not handle this type in glitch list")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType, which gives a GlitchFilterItemState to VIEW_TYPE_ITEM
        // holders and a ToggleVisibility to VIEW_TYPE_NONE holders.
        when (holder) {
            is GlitchItemViewHolder -> holder.bind(glitchItems[position] as GlitchFilterItemState)
            is GlitchItemNoneViewHolder -> holder.bind(glitchItems[position] as ToggleVisibility)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NONE -> GlitchItemNoneViewHolder.create(parent, onNoneItemSelectedListener)
            VIEW_TYPE_ITEM -> GlitchItemViewHolder.create(
                parent, onItemSelectedListener,
                onItemReselectedListener
            )
            else -> throw IllegalStateException("Can not handle this type in glitch list")
        }
    }

    internal class GlitchItemViewHolder(
        val binding: ThumbBindingBase,
        private val onItemClickListener: ((GlitchFilterItemState) -> Unit)? = null,
        private val onItemReselectedListener: ((GlitchFilterItemState) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClickListener: ((GlitchFilterItemState) -> Unit)? = null,
                onItemReselectedListener: ((GlitchFilterItemState) -> Unit)? = null
            ): GlitchItemViewHolder {
                return GlitchItemViewHolder(
                    binding = parent.inflateLayout(FilterLayoutIds.item_glitch_list),
                    onItemClickListener = onItemClickListener,
                    onItemReselectedListener = onItemReselectedListener
                )
            }
        }

        init {
            // A click on an already selected item is reported as a reselection
            binding.root.setOnClickListener {
                // When the bound state's enabled flag is false, the click is reported as a new
                // selection. The row must have been bound first, because a null thumbItem throws
                // here.
                if (!binding.thumbItem?.enabled!!) {
                    onItemClickListener?.invoke(binding.thumbItem!!)
                } else {
                    onItemReselectedListener?.invoke(binding.thumbItem!!)
                }
            }
        }

        fun bind(glitchItemViewState: GlitchFilterItemState) {
            // Executing pending bindings right away makes the row show the new state before the
            // RecyclerView draws it, rather than on a later frame.
            binding.thumbItem = glitchItemViewState
            binding.executePendingBindings()
        }
    }

    internal class GlitchItemNoneViewHolder(
        val binding: GlitchItemBindingBase,
        private val onClickListener: ((ToggleVisibility) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                parent: ViewGroup,
                onClickListener: ((ToggleVisibility) -> Unit)? = null
            ): GlitchItemNoneViewHolder {
                return GlitchItemNoneViewHolder(
                    binding = parent.inflateLayout(FilterLayoutIds.item_glitch_list_none),
                    onClickListener = onClickListener
                )
            }
        }

        init {
            binding.root.setOnClickListener {
                onClickListener?.invoke(binding.item!!)
            }
        }

        fun bind(viewState: ToggleVisibility) {
            binding.item = viewState
            binding.executePendingBindings()
        }
    }
}
