/*
 * Shows the row for a collection being fetched: create inflates that layout into a binding, and
 * bind sets the fetching item as its view model.
 */
package ep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBinding
import app.databinding.inflateBinding
import app.drawable.R
import sticker.collection.CollectionFetchingItem

class FetchingItemViewHolder(
    private val binding: ProgressBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionFetchingItem: CollectionFetchingItem) {
        binding.viewModel = collectionFetchingItem
        // Updates the views now, before the recycled row is laid out.
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(parent: ViewGroup): FetchingItemViewHolder {
            val binding =
                parent.inflateBinding<ProgressBinding>(R.layout.item_collection_fetching,
                    false
                )

            return FetchingItemViewHolder(binding)
        }
    }
}
