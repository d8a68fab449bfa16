/*
 * Shows one row for a collection being downloaded: the Factory inflates the row layout into a
 * binding, and bind makes each item the binding's view model.
 */
package ep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerDownloadBinding
import app.databinding.inflateBinding
import app.drawable.R
import sticker.collection.CollectionDownloadingItem

class DownloadingItemViewHolder(
    private val binding: StickerDownloadBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionDownloadingItem: CollectionDownloadingItem) {
        binding.viewModel = collectionDownloadingItem
        // Applies the new model now, so a recycled row does not draw its old item.
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(parent: ViewGroup): DownloadingItemViewHolder {
            val binding =
                parent.inflateBinding<StickerDownloadBinding>(R.layout.item_collection_downloading,
                    false
                )

            return DownloadingItemViewHolder(binding)
        }
    }
}
