/*
 * RecyclerView holder for an image drip option using the item_drip_image_end layout and a
 * ShapeSelectionItemBindingBase binding. create inflates and casts the binding, and init wires the
 * click once for the holder's lifetime. bind fills the thumbnail through Picasso and keeps the
 * view state in the binding, and clicks hand that state and the adapter position to onItemClick.
 */
package app.drip.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import app.bindings.ShapeSelectionItemBindingBase
import app.imageloader.PicassoSetup
import drip.item.DripItemViewState
import ui.ext.inflateLayout

class DripImageEndViewHolder(
    private val binding: ShapeSelectionItemBindingBase,
    val onItemClick: ((Int, DripItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, onItemClick: ((Int, DripItemViewState) -> Unit)?): DripImageEndViewHolder {
            val binding = parent.inflateLayout(DripResources.item_drip_image_end) as ShapeSelectionItemBindingBase
            return DripImageEndViewHolder(binding, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener { onItemClicked(it) }
    }

    private fun onItemClicked(view: View) {
        // Assumes bind has set binding.item; a click before the first bind throws. The position
        // reported can be -1 if the row was removed.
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
        // Forces the binding to update at once so the row is current before it is drawn.
        binding.executePendingBindings()
    }
}
