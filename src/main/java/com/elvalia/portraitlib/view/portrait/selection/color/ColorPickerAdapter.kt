/*
 * Shows a list of color item view states in a RecyclerView, one swatch per item. setItems replaces
 * the whole list and rebinds every row. Each holder pushes its item into the data-bound layout. On
 * a tap, the holder either reports the item through the click callback or shows a toast when the
 * item is not selectable. The callback is captured when a holder is created, so
 * setOnItemClickListener must be called before holders are made for them to use it.
 */
package com.elvalia.portraitlib.view.portrait.selection.color

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.R
import ui.portrait.databinding.ColorItemBaseBinding
import ui.ext.inflateLayout

class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ColorPickerViewHolder>() {

    private val items: ArrayList<ColorPickerItemViewState> = arrayListOf()

    private var onItemClick: ((ColorPickerItemViewState) -> Unit)? = null

    override fun onBindViewHolder(holder: ColorPickerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerViewHolder {
        return ColorPickerViewHolder.create(parent, onItemClick)
    }

    /**
     * items is a private copy, so clearing it never empties the caller's list; states are mutated
     * in place with no diff available, so every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStateList: List<ColorPickerItemViewState>) {
        items.clear()
        items.addAll(itemViewStateList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: ((ColorPickerItemViewState) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ColorPickerViewHolder(
        val binding: ColorItemBaseBinding,
        val onItemClick: ((ColorPickerItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // colorItem is whatever state was last bound; before the first bind it is null, so
                // the comparison is false and a tap shows the toast.
                if (binding.colorItem?.selectable == true) {
                    onItemClick?.invoke(binding.colorItem!!)
                } else {
                    showCannotSelectToast()
                }
            }
        }

        fun showCannotSelectToast() {
            Toast.makeText(
                binding.root.context,
                R.string.can_not_select_color_drip,
                Toast.LENGTH_SHORT
            ).show()
        }

        fun bind(itemViewState: ColorPickerItemViewState) {
            binding.colorItem = itemViewState
            // Applies the new state immediately so a recycled row does not briefly show the
            // previous item's color or selection.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(
                parent: ViewGroup,
                onItemClick: ((ColorPickerItemViewState) -> Unit)?
            ): ColorPickerViewHolder {

                return ColorPickerViewHolder(
                    parent.inflateLayout(
                        LayoutRes.item_portrait_color_picker
                    ),
                    onItemClick
                )
            }
        }
    }
}
