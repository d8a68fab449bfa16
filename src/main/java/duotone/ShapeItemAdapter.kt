/*
 * RecyclerView adapter that shows a list of ItemViewState entries, each bound through
 * DuotoneItemViewHolder under a single view type. Callers replace the whole list and pass the
 * positions whose selection changed, so only those rows are rebound. The click listener must be
 * set before holders are created, because its current value is handed to each holder at creation.
 */
package duotone

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.duotone.DuotoneItemViewHolder

class ShapeItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ((Int, ItemViewState) -> Unit)? = null
    val itemViewStateList = ArrayList<ItemViewState>()

    fun setItemClickListener(itemClickedListener: (Int, ItemViewState) -> Unit) {
        itemClickListener = itemClickedListener
    }

    fun updateItems(
        itemViewStateList: List<ItemViewState>,
        changeSelection: Int,
        oldSelection: Int
    ) {
        // The list is replaced in full, but only the old and new selected rows are notified, with
        // -1 meaning no such row; other rows are not rebound.
        this.itemViewStateList.clear()
        this.itemViewStateList.addAll(itemViewStateList)

        if (oldSelection != -1) {
            notifyItemChanged(oldSelection)
        }

        if (changeSelection != -1) {
            notifyItemChanged(changeSelection)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(itemViewStateList: List<ItemViewState>, changeSelection: Int) {
        this.itemViewStateList.clear()
        this.itemViewStateList.addAll(itemViewStateList)

        // With -1 every row is rebound; otherwise only that one position is.
        if (changeSelection == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(changeSelection)
        }
    }

    override fun getItemCount(): Int {
        return itemViewStateList.size
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = itemViewStateList[position]
        // Every item maps to VIEW_TYPE_ITEM, since the when has only an else branch.
        return when (currentItem) {
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DuotoneItemViewHolder -> {
                val currentItem = itemViewStateList[position]
                holder.bind(currentItem)
            }
            else -> throw IllegalStateException("View holder type not found $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> DuotoneItemViewHolder.create(
                parent,
                itemClickListener
            )
            else -> throw IllegalStateException("View type not found $viewType")
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 1
    }
}
