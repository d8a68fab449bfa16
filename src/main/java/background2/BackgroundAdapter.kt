/*
 * Feeds a RecyclerView with background choices: a "none" row plus image rows placed at start,
 * centre or end. Callers push a whole list of item states with the changed selection indices; the
 * adapter keeps its own copy and tells RecyclerView which rows to rebind. getItemViewType turns
 * each state into an integer type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the state back to the class that holder binds.
 */
package background2

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.view.background.japper.BackgroundItemType
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState
import app.drip.viewholder.CenterImageViewHolder
import app.drip.viewholder.EndImageViewHolder
import app.drip.viewholder.NoneBackgroundViewHolder
import app.drip.viewholder.StartImageViewHolder

class BackgroundAdapter(
    private var backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy, cleared and refilled on every update, so later edits to the caller's
     * list do not reach it.
     */
    private val itemViewStateList = mutableListOf<BackgroundItemViewState>()

    /**
     * Read only when a holder is created, so a listener set after rows exist does not reach those
     * existing holders; null until setItemClickListener runs.
     */
    private var onItemClicked: ((Int, BackgroundItemViewState) -> Unit)? = null

    //region Static Type Definitions

    companion object {
        private const val VIEW_TYPE_NONE_BACKGROUND = 0
        private const val VIEW_TYPE_START_IMAGE_BACKGROUND = 1
        private const val VIEW_TYPE_CENTER_IMAGE_BACKGROUND = 2
        private const val VIEW_TYPE_END_IMAGE_BACKGROUND = 3
    }

    /**
     * Swaps the configuration and asks RecyclerView to rebind every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setViewConfiguration(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) {
        this.backgroundItemViewConfiguration = backgroundItemViewConfiguration
        this.notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickedListener: (Int, BackgroundItemViewState) -> Unit) {
        onItemClicked = itemClickedListener
    }

    /**
     * Assumes the new list keeps the old length and order, because only two rows are refreshed;
     * for example oldSelectedIndex 2 and selectedIndex 5 rebind rows 5 and 2, and -1 skips that
     * side.
     */
    fun updateItemsWithChanges(
        backgroundItemViewStateList: List<BackgroundItemViewState>, oldSelectedIndex: Int,
        selectedIndex: Int
    ) {
        itemViewStateList.clear()
        itemViewStateList.addAll(backgroundItemViewStateList)

        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex)
        }

        if (oldSelectedIndex != -1) {
            notifyItemChanged(oldSelectedIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        selectedIndex: Int
    ) {
        itemViewStateList.clear()
        itemViewStateList.addAll(backgroundItemViewStateList)

        // -1 means no single changed row is known, so every row is rebound; otherwise only
        // selectedIndex is refreshed, which again assumes the rest of the list kept its shape.
        if (selectedIndex == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(selectedIndex)
        }
    }

    override fun getItemCount(): Int {
        return itemViewStateList.count()
    }

    /**
     * Image states map START, CENTER and END to types 1, 2 and 3; any other state subclass throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val backgroundItem = itemViewStateList[position]) {
            is NoneBackgroundItemViewState -> VIEW_TYPE_NONE_BACKGROUND
            is ImageBackgroundItemViewState ->
                when (backgroundItem.getBackgroundData().background.itemType) {
                    BackgroundItemType.START -> VIEW_TYPE_START_IMAGE_BACKGROUND
                    BackgroundItemType.CENTER -> VIEW_TYPE_CENTER_IMAGE_BACKGROUND
                    BackgroundItemType.END -> VIEW_TYPE_END_IMAGE_BACKGROUND
                }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because this holder was created from the type getItemViewType gave
        // the same position.
        when (holder) {
            is NoneBackgroundViewHolder -> {
                val stateForPosition =
                    itemViewStateList[position] as NoneBackgroundItemViewState
                holder.bind(stateForPosition)
            }
            is StartImageViewHolder -> {
                val stateForPosition =
                    itemViewStateList[position] as ImageBackgroundItemViewState
                holder.bind(stateForPosition)
            }
            is EndImageViewHolder -> {
                val stateForPosition =
                    itemViewStateList[position] as ImageBackgroundItemViewState
                holder.bind(stateForPosition)
            }
            is CenterImageViewHolder -> {
                val stateForPosition =
                    itemViewStateList[position] as ImageBackgroundItemViewState
                holder.bind(stateForPosition)
            }
            else -> throw IllegalStateException("View holder type not found $holder")
        }
    }

    /**
     * Only the none-background holder receives the view configuration; image holders get just the
     * click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NONE_BACKGROUND -> {
                NoneBackgroundViewHolder.create(parent, backgroundItemViewConfiguration, onItemClicked)
            }
            VIEW_TYPE_START_IMAGE_BACKGROUND -> {
                StartImageViewHolder.create(parent, onItemClicked)
            }
            VIEW_TYPE_CENTER_IMAGE_BACKGROUND -> {
                CenterImageViewHolder.create(parent, onItemClicked)
            }
            VIEW_TYPE_END_IMAGE_BACKGROUND -> {
                EndImageViewHolder.create(parent, onItemClicked)
            }
            else -> throw IllegalStateException("View type not found $viewType")
        }
    }
}
