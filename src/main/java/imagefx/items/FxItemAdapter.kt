/*
 * Shows a list of effect item states in a RecyclerView. Each state's subclass picks a view type,
 * and each view type picks a holder class. Callers swap in a whole new list and name which rows to
 * redraw. The configuration and the click listener are handed to each holder when it is created.
 */
package imagefx.items

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fx.viewholder.FxImageViewHolder
import app.fx.viewholder.FxNoneViewHolder
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration

class FxItemAdapter(fxItemViewConfiguration: FXItemViewConfiguration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders built before setItemClickListener runs keep the
     * value they were given then.
     */
    private var itemClickListener: ((Int, FxItemViewState) -> Unit)? =
        null

    private var configuration: FXItemViewConfiguration = fxItemViewConfiguration

    /**
     * Both replace methods clear this list and refill it; it is never edited in place.
     */
    private val items = arrayListOf<FxItemViewState>()

    companion object {
        private const val TYPE_NONE_ITEM = 0
        private const val TYPE_IMAGE_ITEM = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateConfiguration(FXItemViewConfiguration: FXItemViewConfiguration) {
        configuration = FXItemViewConfiguration
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickedListener: (Int, FxItemViewState) -> Unit) {
        itemClickListener = itemClickedListener
    }

    // A position of -1 means there is nothing to refresh for it.
    fun replaceItems(
        fxItemViewStateList: List<FxItemViewState>,
        position: Int,
        extraPosition: Int
    ) {
        // Only the named rows are notified, so the new list should keep the old size and order.
        // For example, extraPosition 3 and position 5 redraw rows 3 and 5 and no others.
        items.clear()
        items.addAll(fxItemViewStateList)

        if (extraPosition != -1) notifyItemChanged(extraPosition)
        if (position != -1) notifyItemChanged(position)
    }

    // Refreshes the whole list when no position is given.
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItemsAndScroll(
        fxItemViewStateList: List<FxItemViewState>,
        position: Int
    ) {
        items.clear()
        items.addAll(fxItemViewStateList)

        // A position of -1 redraws every row; any other value redraws just that one row.
        if (position == -1) notifyDataSetChanged() else notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    /**
     * The when covers both sealed subclasses, so it needs no else branch.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is NoneFxItemViewState -> TYPE_NONE_ITEM
            is ImageFxItemViewState -> TYPE_IMAGE_ITEM
        }

    /**
     * The casts hold because each holder was created from the type that getItemViewType chose for
     * the same state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FxNoneViewHolder -> holder.bind(items[position] as NoneFxItemViewState)
            is FxImageViewHolder -> holder.bind(items[position] as ImageFxItemViewState)
            else -> throw IllegalStateException("View holder type not found $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NONE_ITEM ->
                FxNoneViewHolder.create(parent, configuration, itemClickListener)
            TYPE_IMAGE_ITEM ->
                FxImageViewHolder.create(parent, configuration, itemClickListener)
            else -> throw IllegalStateException("View type not found $viewType")
        }
    }
}
