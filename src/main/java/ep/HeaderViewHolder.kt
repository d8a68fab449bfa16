/*
 * Shows a collection header row: create inflates the header layout into a binding, and bind sets
 * the header as its view model.
 */
package ep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding
import app.databinding.inflateBinding
import app.drawable.R
import sticker.collection.CollectionHeader

class HeaderViewHolder(
    private val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionHeader: CollectionHeader) {
        binding.viewModel = collectionHeader
        // Pushes the header's values into the views now rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(parent: ViewGroup): HeaderViewHolder {
            val binding =
                parent.inflateBinding<ItemHeaderBinding>(R.layout.item_collection_header,
                    false
                )

            return HeaderViewHolder(binding)
        }
    }
}
