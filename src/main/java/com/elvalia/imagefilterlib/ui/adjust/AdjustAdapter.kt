/*
 * Shows a list of adjustment rows in a RecyclerView, binding each row's AdjustItemViewState
 * through data binding and reporting row taps to one listener. updateAdjustItems replaces the
 * whole backing list and then chooses a notify call from the update event. An Empty event redraws
 * everything, Range2 redraws two rows, Toggle and Index redraw one row, and any other event
 * redraws nothing. The click listener is handed to each holder when it is created, so it must be
 * set before rows are first laid out.
 */
package com.elvalia.imagefilterlib.ui.adjust

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AdjustBindingBase
import app.state3.UiState as AdjustListUpdateEvent
import com.elvalia.imagefilterlib.FilterLayoutIds
import ui.ext.inflateLayout

class AdjustAdapter : RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder>() {

    private var onItemClickListener: ((AdjustItemViewState) -> Unit)? = null

    private val adjustItems = arrayListOf<AdjustItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustViewHolder {
        // The listener is captured at creation, so a later setOnItemClickListener call does not
        // reach holders that already exist.
        return AdjustViewHolder.toHolder(parent, onItemClickListener)
    }

    override fun onBindViewHolder(holder: AdjustViewHolder, position: Int) {
        holder.bind(adjustItems[position])
    }

    override fun getItemCount(): Int {
        return adjustItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdjustItems(
        adjustItemList: List<AdjustItemViewState>,
        adjustListUpdateEvent: AdjustListUpdateEvent = AdjustListUpdateEvent.Empty
    ) {
        adjustItems.clear()
        adjustItems.addAll(adjustItemList)

        // The list is already replaced at this point, so each branch only controls which rows are
        // rebound; the untyped default redraws everything.
        when (adjustListUpdateEvent) {
            AdjustListUpdateEvent.Empty -> {
                notifyDataSetChanged()
            }
            is AdjustListUpdateEvent.Range2 -> {
                // Only the two end positions are rebound. For example, start 1 and end 4 rebind
                // rows 1 and 4, while rows 2 and 3 keep their old views.
                notifyItemChanged(adjustListUpdateEvent.start)
                notifyItemChanged(adjustListUpdateEvent.end)
            }
            is AdjustListUpdateEvent.Toggle -> {
                notifyItemChanged(adjustListUpdateEvent.position)
            }
            is AdjustListUpdateEvent.Index -> {
                notifyItemChanged(adjustListUpdateEvent.index)
            }
            else -> {}
        }
    }

    fun setOnItemClickListener(listener: ((AdjustItemViewState) -> Unit)?) {
        onItemClickListener = listener
    }

    class AdjustViewHolder(
        private val binding: AdjustBindingBase,
        private val onClickListener: ((AdjustItemViewState) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Reports the item from the most recent bind, so a holder must be bound before any
                // tap, because adjustSettings is read with !!.
                onClickListener?.invoke(binding.adjustSettings!!)
            }
        }

        fun bind(item: AdjustItemViewState) {
            binding.adjustSettings = item
            // Applies the binding at once rather than on the next frame, so the row shows the new
            // item in this layout pass.
            binding.executePendingBindings()
        }

        companion object {

            fun toHolder(
                parent: ViewGroup,
                listener: ((AdjustItemViewState) -> Unit)?
            ): AdjustViewHolder {
                // The inflated layout must produce an AdjustBindingBase, or this cast throws.
                val viewDataBinding =
                    parent.inflateLayout(FilterLayoutIds.item_adjust_list) as AdjustBindingBase
                return AdjustViewHolder(viewDataBinding, listener)
            }
        }
    }
}
