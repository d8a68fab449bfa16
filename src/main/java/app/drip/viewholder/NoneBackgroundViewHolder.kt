/*
 * Shows the "no background" choice in the background list: a fixed ic_none image over an empty
 * placeholder view, with an optional border overlay. The holder is built by create and sized and
 * decorated once in init from BackgroundItemViewConfiguration. The adapter calls bind on each use,
 * which reloads the icon and stores the state for the click listener. Because the size and border
 * come only from the configuration, a recycled holder keeps them without redoing that work.
 */
package app.drip.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.DripPreviewBinding
import app.imageloader.PicassoSetup
import background2.BackgroundItemViewState
import background2.NoneBackgroundItemViewState
import com.elvalia.imagedriplib.DrawableResources
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration
import com.elvalia.imagedriplib.view.background.selection.BackgroundSelectionMode
import ui.ext.inflateLayout

/**
 * A [RecyclerView.ViewHolder] implementation layout drip_item_background_none.xml.
 * @param binding [DripPreviewBinding] instance
 * @param onItemClick already attached click listener for root view
 */
class NoneBackgroundViewHolder(
    private val binding: DripPreviewBinding,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): NoneBackgroundViewHolder {
            val binding: DripPreviewBinding =
                parent.inflateLayout(DripResources.drip_item_background_none)
            return NoneBackgroundViewHolder(binding, backgroundItemViewConfiguration, onItemClick)
        }
    }

    /**
     * The placeholder and border run once here and not in bind, since they depend only on the
     * configuration passed at construction.
     */
    init {
        binding.root.setOnClickListener {
            onItemClick?.invoke(adapterPosition, binding.item!!)
        }
        bindPlaceholder()
        bindSelectionBorder()
    }

    fun bind(viewState: NoneBackgroundItemViewState) {

        // The image is always ic_none; nothing in viewState changes which icon is shown.
        PicassoSetup
            .getPicasso()
            .load(DrawableResources.ic_none)
            .into(binding.imageView)


        binding.item = viewState
        binding.executePendingBindings()
    }

    private fun bindSelectionBorder() {
        // Only BorderStroke mode draws anything. Other selection modes leave overlayFrame as it
        // is.
        when (val backgroundSelectionMode = backgroundItemViewConfiguration.backgroundSelectionMode) {
            is BackgroundSelectionMode.BorderStroke -> {
                val overlayView = View(binding.root.context)
                overlayView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                val bgOverlay = GradientDrawable()
                bgOverlay.setStroke(backgroundSelectionMode.width, backgroundSelectionMode.color)
                bgOverlay.shape = GradientDrawable.RECTANGLE
                // getDimension resolves itemRadius to pixels, so the stroke corners follow the
                // item's configured rounding.
                bgOverlay.cornerRadius = overlayView.context.resources.getDimension(
                    backgroundItemViewConfiguration.itemRadius
                )
                overlayView.background = bgOverlay

                // Clearing first keeps exactly one overlay view in the frame.
                binding.overlayFrame.removeAllViews()
                binding.overlayFrame.addView(overlayView)
            }
        }
    }

    /**
     * Gives containerFrame a single empty child of itemWidth by itemHeight pixels. This sets the
     * item's size even though the child draws nothing.
     */
    private fun bindPlaceholder() {
        val containerFrame = binding.containerFrame
        // Removes anything already in the frame, so only the new sized view remains.
        containerFrame.removeAllViews()

        val view = View(binding.root.context)
        val viewLayoutParams = FrameLayout.LayoutParams(
            backgroundItemViewConfiguration.itemWidth,
            backgroundItemViewConfiguration.itemHeight
        )
        view.layoutParams = viewLayoutParams
        containerFrame.addView(view)
    }
}
