/*
 * Shows the "no drip" choice in a RecyclerView list. Its size and selection border come from a
 * DripItemViewConfiguration and are built once in init. bind only loads the fixed ic_none icon and
 * stores the view state. create inflates item_drip_none and passes the configuration through.
 */
package app.drip.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ItemDripNoneBinding
import app.imageloader.PicassoSetup
import com.elvalia.imagedriplib.DrawableResources
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.drip.selection.DripItemViewConfiguration
import com.elvalia.imagedriplib.view.drip.selection.DripSelectionMode
import drip.item.DripItemViewState
import drip.item.NoneDripItemViewState
import ui.ext.inflateLayout

class DripNoneViewHolder(
    private val binding: ItemDripNoneBinding,
    private val viewConfiguration: DripItemViewConfiguration,
    val onItemClick: ((Int, DripItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, viewConfiguration: DripItemViewConfiguration, onItemClick: ((Int, DripItemViewState) -> Unit)?): DripNoneViewHolder {
            val binding = parent.inflateLayout(DripResources.item_drip_none) as ItemDripNoneBinding
            return DripNoneViewHolder(binding, viewConfiguration, onItemClick)
        }
    }

    /**
     * Placeholder and border depend only on the configuration, not on the item, so they are built
     * once here instead of on every bind.
     */
    init {
        binding.root.setOnClickListener { onItemClicked(it) }

        addPlaceholder()
        drawSelectionBorder()
    }

    private fun onItemClicked(view: View) {
        // Needs bind to have set binding.item first; the position is -1 once the row is gone.
        onItemClick?.invoke(adapterPosition, binding.item!!)
    }

    /**
     * The icon is the same drawable for every state; only the stored view state changes.
     */
    fun bind(viewState: NoneDripItemViewState) {
        PicassoSetup.getPicasso()
            .load(DrawableResources.ic_none)
            .into(binding.thumbnail)
        binding.item = viewState
        binding.executePendingBindings()
    }

    private fun drawSelectionBorder() {
        // Only SizeRange mode draws a border; any other mode leaves selectionBorder empty.
        when (val selectionMode = viewConfiguration.dripSelectionMode) {
            is DripSelectionMode.SizeRange -> {
                val selectionBorder = View(binding.root.context)
                selectionBorder.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val shape = GradientDrawable()
                // GradientDrawable.setStroke takes a width and then a color, so maxSize sets the
                // stroke width in pixels and minSize is used as the stroke color.
                shape.setStroke(selectionMode.maxSize, selectionMode.minSize)
                shape.shape = GradientDrawable.RECTANGLE
                // itemRadius is a dimension resource, and getDimension turns it into pixels for
                // the rounded corners.
                shape.cornerRadius =
                    selectionBorder.context.resources.getDimension(viewConfiguration.itemRadius)
                selectionBorder.background = shape
                // Clearing first keeps exactly one border view inside the container.
                binding.selectionBorder.removeAllViews()
                binding.selectionBorder.addView(selectionBorder)
            }
        }
    }

    private fun addPlaceholder() {
        // Cleared first so only one sizing view is ever present.
        binding.placeholder.removeAllViews()
        val placeholderView = View(binding.root.context)
        // A blank view of the configured width and height gives the item its size, whatever size
        // the thumbnail image has.
        placeholderView.layoutParams = FrameLayout.LayoutParams(
            viewConfiguration.itemWidth,
            viewConfiguration.itemHeight
        )
        binding.placeholder.addView(placeholderView)
    }
}
