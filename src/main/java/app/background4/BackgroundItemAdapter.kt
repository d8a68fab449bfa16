/*
 * Feeds a RecyclerView with two kinds of background tile, image and custom, from one internal
 * list. setItems and updateItems both replace that list and differ only in which rows they redraw.
 * getItemViewType maps each state subclass to a code, onCreateViewHolder turns that code back into
 * a holder, and onBindViewHolder casts the row's state to match the holder. Each holder receives
 * the click listener and configuration when it is created, so set them before rows are first laid
 * out.
 */
package app.background4

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import segmentation.viewholder.BackgroundItemViewHolder
import segmentation.viewholder.ImageItemViewHolder

class BackgroundItemAdapter(
    var backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders copy this value when they are created, so holders built while it is null keep a null
     * callback even after a later setItemClickedListener.
     */
    private var itemClickedListener: ((Int, BackgroundItemViewState) -> Unit)? =
        null

    private val backgroundItemViewStateList = arrayListOf<BackgroundItemViewState>()

    fun setItemClickedListener(itemClickedListener: (Int, BackgroundItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Replaces the whole list but rebinds only the rows at the old and new selection; -1 skips
     * that row. Other rows that changed are not redrawn by this call.
     */
    fun updateItems(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        selectedPosition: Int,
        previousPosition: Int
    ) {
        this.backgroundItemViewStateList.clear()
        this.backgroundItemViewStateList.addAll(backgroundItemViewStateList)
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(backgroundItemViewStateList: List<BackgroundItemViewState>, selectedPosition: Int) {
        this.backgroundItemViewStateList.clear()
        this.backgroundItemViewStateList.addAll(backgroundItemViewStateList)
        // -1 means no specific row, so every row is rebound; for selectedPosition 4 only row 4 is
        // redrawn.
        if (selectedPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return backgroundItemViewStateList.size
    }

    /**
     * The sealed parent makes this when exhaustive; codes 1 and 3 must match the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val backgroundItemViewState = backgroundItemViewStateList[position]
        return when (backgroundItemViewState) {
            is ImageBackgroundItemViewState -> {
                1
            }
            is CustomBackgroundItemViewState -> {
                3
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because an ImageItemViewHolder is only created for view type 1, which
        // only ImageBackgroundItemViewState rows return.
        when (holder) {
            is ImageItemViewHolder -> {
                holder.bind(
                    viewState = backgroundItemViewStateList[position] as ImageBackgroundItemViewState
                )
            }
            is BackgroundItemViewHolder -> {
                holder.bind(viewState = backgroundItemViewStateList[position] as CustomBackgroundItemViewState)
            }
            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ImageItemViewHolder.create(
                    parent = parent,
                    backgroundItemViewConfiguration = backgroundItemViewConfiguration,
                    onItemClick = itemClickedListener
                )
            }
            3 -> {
                BackgroundItemViewHolder.create(
                    parent = parent,
                    backgroundItemViewConfiguration = backgroundItemViewConfiguration,
                    onItemClick = itemClickedListener
                )
            }
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }

    companion object
}
