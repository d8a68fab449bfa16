/*
 * Shows a row for a collection that is not downloaded and reports taps on it: create inflates the
 * layout, bindItem sets the current item, and the click handler reads that item back.
 */
package ep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerItemBinding
import app.res6.CollectionNotDownloadedItem
import app.databinding.inflateBinding
import app.drawable.R
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionAdapter.StickerItemListener

class NotDownloadedItemViewHolder(
    val binding: StickerItemBinding,
    private val listener: StickerItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once per holder, so bindItem must run before any tap because the view model is read
        // with !!; taps do nothing when the listener is null.
        binding.layoutRoot.setOnClickListener {
            listener?.onNotDownloadedCollectionClick(binding.viewModel!!)
        }
    }

    fun bindItem(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
        binding.viewModel = collectionNotDownloadedItem
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: StickerItemListener?): NotDownloadedItemViewHolder {
            val binding =
                parent.inflateBinding<StickerItemBinding>(R.layout.item_collection_not_downloaded,
                    false
                )

            return NotDownloadedItemViewHolder(binding, listener)
        }
    }
}
