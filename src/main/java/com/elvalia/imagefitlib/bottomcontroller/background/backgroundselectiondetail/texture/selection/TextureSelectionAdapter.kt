/*
 * Backs the texture grid with its own list of row states. Each row is drawn from one of two
 * layouts, chosen by the state's isOriginNone flag. Rows are bound through data binding, and image
 * rows get their preview loaded with Picasso. setItems replaces the whole list, refreshItem
 * redraws one row, and a click reports the row's current position together with its state.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefitlib.R
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.squareup.picasso.Picasso
import imagefit.databinding.BaseTextureSelectionBinding
import imagefit.databinding.BaseTextureSelectionDetailBinding

/**
 * Texture rows: the "none" row and image rows. A click reports the row with its position.
 */
class TextureSelectionAdapter : RecyclerView.Adapter<TextureSelectionAdapter.TextureViewHolder>() {

    /**
     * A private copy: setItems copies the caller's elements, so later changes to the caller's list
     * do not show here.
     */
    private val items = arrayListOf<TextureSelectionViewState>()
    private var onItemClickListener: ((IndexedTextureItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (IndexedTextureItem) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * The whole list is swapped, so every row is invalidated at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(textureList: List<TextureSelectionViewState>) {
        items.clear()
        items.addAll(textureList)
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int) {
        // A -1 or stale position from callers is ignored rather than passed to RecyclerView.
        if (position in items.indices) notifyItemChanged(position)
    }

    /**
     * The "none" row and image rows use separate layouts, so a recycled holder always matches its
     * row's kind.
     */
    override fun getItemViewType(position: Int) = if (items[position].isOriginNone) TYPE_NONE else TYPE_IMAGE

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextureViewHolder {
        val layout = if (viewType == TYPE_NONE) R.layout.item_texture_none else R.layout.item_texture_image
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return TextureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TextureViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Binding happens only when both the binding class and the state class match. Otherwise
        // the row is left unbound, but it still gets its click handler.
        if (binding is BaseTextureSelectionBinding && item is NoneTextureItemViewState) {
            binding.setSelection(item)
        } else if (binding is BaseTextureSelectionDetailBinding && item is ImageTextureItemViewState) {
            binding.setSelection(item)
            val iconPath = item.model.texture.iconPath
            if (!iconPath.isNullOrEmpty()) {
                val uri = if (item.origin == Origin.ASSET) "file:///android_asset/$iconPath" else iconPath
                Picasso.get().load(uri).into(binding.imageViewPreview)
            }
        }
        // The new state is applied right away rather than on the next frame, so a recycled row
        // does not briefly show its old state.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // The position is read at click time, not at bind time, so it stays correct after rows
            // move. NO_POSITION, as during a removal, is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClickListener?.invoke(IndexedTextureItem(index, items[index]))
        }
    }

    class TextureViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_NONE = 0
        private const val TYPE_IMAGE = 1
    }
}
