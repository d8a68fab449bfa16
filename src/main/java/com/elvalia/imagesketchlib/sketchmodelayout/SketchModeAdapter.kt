/*
 * Holds a list of sketch mode view states and binds each one to a SketchModeViewHolder in a
 * RecyclerView. Callers replace the whole list through submitItems, which redraws every row. The
 * two click callbacks are handed to each holder when it is created, so they need to be set before
 * the list first lays out its rows.
 */
package com.elvalia.imagesketchlib.sketchmodelayout

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SketchModeAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitItems clears and refills this list, so the list is copied while the view state objects
     * themselves stay shared with the caller.
     */
    private val items = ArrayList<SketchModeItemViewState>()
    private var onItemSelectListener: ((SketchModeItemViewState) -> Unit)? = null
    private var onEditClickListener: ((SketchModeItemViewState) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(sketchModeItemViewStateList: List<SketchModeItemViewState>) {
        items.clear()
        items.addAll(sketchModeItemViewStateList)
        notifyDataSetChanged()
    }

    fun setOnItemSelectListener(listener: ((SketchModeItemViewState) -> Unit)?) {
        onItemSelectListener = listener
    }

    fun setOnEditClickListener(listener: ((SketchModeItemViewState) -> Unit)?) {
        onEditClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only SketchModeViewHolder is ever created here, so any other holder type means a broken
        // setup.
        if (holder !is SketchModeViewHolder) {
            throw IllegalStateException("View holder type not found $holder")
        }

        val viewState = items[position]
        holder.bind(viewState)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        layoutType: Int
    ): RecyclerView.ViewHolder {
        // The current listener values are captured at creation, so a later setter call only
        // reaches holders created after it.
        return SketchModeViewHolder.create(
            viewGroup,
            onSelectListener = onItemSelectListener,
            onEditListener = onEditClickListener
        )
    }
}
