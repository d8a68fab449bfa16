/*
 * Shows aspect ratio chips as plain centred TextViews created in code. setItems replaces the whole
 * list, and each bind sizes, labels and colours the chip from its view state and wires the click
 * to the listener currently set.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each aspect ratio as a titled chip in its selected / unselected colours.
 */
class AspectRatioAdapter : RecyclerView.Adapter<AspectRatioAdapter.AspectRatioViewHolder>() {

    /**
     * This is a private copy, so later changes to the caller's list do not reach the adapter.
     */
    private val items = arrayListOf<AspectRatioItemViewState>()

    private var onItemClickListener: ((AspectRatioItemViewState) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(aspectRatioItems: List<AspectRatioItemViewState>) {
        items.clear()
        items.addAll(aspectRatioItems)
        // All rows are rebound, since no diff is computed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: (AspectRatioItemViewState) -> Unit) {
        onItemClickListener = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AspectRatioViewHolder {
        val textView = TextView(parent.context).apply { gravity = Gravity.CENTER }
        return AspectRatioViewHolder(textView)
    }

    override fun onBindViewHolder(holder: AspectRatioViewHolder, position: Int) {
        val item = items[position]
        val context = holder.textView.context
        // The item gives its size in pixels; a new MarginLayoutParams replaces any earlier params
        // on the recycled view.
        holder.textView.layoutParams = ViewGroup.MarginLayoutParams(item.getWidthPx(context), item.getHeightPx(context))
        holder.textView.text = item.getTitle(context)
        holder.textView.setTextColor(item.getTextColor())
        holder.textView.background = item.createBackground(context)
        // The listener is read at click time, so one set after binding still applies; before any
        // is set, clicks do nothing.
        holder.textView.setOnClickListener { onItemClickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class AspectRatioViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
