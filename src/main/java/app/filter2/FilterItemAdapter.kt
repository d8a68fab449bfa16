/*
 * Backs a RecyclerView list of filter rows with a local list of FilterItemViewState. Callers push
 * a whole new list and name the rows that changed, so only those rows rebind. Every row uses one
 * view type and one holder class, and the click callback is handed to each holder when that holder
 * is created.
 */
package app.filter2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import filter.ui.FilterItemViewHolder

class FilterItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemViewStates: MutableList<FilterItemViewState> = ArrayList()

    /**
     * Passed to each holder at creation, so set it before the list first lays out; holders made
     * earlier keep the value they were given.
     */
    private var itemClickListener: ((Int, FilterItemViewState) -> Unit)? = null

    fun setItemClickListener(itemClickedListener: (Int, FilterItemViewState) -> Unit) {
        itemClickListener = itemClickedListener
    }

    /**
     * Replaces the list but notifies only the given rows, so the new list must keep the old size
     * and order. -1 skips a slot; moving the selection from row 1 to row 3 rebinds just rows 1 and
     * 3.
     */
    fun updateItems(maskItemViewStateList: List<FilterItemViewState>, position: Int, previousPosition: Int) {
        itemViewStates.clear()
        itemViewStates.addAll(maskItemViewStateList)
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * -1 rebinds every row, for a list whose size or content changed; any other value rebinds only
     * that row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(maskItemViewStateList: List<FilterItemViewState>, position: Int) {
        itemViewStates.clear()
        itemViewStates.addAll(maskItemViewStateList)
        if (position == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return itemViewStates.size
    }

    override fun getItemViewType(position: Int): Int {
        val viewState: FilterItemViewState = itemViewStates[position]
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterItemViewHolder) {
            val itemHolder: FilterItemViewHolder = holder
            val viewState: FilterItemViewState = itemViewStates[position]
            itemHolder.bind(viewState)
        } else {
            throw IllegalStateException("View holder type not found $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                FilterItemViewHolder.create(parent, itemClickListener)
            }
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }

    companion object {

    }


}
