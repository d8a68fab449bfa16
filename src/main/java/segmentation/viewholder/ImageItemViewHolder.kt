/*
 * Shows one image-background tile in a RecyclerView, loading its icon from app assets or from a
 * remote path depending on where the background came from. The holder's size and an optional
 * colored border are set once, when it is built. After that, each bind only changes the image and
 * the data-binding state. Clicks pass the adapter position and the bound view state to an optional
 * callback.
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
import app.background4.ImageBackgroundItemViewState
import app.imageloader.PicassoSetup
import app.segmentation.binding.CardPreviewBinding
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import ui.ext.inflateLayout

class ImageItemViewHolder(
    private val binding: CardPreviewBinding,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder, so size and border are shared by every item this holder later shows.
     */
    init {
        itemView.setOnClickListener { onItemClicked(it) }
        addSpacerView()
        drawBorder()
    }

    private fun onItemClicked(view: View) {
        // cardItem is only assigned in bind, so this assumes bind has already run.
        onItemClick?.invoke(adapterPosition, binding.cardItem!!)
    }

    fun bind(viewState: ImageBackgroundItemViewState) {
        when (viewState.origin) {
            Origin.ASSET -> PicassoSetup.getPicasso()
                .load("file:///android_asset/" + viewState.backgroundDataModel.background.iconPath)
                .into(binding.imageView)

            Origin.REMOTE -> PicassoSetup.getPicasso()
                .load(viewState.backgroundDataModel.background.iconPath)
                .into(binding.imageView)

            else -> Unit
        }

        binding.cardItem = viewState
        // Forces the binding to apply now, so a recycled holder shows the new state at once.
        binding.executePendingBindings()
    }

    private fun drawBorder() {
        // Only color selection mode adds an overlay; any other mode leaves layoutContent as
        // inflated.
        val selectionMode = backgroundItemViewConfiguration.backgroundSelectionMode
        if (selectionMode is BackgroundSelectionMode.ColorSelectionMode) {
            val selectorView = View(binding.root.context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
                // A rectangle outline with the mode's stroke width in pixels and its resolved
                // color. The corner radius is read from the configuration's dimen, so the outline
                // matches the tile's rounding.
                background = GradientDrawable().apply {
                    setStroke(selectionMode.size, ContextCompat.getColor(context, selectionMode.color))
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(backgroundItemViewConfiguration.itemRadius)
                }
            }

            // Removing existing children keeps a single border view even if this runs again on the
            // same layout.
            binding.layoutContent.removeAllViews()
            binding.layoutContent.addView(selectorView)
        }
    }

    private fun addSpacerView() {
        val frameLayout = binding.layoutFrame
        // Clearing the frame leaves the spacer as its only child.
        frameLayout.removeAllViews()

        val spacerView = View(binding.root.context).apply {
            // The fixed-size spacer sets the item's dimensions (the configuration holds dimen ids).
            layoutParams = FrameLayout.LayoutParams(resources.getDimensionPixelSize(backgroundItemViewConfiguration.itemWidth), resources.getDimensionPixelSize(backgroundItemViewConfiguration.itemHeight))
        }
        frameLayout.addView(spacerView)
    }

    companion object {
        /**
         * Inflates the image-background layout under parent and wraps it in a holder with the
         * shared configuration and click callback.
         */
        fun create(
            parent: ViewGroup,
            backgroundItemViewConfiguration: BackgroundItemViewConfiguration,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): ImageItemViewHolder {
            val itemBinding = parent.inflateLayout<CardPreviewBinding>(LayoutIds.item_background_image)
            return ImageItemViewHolder(itemBinding, backgroundItemViewConfiguration, onItemClick)
        }
    }
}
