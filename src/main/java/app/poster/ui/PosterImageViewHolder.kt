/*
 * RecyclerView holder for poster image items. create inflates the item layout and wraps the
 * binding. bind loads the icon with Picasso according to its origin, then stores the state in the
 * binding. The click listener set in init reports the adapter position and the last bound state.
 */
package app.poster.ui

import androidx.recyclerview.widget.RecyclerView
import app.imageloader.PicassoSetup
import com.elvalia.imageposterlib.LayoutIds
import com.elvalia.imageposterlib.model.Origin
import poster.selection.ImageItemViewState
import poster.selection.ItemViewState
import poster2.PosterItemBinding
import ui.ext.inflateLayout
import android.view.ViewGroup

class PosterImageViewHolder(
    private val binding: PosterItemBinding,
    onItemClick: ((Int, ItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // bind must run before any click, because itemState is read with !!. adapterPosition
            // can be -1 while the item is being removed.
            onItemClick?.invoke(adapterPosition, binding.itemState!!)
        }
    }

    fun bind(viewState: ImageItemViewState) {
        when (viewState.origin) {
            Origin.ASSET -> {
                PicassoSetup.getPicasso()
                    .load("file:///android_asset/${viewState.item.iconUrl}")
                    .into(binding.imageViewPreviewBadge)
            }

            Origin.REMOTE -> {
                PicassoSetup.getPicasso()
                    .load(viewState.item.iconUrl)
                    .into(binding.imageViewPreviewBadge)
            }

            else -> Unit
        }

        binding.itemState = viewState
        // Applies the new state at once, so the views match it before the holder is shown.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, ItemViewState) -> Unit)?
        ): PosterImageViewHolder {
            val binding: PosterItemBinding = parent.inflateLayout(LayoutIds.item_poster_image)
            return PosterImageViewHolder(binding, onItemClick)
        }
    }
}
