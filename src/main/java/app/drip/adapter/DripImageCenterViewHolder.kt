/*
 * Shows one image drip choice in a RecyclerView list, using the item_drip_image_center layout.
 * create inflates the layout and wraps it, and init attaches the click listener. bind loads the
 * thumbnail with Picasso and stores the view state in the binding. A click reports the holder's
 * adapter position and that stored state.
 */
package app.drip.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import app.bindings.SelectionItemBindingBase
import app.imageloader.PicassoSetup
import drip.item.DripItemViewState
import ui.ext.inflateLayout

class DripImageCenterViewHolder(
    private val binding: SelectionItemBindingBase,
    val onItemClick: ((Int, DripItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, onItemClick: ((Int, DripItemViewState) -> Unit)?): DripImageCenterViewHolder {
            val binding = parent.inflateLayout(DripResources.item_drip_image_center) as SelectionItemBindingBase
            return DripImageCenterViewHolder(binding, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener { onItemClicked(it) }
    }

    private fun onItemClicked(view: View) {
        // The !! requires that bind ran before any click; adapterPosition is
        // RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
        onItemClick?.invoke(adapterPosition, binding.item!!)
    }

    fun bind(viewState: ImageDripItemViewState) {
        when (viewState.origin) {
            Origin.ASSET -> {
                PicassoSetup.getPicasso()
                    .load("file:///android_asset/${viewState.dripDataModel.drip.iconPath}")
                    .into(binding.thumbnail)
            }

            Origin.REMOTE -> {
                PicassoSetup.getPicasso()
                    .load(viewState.dripDataModel.drip.iconPath)
                    .into(binding.thumbnail)
            }
            Origin.NONE -> {}
        }

        binding.item = viewState
        // Applies the new item to the views now instead of on the next frame, so a recycled row
        // never shows the previous item.
        binding.executePendingBindings()
    }
}
