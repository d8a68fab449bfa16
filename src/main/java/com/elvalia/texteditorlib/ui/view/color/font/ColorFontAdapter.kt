/*
 * Shows font colour and pattern presets as a RecyclerView list, one data-bound row per item state.
 * setItems swaps in a full new list and refreshes every row. Each holder is given the click
 * listener when it is created and, on a tap, passes back the state it last bound plus its adapter
 * position. Because the listener is captured at creation, it has to be set before rows are first
 * created.
 */
package com.elvalia.texteditorlib.ui.view.color.font

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.texteditor.binding.ColorFontBase
import ui.ext.inflateLayout

class ColorFontAdapter : RecyclerView.Adapter<ColorFontAdapter.ColorFontViewHolder>() {

    /**
     * Stays null until setItemClickListener; rows built before then never forward taps.
     */
    private var itemClickListener: ((ColorFontItemViewState, Int) -> Unit)? = null
    val itemViewStates = arrayListOf<ColorFontItemViewState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorFontViewHolder {
        return ColorFontViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(holder: ColorFontViewHolder, position: Int) {
        holder.bind(itemViewStates[position])
    }

    override fun getItemCount() = itemViewStates.size

    fun setItemClickListener(itemClickListener: (ColorFontItemViewState, Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Clears and refills the adapter's own list from the argument, then redraws all rows rather
     * than computing a diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStates: List<ColorFontItemViewState>) {
        this.itemViewStates.clear()
        this.itemViewStates.addAll(itemViewStates)
        notifyDataSetChanged()
    }

    class ColorFontViewHolder(
        val binding: ColorFontBase,
        private val itemClickListener: ((ColorFontItemViewState, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                handleClick(it)
            }
        }

        private fun handleClick(view: View) {
            // Sends the state stored in the binding, which exists only after bind has run; the
            // position may be RecyclerView.NO_POSITION during pending layout updates.
            itemClickListener?.invoke(binding.colorFont!!, bindingAdapterPosition)
        }

        fun bind(itemViewState: ColorFontItemViewState) {
            binding.colorFont = itemViewState
            // Forces the binding to update now, before the row is drawn, so recycled rows never
            // flash old content.
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: ((ColorFontItemViewState, Int) -> Unit)?
            ): ColorFontViewHolder {
                val binding = parent.inflateLayout(LayoutRes.item_color_font_selection) as ColorFontBase
                return ColorFontViewHolder(binding, itemClickListener)
            }
        }
    }
}
