/*
 * Shows sticker market items in a RecyclerView, binding each row to a StickersMarketItemViewState
 * through data binding. Callers replace the whole list with onStickerMarketItemChanged, which then
 * redraws either every row or one position. Each holder copies the two click callbacks when it is
 * created. When its row or its action button is tapped, the holder passes its currently bound
 * state to the matching callback.
 */
package net.elvalia.marketlibrary.ui.list.sticker

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.StickerItemBinding
import ui.ext.inflateLayout
import marketlib.R

/**
 * Stickers market adapter.
 */
class StickersMarketAdapter : RecyclerView.Adapter<StickersMarketAdapter.StickerMarketViewHolder>() {

    /**
     * These are read only when a holder is created, so assign both callbacks before the list first
     * lays out; holders that already exist keep the old values.
     */
    var onItemClick: ((StickersMarketItemViewState) -> Unit)? = null
    var onItemActionClick: ((StickersMarketItemViewState) -> Unit)? = null
    /**
     * The adapter's own copy of the rows, emptied and refilled from each change event.
     */
    private val itemViewStateList = ArrayList<StickersMarketItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerMarketViewHolder {
        return StickerMarketViewHolder.create(
            parent,
            onItemClick,
            onItemActionClick
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onStickerMarketItemChanged(stickerMarketItemChangedEvent: StickerMarketItemChangedEvent) {

        itemViewStateList.apply {
            clear()
            addAll(stickerMarketItemChangedEvent.itemViewStateList)
        }

        // A position of -1 redraws every row. Any other value, such as 3, rebinds only that row,
        // even though the whole list was replaced.
        if (stickerMarketItemChangedEvent.changedPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(stickerMarketItemChangedEvent.changedPosition)
        }
    }

    override fun onBindViewHolder(holder: StickerMarketViewHolder, position: Int) {
        holder.bind(itemViewStateList[position])
    }

    override fun getItemCount(): Int = itemViewStateList.size

    class StickerMarketViewHolder(
        private val binding: StickerItemBinding,
        private val onItemClick: ((StickersMarketItemViewState) -> Unit)?,
        private val onItemActionClick: ((StickersMarketItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemLayout.setOnClickListener {
                handleItemClick(it)
            }

            binding.actionButton.setOnClickListener {
                handleItemActionClick(it)
            }
        }

        private fun handleItemClick(view: View) {
            // Passes the state that bind last set on this holder; the non-null assertion depends
            // on bind having run before any tap.
            onItemClick?.invoke(binding.stickersMarketItemViewState!!)
        }

        private fun handleItemActionClick(view: View) {
            onItemActionClick?.invoke(binding.stickersMarketItemViewState!!)
        }

        fun bind(stickersMarketItemViewState: StickersMarketItemViewState) {
            binding.stickersMarketItemViewState = stickersMarketItemViewState
            // Applies the new state to the views right away rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((StickersMarketItemViewState) -> Unit)?,
                onItemActionClick: ((StickersMarketItemViewState) -> Unit)?
            ): StickerMarketViewHolder {
                val binding =
                    parent.inflateLayout<StickerItemBinding>(R.layout.item_sticker)
                return StickerMarketViewHolder(
                    binding,
                    onItemClick,
                    onItemActionClick
                )
            }
        }
    }
}
