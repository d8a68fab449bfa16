/*
 * Shows the filter list in a RecyclerView with two row kinds, a "none" row and filter rows, chosen
 * by the runtime type of each FilterItem. updateFilterItems replaces the whole list, then redraws
 * either every row or only the positions named by the UiState it receives. The three listeners are
 * stored here and passed to each view holder when it is created. Each holder's click handler reads
 * the item it last bound and sends the click to one of those listeners.
 */
package com.elvalia.imagefilterlib.ui.filter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefilterlib.R
import app.databinding2.ColorBindingBase as ItemFilterListBinding
import app.databinding2.ImageBindingBase as ItemFilterListNoneBinding
import ui.ext.inflateLayout
import app.state.UiState
import filter.viewstate.FilterItem
import filter.viewstate.FilterItemNoneViewState
import filter.viewstate.FilterItemViewState

internal class FilterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step.
     */
    companion object {
        const val FILTER_NONE = 0
        const val FILTER_ITEM = 1
    }

    /**
     * Positions in this list are the adapter positions that the UiState indices refer to.
     */
    private val filterItems = mutableListOf<FilterItem>()

    /**
     * Each listener is copied into a view holder in onCreateViewHolder, so setting one later does
     * not reach holders that already exist.
     */
    private var itemClickListener: ((FilterItemViewState) -> Unit)? = null
    private var itemValueChangeListener: ((FilterItemViewState) -> Unit)? = null
    private var noneClickListener: ((FilterItemNoneViewState) -> Unit)? = null

    /**
     * The list is always replaced in full, but the UiState decides what is redrawn. Empty redraws
     * everything, and Range2 redraws its first and second positions, e.g. old selection 3 and new
     * selection 0. Info, Progress, Toggle and Error each redraw the one position they carry. Any
     * other state goes to the else branch and notifies nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFilterItems(
        filterItemList: List<FilterItem>,
        filterListUpdateEvent: UiState = UiState.Empty
    ) {
        this.filterItems.clear()
        this.filterItems.addAll(filterItemList)

        when (filterListUpdateEvent) {
            UiState.Empty -> notifyDataSetChanged()
            is UiState.Range2 -> {
                notifyItemChanged(filterListUpdateEvent.first)
                notifyItemChanged(filterListUpdateEvent.second)
            }
            is UiState.Info -> notifyItemChanged(filterListUpdateEvent.code)
            is UiState.Progress -> notifyItemChanged(filterListUpdateEvent.value)
            is UiState.Toggle -> notifyItemChanged(filterListUpdateEvent.count)
            is UiState.Error -> notifyItemChanged(filterListUpdateEvent.code)
            else -> {}
        }
    }

    fun setNoneClickListener(onNoneClick: ((FilterItemNoneViewState) -> Unit)?) {
        this.noneClickListener = onNoneClick
    }

    fun setItemValueChangeListener(itemValueChange: ((FilterItemViewState) -> Unit)?) {
        this.itemValueChangeListener = itemValueChange
    }

    fun setItemClickListener(onItemClick: ((FilterItemViewState) -> Unit)?) {
        this.itemClickListener = onItemClick
    }

    override fun getItemCount(): Int = filterItems.size

    /**
     * Any FilterItem that is neither a FilterItemNoneViewState nor a FilterItemViewState throws
     * here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (filterItems[position]) {
            is FilterItemNoneViewState -> FILTER_NONE
            is FilterItemViewState -> FILTER_ITEM
            else -> throw IllegalStateException("Can not handle this type in filter list")
        }
    }

    /**
     * The casts rely on the holder having been created for the view type that getItemViewType gave
     * this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterItemViewHolder -> {
                holder.bind(filterItems[position] as FilterItemViewState)
            }
            is FilterItemNoneViewHolder -> {
                holder.bind(filterItems[position] as FilterItemNoneViewState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FILTER_ITEM -> FilterItemViewHolder.create(
                parent,
                itemClickListener,
                itemValueChangeListener
            )
            FILTER_NONE -> FilterItemNoneViewHolder.create(
                parent,
                noneClickListener
            )
            else -> throw IllegalStateException("Can not handle this type in filter list")
        }
    }

    /**
     * The click handler is set once in init and reads binding.colorItem at click time, so a
     * recycled holder acts on the item it was last bound to.
     */
    class FilterItemViewHolder(
        private val binding: ItemFilterListBinding,
        private val onItemClick: ((FilterItemViewState) -> Unit)?,
        private val onValueChange: ((FilterItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filterItemViewState: FilterItemViewState) {
            binding.colorItem = filterItemViewState
            binding.executePendingBindings()
        }

        /**
         * Tapping an unselected row goes to onItemClick, and tapping the already selected row goes
         * to onValueChange. bind must run before any click, because colorItem is read with !!.
         */
        init {
            binding.root.setOnClickListener {
                if (!binding.colorItem?.isSelected()!!) {
                    onItemClick?.invoke(binding.colorItem!!)
                } else {
                    onValueChange?.invoke(binding.colorItem!!)
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((FilterItemViewState) -> Unit)?,
                onValueChange: ((FilterItemViewState) -> Unit)?
            ): FilterItemViewHolder {
                val binding = parent.inflateLayout<ItemFilterListBinding>(R.layout.item_filter_list)
                return FilterItemViewHolder(
                    binding = binding,
                    onItemClick = onItemClick,
                    onValueChange = onValueChange
                )
            }
        }
    }

    class FilterItemNoneViewHolder(
        private val binding: ItemFilterListNoneBinding,
        private val onNoneClick: ((FilterItemNoneViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewState: FilterItemNoneViewState) {
            binding.imageItem = viewState
            binding.executePendingBindings()
        }

        /**
         * Every click goes to onNoneClick whether or not the row is selected, and bind must come
         * before the first click.
         */
        init {
            binding.root.setOnClickListener {
                onNoneClick?.invoke(binding.imageItem!!)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onNoneClick: ((FilterItemNoneViewState) -> Unit)?
            ): FilterItemNoneViewHolder {
                val binding = parent.inflateLayout<ItemFilterListNoneBinding>(R.layout.item_filter_list_none)

                return FilterItemNoneViewHolder(
                    binding = binding,
                    onNoneClick = onNoneClick
                )
            }
        }
    }


}
