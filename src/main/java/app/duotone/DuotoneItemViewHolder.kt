/*
 * Shows one duotone item in a RecyclerView row. bind loads the item's icon with Picasso and stores
 * the state in the data binding. A click then reports the row position and that stored state, so
 * bind has to run before the row can be tapped.
 */
package app.duotone

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import com.elvalia.duotonelib.model.Origin
import databinding.CardDuoToneItemBinding
import duotone.ItemViewState
import app.imageloader.PicassoSetup
import ui.ext.inflateLayout

class DuotoneItemViewHolder(val binding:CardDuoToneItemBinding, private val onItemClick: ((Int, ItemViewState) -> Unit)?)  :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The position is read when the click happens, so it reflects the row's current place
            // in the adapter.
            onItemClick?.invoke(adapterPosition, binding.cardData!!)
        }
    }

    //region Public Methods

    fun bind(viewState: ItemViewState) {

        when(viewState.origin) {
            Origin.REMOTE -> {
                PicassoSetup.getPicasso()
                    .load(viewState.itemDataModel.iconUrl)
                    .into(binding.imagePreview)
            }
            // Asset icons go through the android_asset file scheme, so iconUrl holds a path
            // relative to the assets folder here.
            Origin.ASSET -> {
                PicassoSetup.getPicasso()
                    .load("file:///android_asset/" + viewState.itemDataModel.iconUrl )
                    .into(binding.imagePreview)
            }
            else -> {
                // ignore
            }
        }

        binding.cardData = viewState
        // Applies the new cardData now instead of on the next frame.
        binding.executePendingBindings()

    }

    //endregion

    companion object {
        // Inflates the item layout and wraps it in a view holder
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, ItemViewState) -> Unit)?
        ): DuotoneItemViewHolder = DuotoneItemViewHolder(
            parent.inflateLayout(LayoutIds.item_filter_duo),
            onItemClick
        )
    }
}
