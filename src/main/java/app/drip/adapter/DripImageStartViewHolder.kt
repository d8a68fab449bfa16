/*
 * Holds a single image drip option in a RecyclerView, inflated from item_drip_image_start into a
 * ShapeSelectionItemAltBindingBase. The click listener is set once in init, and bind must run
 * before clicks, because a click reads the view state that bind stored in the binding. bind loads
 * the icon with Picasso according to its origin, then refreshes the binding at once.
 */
package app.drip.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import app.bindings.ShapeSelectionItemAltBindingBase
import app.imageloader.PicassoSetup
import drip.item.DripItemViewState
import ui.ext.inflateLayout

class DripImageStartViewHolder(
    private val binding: ShapeSelectionItemAltBindingBase,
    val onItemClick: ((Int, DripItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, onItemClick: ((Int, DripItemViewState) -> Unit)?): DripImageStartViewHolder {
            val binding = parent.inflateLayout(DripResources.item_drip_image_start) as ShapeSelectionItemAltBindingBase
            return DripImageStartViewHolder(binding, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener { onItemClicked(it) }
    }

    private fun onItemClicked(view: View) {
        // Throws if binding.item is still null, meaning bind has not run yet; adapterPosition may
        // be -1 for a row that was just removed.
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
        // Runs pending binding updates now rather than on the next frame.
        binding.executePendingBindings()
    }
}
