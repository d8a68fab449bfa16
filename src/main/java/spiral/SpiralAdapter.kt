package spiral

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.spiral2.SpiralItemViewHolder

/**
 * adapter for spiral recycler view
 *
 * [items] : items that recycler view shows
 */
class SpiralAdapter(
    var configuration: SpiralItemViewConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region Properties

    //item click listener, set by setItemClickListener
    private var itemClickListener: ((Int, SpiralItemViewState) -> Unit)? = null

    //items shown on recycler view are here
    private val items = ArrayList<SpiralItemViewState>()

    //endregion

    //region SpiralAdapter

    /**
     * sets item click listener
     */
    fun setItemClickListener(itemClickedListener: (Int, SpiralItemViewState) -> Unit) {
        // Holders capture the listener when they are created, so set it before items are first
        // submitted; holders created earlier keep the previous listener.
        itemClickListener = itemClickedListener
    }

    /**
     * replaces items list
     * replaces items list and notifies recycler that the given positions changed
     */
    fun replaceItems(
        spiralItemViewStateList: List<SpiralItemViewState>,
        fromPosition: Int,
        toPosition: Int
    ) {
        // The whole list is swapped, but only the two given positions are redrawn; rows at other
        // positions must not have changed.
        items.clear()
        items.addAll(spiralItemViewStateList)
        // -1 means no position. A selection moving from 2 to 5 notifies both rows so the old one
        // is cleared and the new one is marked.
        if (toPosition != -1) {
            notifyItemChanged(toPosition)
        }
        if (fromPosition != -1) {
            notifyItemChanged(fromPosition)
        }
    }

    /**
     * submits items list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(spiralItemViewStateList: List<SpiralItemViewState>, changedPosition: Int) {
        items.clear()
        items.addAll(spiralItemViewStateList)
        // -1 forces a full redraw, for when the caller cannot name the single changed row.
        if (changedPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(changedPosition)
        }
    }

    /**
     * gets item count
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * get item view type
     * change view type if different kind of view is needed
     */
    override fun getItemViewType(position: Int): Int {
        // This `when` must cover every subclass of the sealed class. Each new subclass needs its
        // own type here and a matching branch in onCreateViewHolder.
        return when (items[position]) {
            is ShapeSpiralItemViewState -> {
                1
            }
        }
    }

    /**
     * binds view holder by item view type
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpiralItemViewHolder -> {
                // The cast holds because only ShapeSpiralItemViewState maps to type 1, the only
                // type that creates this holder.
                holder.bind(items[position] as ShapeSpiralItemViewState)
            }
            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    /**
     * creates view holder by view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The listener is read now, not at click time.
            1 -> SpiralItemViewHolder.create(parent, configuration, itemClickListener)
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }

    //endregion
}
