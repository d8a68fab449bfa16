/*
 * Recycler row for one filter. bind loads the filter icon with Picasso, from the APK assets or
 * from a remote URL depending on origin. It then stores the view state in the data binding. A
 * click reports the adapter position and that stored state to the optional callback.
 */
package filter.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter2.FilterItemViewState
import app.imageloader.PicassoSetup
import app.resources.LayoutIds
import com.elvalia.popartlib.model.Origin
import valbero.CardItemBinding
import ui.ext.inflateLayout

class FilterItemViewHolder(
    private val binding: CardItemBinding,
    private val onItemClick: ((Int, FilterItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onClick() }
    }

    private fun onClick() {
        // binding.item is only set in bind, so a click before the first bind would fail on the !!.
        onItemClick?.invoke(adapterPosition, binding.item!!)
    }

    fun bind(viewState: FilterItemViewState) {
        // For any other origin no image load starts, so the image view keeps whatever it showed
        // before.
        if (viewState.origin == Origin.ASSET) {
            PicassoSetup.getPicasso()
                .load("file:///android_asset/${viewState.filter.iconUrl}")
                .into(binding.imagePreview)
        } else if (viewState.origin == Origin.REMOTE) {
            PicassoSetup.getPicasso()
                .load(viewState.filter.iconUrl)
                .into(binding.imagePreview)
        }

        binding.item = viewState
        // Applies binding changes now rather than on the next frame, so a recycled row shows its
        // new item at once.
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, FilterItemViewState) -> Unit)?
        ): FilterItemViewHolder {
            return FilterItemViewHolder(
                parent.inflateLayout(LayoutIds.item_filter),
                onItemClick
            )
        }
    }
}
