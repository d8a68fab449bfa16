/*
 * Adapts ItemViewState rows to RecyclerView, building PosterImageViewHolder instances that receive
 * the click listener. Callers swap in a whole new list and name the positions to redraw.
 */
package poster.selection

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.poster.ui.PosterImageViewHolder

class ItemSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickedListener: ((adapterPosition: Int, imageItemViewState: ItemViewState) -> Unit)? =
        null

    private val items = arrayListOf<ItemViewState>()

    companion object {
        private const val IMAGE_ITEM_TYPE = 1
    }

    fun setItemClickedListener(itemClickedListener: (adapterPosition: Int, imageItemViewState: ItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Replaces the whole list but redraws only the two given positions, with -1 meaning none. Any
     * other change in the new list stays off screen until those rows are rebound.
     */
    fun updateItems(
        itemViewStateList: List<ItemViewState>,
        oldSelectedPosition: Int,
        newSelectedPosition: Int
    ) {

        items.clear()
        items.addAll(itemViewStateList)

        if (newSelectedPosition != -1) {
            notifyItemChanged(newSelectedPosition)
        }

        if (oldSelectedPosition != -1) {
            notifyItemChanged(oldSelectedPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(
        itemViewStateList: List<ItemViewState>,
        adapterPosition: Int
    ) {

        items.clear()
        items.addAll(itemViewStateList)

        // -1 rebinds every row; any other position redraws only that row.
        if (adapterPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when is exhaustive over the sealed class, so adding another ItemViewState subclass makes
     * this fail to compile until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ImageItemViewState -> IMAGE_ITEM_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is PosterImageViewHolder -> {
                holder.bind(items[position] as ImageItemViewState)
            }
            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The listener value current at this moment is passed, so holders created before
            // setItemClickedListener keep the earlier, possibly null, listener.
            IMAGE_ITEM_TYPE -> PosterImageViewHolder.create(
                parent,
                itemClickedListener
            )
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }
}
