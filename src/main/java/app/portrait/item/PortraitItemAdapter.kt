/*
 * Keeps its own copy of the portrait view states and creates one of two holder kinds per row,
 * passing the same configuration and click callback to each. Callers push a whole new list and say
 * which rows to redraw. A configuration change redraws every row.
 */
package app.portrait.item

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.UnitType
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration
import functional.args.TwoArgFunction
import portrait.ui.PortraitImageViewHolder
import portrait.ui.PortraitNoneViewHolder

/**
 * Lists the portrait items: view type 0 for the none entry, 1 for image entries. -1 as a position
 * means nothing to notify for it.
 */
class PortraitItemAdapter(
    private var viewConfig: PortraitItemViewConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<PortraitItemViewState>()

    private var onItemClickListener: ((Int, PortraitItemViewState) -> Unit)? = null

    /**
     * Holders get this fixed callback when they are created, so a listener set later through
     * setOnItemClickListener still reaches rows already on screen. With no listener set, a click
     * does nothing.
     */
    private val onItemSelected = TwoArgFunction<Int, PortraitItemViewState, UnitType> { position, itemViewState ->
        onItemClickListener?.invoke(position, itemViewState)
        UnitType.INSTANCE
    }

    fun setOnItemClickListener(onItemClickListener: (Int, PortraitItemViewState) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setViewConfiguration(viewConfig: PortraitItemViewConfiguration) {
        this.viewConfig = viewConfig
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(itemViewStateList: List<PortraitItemViewState>, changedPosition: Int) {
        items.clear()
        items.addAll(itemViewStateList)
        // The list is always replaced as a whole, but only the named row is redrawn. For example,
        // changedPosition 3 rebinds row 3 alone, and -1 rebinds every row.
        if (changedPosition == -1) notifyDataSetChanged() else notifyItemChanged(changedPosition)
    }

    fun replaceItemsAndScroll(itemViewStateList: List<PortraitItemViewState>, prevSelectedIndex: Int, selectedIndex: Int) {
        items.clear()
        items.addAll(itemViewStateList)
        // Only the rows whose selection changed are redrawn. Moving from 2 to 5 rebinds rows 2 and
        // 5, and -1 on either side skips that row. This method does not scroll.
        if (prevSelectedIndex != -1) notifyItemChanged(prevSelectedIndex)
        if (selectedIndex != -1) notifyItemChanged(selectedIndex)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is NonePortraitItemViewState) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) PortraitNoneViewHolder.create(parent, viewConfig, onItemSelected)
        else PortraitImageViewHolder.create(parent, viewConfig, onItemSelected)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder kind is created only for its own view type, so these casts hold as long as
        // getItemViewType and onCreateViewHolder agree on 0 for the none entry.
        when (holder) {
            is PortraitNoneViewHolder -> holder.bind(items[position] as NonePortraitItemViewState)
            is PortraitImageViewHolder -> holder.bind(items[position] as ImagePortraitItemViewState)
        }
    }
}
