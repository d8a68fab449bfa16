/*
 * Holds a flat list of mixed row objects and maps each one to a view holder by its runtime class.
 * getItemViewType turns the item's class into an int type, onCreateViewHolder builds the holder
 * for that type, and onBindViewHolder casts the item at that position to the class the holder
 * expects. setItems replaces the whole page at once, so callers pass the complete row list each
 * time. Only the sticker and not-downloaded holders are given the listener.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.collections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res6.CollectionNotDownloadedItem
import com.elvalia.stickerlibdata.data.Sticker
import ep.DownloadingItemViewHolder
import ep.FetchingItemViewHolder
import ep.HeaderViewHolder
import ep.NotDownloadedItemViewHolder
import ep.StickerCollectionViewHolder
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize
import sticker.collection.CollectionDownloadingItem
import sticker.collection.CollectionFetchingItem
import sticker.collection.CollectionHeader

/**
 * The rows of one keyboard page: a header per collection followed by its stickers, or one row for
 * a collection that is not downloaded, downloading or being fetched.
 */
class StickerCollectionAdapter(
    private val imagePreviewSize: ImagePreviewSize,
    private val listener: StickerItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface StickerItemListener {
        fun onStickerClick(sticker: Sticker)

        fun onNotDownloadedCollectionClick(collectionNotDownloadedItem: CollectionNotDownloadedItem)
    }

    /**
     * Rows of any type. Only CollectionHeader, Sticker, CollectionNotDownloadedItem and
     * CollectionDownloadingItem are recognised by class; everything else is treated as a fetching
     * row, so every item must be one of the five row classes.
     */
    private val items = arrayListOf<Any>()

    /**
     * The rows are copied into the adapter's own list, so later changes to newItems have no effect
     * until the next call. notifyDataSetChanged then rebinds every row instead of diffing old
     * against new.
     */
    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only stickers share a row; every other row spans the whole grid.
     */
    fun isFullSpan(position: Int) = items.getOrNull(position) !is Sticker

    override fun getItemCount() = items.size

    /**
     * There is no error branch. An item that matches none of the four checks falls to
     * TYPE_FETCHING, and onBindViewHolder then casts it to CollectionFetchingItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CollectionHeader -> TYPE_HEADER
        is Sticker -> TYPE_STICKER
        is CollectionNotDownloadedItem -> TYPE_NOT_DOWNLOADED
        is CollectionDownloadingItem -> TYPE_DOWNLOADING
        else -> TYPE_FETCHING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderViewHolder.create(parent)
        TYPE_STICKER -> StickerCollectionViewHolder.create(parent, listener)
        TYPE_NOT_DOWNLOADED -> NotDownloadedItemViewHolder.create(parent, listener)
        TYPE_DOWNLOADING -> DownloadingItemViewHolder.create(parent)
        else -> FetchingItemViewHolder.create(parent)
    }

    /**
     * The cast is chosen by the holder's class, not by the view type. The holder pairs match those
     * built in onCreateViewHolder, so each holder receives the item class its type was created
     * for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as CollectionHeader)
            is StickerCollectionViewHolder -> holder.bindSticker(item as Sticker, imagePreviewSize)
            is NotDownloadedItemViewHolder -> holder.bindItem(item as CollectionNotDownloadedItem)
            is DownloadingItemViewHolder -> holder.bind(item as CollectionDownloadingItem)
            is FetchingItemViewHolder -> holder.bind(item as CollectionFetchingItem)
        }
    }

    /**
     * These values are only compared within this adapter, so they just need to be distinct.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_STICKER = 1
        private const val TYPE_NOT_DOWNLOADED = 2
        private const val TYPE_DOWNLOADING = 3
        private const val TYPE_FETCHING = 4
    }
}
