/*
 * Keeps the mask list's view states in its own list, replaced whole on each update, and tells
 * RecyclerView which rows to redraw. Clicks pass from each holder to whichever listener is
 * current.
 */
package maskselection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mask2.MaskViewHolder
import model.ItemState

/**
 * The adapter of the mask list.
 */
class MaskAdapter : RecyclerView.Adapter<MaskViewHolder>() {

    private val items = arrayListOf<MaskItemViewState>()

    private var itemClickListener: ((Int, MaskItemViewState) -> Unit)? = null

    fun setItemClickListener(itemClickListener: (Int, MaskItemViewState) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * A changedPosition inside the list refreshes that row only.
     */
    fun setItems(itemList: List<MaskItemViewState>, changedPosition: Int) {
        // Measured before the list is replaced: with 10 old and 10 new items and changedPosition
        // 3, only row 3 redraws; a different size or a position of -1 redraws everything.
        val sameSize = itemList.size == items.size
        items.clear()
        items.addAll(itemList)
        if (sameSize && changedPosition in itemList.indices) {
            notifyItemChanged(changedPosition)
        } else {
            notifyDataSetChanged()
        }
    }

    fun updateSelection(itemList: List<MaskItemViewState>, selectedIndex: Int, previousIndex: Int) {
        items.clear()
        items.addAll(itemList)
        if (previousIndex in items.indices) notifyItemChanged(previousIndex)
        if (selectedIndex in items.indices) notifyItemChanged(selectedIndex)
    }

    /**
     * The listener is read at click time, so a listener set later still gets clicks, and with none
     * set clicks are ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaskViewHolder =
        MaskViewHolder.create(parent) { position, item -> itemClickListener?.invoke(position, item) }

    override fun onBindViewHolder(holder: MaskViewHolder, position: Int) {
        holder.bind(items[position] as ItemState)
    }

    override fun getItemCount(): Int = items.size
}
