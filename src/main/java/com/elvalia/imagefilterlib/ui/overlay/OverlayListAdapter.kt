/*
 * Holds a copy of the overlay rows as ToggleState values and draws each one by its runtime type:
 * OverlayItemViewState as an overlay row and VisibilityState as a none row. getItemViewType
 * rejects any other type. updateList replaces the whole copy each time, then tells the
 * RecyclerView which rows to redraw based on the LoadState it is given. Holders capture the click
 * callbacks when they are created, so the callbacks need to be set before rows are first laid out.
 */
package com.elvalia.imagefilterlib.ui.overlay

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FilterItemBindingBase
import app.databinding2.OverlayItemBindingBase
import app.overlay.OverlayItemViewState
import app.overlay.ToggleState
import app.overlay.VisibilityState
import app.state2.LoadState
import com.elvalia.imagefilterlib.FilterLayoutIds
import ui.ext.inflateLayout

/**
 * Shows the overlay rows: OverlayItemViewState gets an overlay row and VisibilityState the "none"
 * row, as GlitchListAdapter does for glitches.
 */
class OverlayListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced in full by updateList; single entries are never edited in place.
     */
    private val overlayItems = arrayListOf<ToggleState>()

    /**
     * Called for a click on an overlay that is not enabled; enabled overlays go to
     * onSelectedItemClick.
     */
    var onItemClick: ((OverlayItemViewState) -> Unit)? = null

    var onSelectedItemClick: ((OverlayItemViewState) -> Unit)? = null

    var onNoneItemClick: ((VisibilityState) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<ToggleState>, updateEvent: LoadState = LoadState.Idle) {
        overlayItems.clear()
        overlayItems.addAll(items)

        // Idle, the default, and any state not listed here redraw every row. Each listed state
        // redraws one row, at the number that state carries.
        when (updateEvent) {
            is LoadState.Ready -> notifyItemChanged(updateEvent.total)
            is LoadState.Retrying -> notifyItemChanged(updateEvent.attempt)
            is LoadState.Progress -> notifyItemChanged(updateEvent.progress)
            is LoadState.Failed -> notifyItemChanged(updateEvent.errorCode)
            is LoadState.Toggled -> notifyItemChanged(updateEvent.index)
            is LoadState.Indexed -> notifyItemChanged(updateEvent.index)
            else -> notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = overlayItems.size

    /**
     * Because of the throw, a ToggleState of another subtype passed to updateList fails at layout
     * time, not at the call.
     */
    override fun getItemViewType(position: Int): Int = when (overlayItems[position]) {
        is OverlayItemViewState -> VIEW_TYPE_ITEM
        is VisibilityState -> VIEW_TYPE_NONE
        else -> throw IllegalStateException("Can not handle this type in overlay list")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows getItemViewType, so each cast matches the row the holder was
        // created for.
        when (holder) {
            is OverlayItemViewHolder -> holder.bind(overlayItems[position] as OverlayItemViewState)
            is OverlayNoneViewHolder -> holder.bind(overlayItems[position] as VisibilityState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than VIEW_TYPE_NONE gets an overlay row.
            VIEW_TYPE_NONE -> OverlayNoneViewHolder(parent.inflateLayout(FilterLayoutIds.item_overlay_list_none), onNoneItemClick)
            else -> OverlayItemViewHolder(parent.inflateLayout(FilterLayoutIds.item_overlay_list), onItemClick, onSelectedItemClick)
        }

    /**
     * Keeps the callbacks it was created with; changing the adapter's properties later does not
     * reach existing holders.
     */
    internal class OverlayItemViewHolder(
        val binding: FilterItemBindingBase,
        private val onItemClick: ((OverlayItemViewState) -> Unit)?,
        private val onSelectedItemClick: ((OverlayItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A click on the selected overlay is a reselection.
            binding.root.setOnClickListener {
                // bind sets binding.item before the row is shown, so the !! holds for clicks on a
                // bound row.
                val item = binding.item!!
                // Example: an enabled row goes to onSelectedItemClick, any other row to
                // onItemClick. A null callback makes the click do nothing.
                if (item.enabled) onSelectedItemClick?.invoke(item) else onItemClick?.invoke(item)
            }
        }

        fun bind(item: OverlayItemViewState) {
            binding.item = item
            // Applies the item now instead of on the next frame, so a recycled row does not keep
            // showing its previous item.
            binding.executePendingBindings()
        }
    }

    internal class OverlayNoneViewHolder(
        val binding: OverlayItemBindingBase,
        private val onClick: ((VisibilityState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The none row passes the VisibilityState it was bound with.
            binding.root.setOnClickListener { onClick?.invoke(binding.item!!) }
        }

        fun bind(item: VisibilityState) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Both getItemViewType and onCreateViewHolder rely on these ids; only their being
         * different matters.
         */
        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
