/*
 * Shows one custom-background tile in a RecyclerView. At construction it wires the click, sizes
 * the tile with a fixed spacer, and may overlay a border. bind then loads a fixed collections icon
 * and hands the view state to data binding. Clicks report the adapter position and the bound state
 * back through the optional callback.
 */
package segmentation.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.background4.BackgroundItemViewConfiguration
import app.background4.BackgroundItemViewState
import app.background4.BackgroundSelectionMode
import app.background4.CustomBackgroundItemViewState
import app.imageloader.PicassoSetup
import app.segmentation.binding.CardItemBinding
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.SegmentationDrawableIds
import ui.ext.inflateLayout

class BackgroundItemViewHolder(
    private val binding: CardItemBinding,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These steps run once per holder, not per bind, so the size and border stay fixed while the
     * holder is reused for other positions.
     */
    init {
        itemView.setOnClickListener { onItemClicked(it) }
        addSpacerView()
        drawBorder()
    }

    private fun onItemClicked(view: View) {
        // The binding variable is only set in bind, so a click must come after bind has run at
        // least once.
        onItemClick?.invoke(adapterPosition, binding.filterItem!!)
    }

    /**
     * The image does not depend on viewState: every custom tile shows the same drawable, and only
     * the bound state differs.
     */
    fun bind(viewState: CustomBackgroundItemViewState) {
        PicassoSetup.getPicasso()
            .load(SegmentationDrawableIds.collections_black)
            .into(binding.imageView)

        binding.filterItem = viewState
        // Applies the new binding variable now rather than on the next frame, so a recycled holder
        // does not briefly show the old item's state.
        binding.executePendingBindings()
    }

    private fun drawBorder() {
        // Only the color selection mode draws anything here; in any other mode layoutContent is
        // left untouched.
        val selectionMode = backgroundItemViewConfiguration.backgroundSelectionMode
        if (selectionMode is BackgroundSelectionMode.ColorSelectionMode) {

            val selectorView = View(binding.root.context).apply {

                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)

                // The stroke width is the mode's size in pixels and the color is resolved from a
                // color resource. The corner radius comes from the configuration's dimen, so the
                // border follows the tile's rounded shape.
                background = GradientDrawable().apply {
                    setStroke(selectionMode.size, ContextCompat.getColor(context, selectionMode.color))
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(backgroundItemViewConfiguration.itemRadius)
                }
            }

            // Clearing first keeps at most one border overlay in the content layout.
            binding.layoutContent.removeAllViews()
            binding.layoutContent.addView(selectorView)
        }
    }

    private fun addSpacerView() {
        val frameLayout = binding.layoutFrame
        // Emptying the frame first means the spacer is the frame's only child.
        frameLayout.removeAllViews()

        val spacerView = View(binding.root.context).apply {

            // The fixed-size spacer sets the item's dimensions (the configuration holds dimen ids).
            layoutParams = FrameLayout.LayoutParams(resources.getDimensionPixelSize(backgroundItemViewConfiguration.itemWidth), resources.getDimensionPixelSize(backgroundItemViewConfiguration.itemHeight))
        }

        frameLayout.addView(spacerView)
    }

    companion object {
        /**
         * Inflates the custom-background layout under parent and wraps the binding in a new holder
         * with the shared configuration and callback.
         */
        fun create(
            parent: ViewGroup,
            backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): BackgroundItemViewHolder {
            val itemBinding =
                parent.inflateLayout<CardItemBinding>(LayoutIds.item_background_custom)

            return BackgroundItemViewHolder(itemBinding, backgroundItemViewConfiguration, onItemClick)
        }
    }
}
