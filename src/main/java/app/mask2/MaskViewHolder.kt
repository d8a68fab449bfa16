/*
 * Shows one mask item in a RecyclerView. bind loads the icon through the shared Picasso instance,
 * reading it from the app assets or from a remote URL depending on the item's origin. It then
 * stores the ItemState on the binding. The click handler set in init reads back that stored item
 * along with the adapter position.
 */
package app.mask2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ExposureItemBinding
import app.imageloader.PicassoSetup
import com.elvalia.doubleexposurelib.R
import com.elvalia.doubleexposurelib.model.Origin
import model.ItemState
import ui.ext.inflateLayout

class MaskViewHolder(
    private val binding: ExposureItemBinding,
    private val onItemClickListener: ((Int, ItemState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // item!! throws if clicked before the first bind, and adapterPosition is -1 when the
            // holder is not attached.
            onItemClickListener?.invoke(adapterPosition, binding.item!!)
        }
    }

    fun bind(
        viewState: ItemState
    ) {
        when (viewState.origin) {
            Origin.ASSET -> {
                PicassoSetup
                    .getPicasso()
                    .load("file:///android_asset/${viewState.itemState.maskItem.iconUrl}")
                    .into(binding.imagePreview)
            }
            Origin.REMOTE -> {
                PicassoSetup
                    .getPicasso()
                    .load(viewState.itemState.maskItem.iconUrl)
                    .into(binding.imagePreview)
            }
            else -> {
            }
        }

        binding.item = viewState
        // Applies the binding immediately rather than on the next frame, so a recycled view shows
        // the new item at once.
        binding.executePendingBindings()
    }

    companion object {

        fun create(
            parent: ViewGroup,
            listener: ((Int, ItemState) -> Unit)?
        ): MaskViewHolder {
            return MaskViewHolder(
                parent.inflateLayout<ExposureItemBinding>(R.layout.item_mask_image),
                listener
            )
        }
    }
}
