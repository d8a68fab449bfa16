/*
 * Feeds a RecyclerView from a list of drip item view states and picks one of four view holders for
 * each item: a none holder for NoneDripItemViewState, and start, center or end holders for
 * ImageDripItemViewState based on its item type. Callers push a new list through updateWithScroll
 * or updateItems, and each call also chooses which rows to rebind. The click listener and the
 * configuration are handed to holders only when the holders are created.
 */
package drip.item

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.view.drip.japper.DripItemType
import com.elvalia.imagedriplib.view.drip.selection.DripItemViewConfiguration
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState
import app.drip.adapter.DripImageCenterViewHolder
import app.drip.adapter.DripImageEndViewHolder
import app.drip.adapter.DripImageStartViewHolder
import app.drip.adapter.DripNoneViewHolder

class DripAdapter(
    private var dripItemViewConfiguration: DripItemViewConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its current value is passed into each holder at creation, so it must be set before holders
     * are created for them to receive it.
     */
    private var onItemClickedListener: ((Int, DripItemViewState) -> Unit)? = null

    /**
     * Both update methods clear and refill this list, so later changes to the caller's list do not
     * show up here.
     */
    private val itemViewStateList = ArrayList<DripItemViewState>()

    @SuppressLint("NotifyDataSetChanged")
    fun setDripItemViewConfiguration(dripItemViewConfiguration: DripItemViewConfiguration) {
        this.dripItemViewConfiguration = dripItemViewConfiguration
        // This only rebinds rows and does not recreate existing holders, so the new configuration
        // reaches DripNoneViewHolder only through holders created afterwards.
        notifyDataSetChanged()
    }

    fun setOnItemClickedListener(itemClickedListener: (Int, DripItemViewState) -> Unit) {
        this.onItemClickedListener = itemClickedListener
    }

    /**
     * Swaps in the new list without structural notifications, so the new list must be the same
     * size as the old one. A value of -1 for either index skips that rebind; for example, position
     * 3 and scrollPosition 1 rebind rows 1 and 3.
     */
    fun updateWithScroll(
        dripItemViewStateList: List<DripItemViewState>,
        position: Int,
        scrollPosition: Int
    ) {
        itemViewStateList.clear()
        itemViewStateList.addAll(dripItemViewStateList)

        if (scrollPosition != -1) {
            notifyItemChanged(scrollPosition)
        }

        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(dripItemViewStateList: List<DripItemViewState>, position: Int) {
        itemViewStateList.clear()
        itemViewStateList.addAll(dripItemViewStateList)

        // A value of -1 means the changed row is unknown, so every row is rebound; any other value
        // rebinds just that row.
        if (position == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return itemViewStateList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type ids 0 to 3 must match the cases in onCreateViewHolder. An image state with a null
        // dripDataModel throws here, and any other subclass falls into the else branch.
        return when (val itemViewState = itemViewStateList[position]) {
            is NoneDripItemViewState -> {
                0
            }

            is ImageDripItemViewState -> {
                when (itemViewState.dripDataModel!!.drip.itemType) {
                    DripItemType.START -> 1
                    DripItemType.CENTER -> 2
                    DripItemType.END -> 3
                }
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DripNoneViewHolder -> {
                // These casts hold because each holder class is created only for the type id that
                // the state at the same position produces.
                holder.bind(itemViewStateList[position] as NoneDripItemViewState)
            }

            is DripImageStartViewHolder -> {
                holder.bind(itemViewStateList[position] as ImageDripItemViewState)
            }

            is DripImageCenterViewHolder -> {
                holder.bind(itemViewStateList[position] as ImageDripItemViewState)
            }

            is DripImageEndViewHolder -> {
                holder.bind(itemViewStateList[position] as ImageDripItemViewState)
            }

            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                DripNoneViewHolder.create(
                    parent,
                    dripItemViewConfiguration,
                    onItemClickedListener
                )
            }

            1 -> {
                DripImageStartViewHolder.create(parent, onItemClickedListener)
            }

            2 -> {
                DripImageCenterViewHolder.create(parent, onItemClickedListener)
            }

            3 -> {
                DripImageEndViewHolder.create(parent, onItemClickedListener)
            }

            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }
    }

    companion object
}
