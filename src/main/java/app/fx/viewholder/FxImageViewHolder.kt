/*
 * A RecyclerView view holder for one effect card with an image preview. When the holder is
 * created, it sizes the card from the shared FXItemViewConfiguration and, in grid selection mode,
 * adds a rounded border overlay. After that, bind only loads the icon into the preview and pushes
 * the state into the data binding. A click reports the holder's current adapter position together
 * with the state that was last bound.
 */
package app.fx.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefxlib.R
import com.elvalia.imagefxlib.model.Origin
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration
import com.elvalia.imagefxlib.selection.FxSelectionMode
import ui.ext.inflateLayout
import brinetra.CardItemBinding
import imagefx.items.FxItemViewState
import imagefx.items.ImageFxItemViewState
import app.imageloader.PicassoSetup

class FxImageViewHolder(
    internal val binding: CardItemBinding,
    internal val fxItemViewConfiguration: FXItemViewConfiguration,
    internal val onItemClickListener: ((Int, FxItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // bindingAdapterPosition is read when the click happens, so the callback gets the position
        // at click time. The `!!` relies on bind having set cardItem before any click.
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(bindingAdapterPosition, binding.cardItem!!)
        }
        // Both setup calls run once per holder, not once per bind, because the configuration stays
        // the same for the holder's whole life.
        initSizeView()
        drawSelectionBorder()
    }

    fun bind(imageFxItemViewState: ImageFxItemViewState) {
        // Origin decides how iconPath is turned into a Picasso request. For any origin other than
        // ASSET or REMOTE, no load is started and imagePreview is left as it is.
        when (imageFxItemViewState.origin) {
            Origin.ASSET -> {
                PicassoSetup.getPicasso().load("file:///android_asset/" + imageFxItemViewState.fxDataModel.fx.iconPath)
                    .into(binding.imagePreview)
            }
            Origin.REMOTE -> {
                PicassoSetup.getPicasso().load(imageFxItemViewState.fxDataModel.fx.iconPath)
                    .into(binding.imagePreview)
            }
            else -> {}
        }

        binding.setCardItem(imageFxItemViewState)
        // This makes the binding apply now instead of on the next frame, so a reused holder does
        // not show the previous item's state for a moment.
        binding.executePendingBindings()
    }

    fun drawSelectionBorder() {
        // Only GridSelection draws an overlay. Any other mode leaves progressContainer unchanged.
        when (val fxSelectionMode = fxItemViewConfiguration.fxSelectionMode) {
            is FxSelectionMode.GridSelection -> {
                val view = View(binding.root.context)
                view.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                val drawable = GradientDrawable()
                drawable.setStroke(fxSelectionMode.spanCount, fxSelectionMode.selectionColor)
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius =
                    view.context.resources.getDimension(fxItemViewConfiguration.itemRadius)
                view.background = drawable

                // Clearing the container first means that repeated calls replace the overlay
                // instead of stacking more of them.
                binding.progressContainer.removeAllViews()
                binding.progressContainer.addView(view)
            }
        }
    }

    fun initSizeView() {
        val view = View(binding.root.context)
        view.layoutParams =
            FrameLayout.LayoutParams(fxItemViewConfiguration.itemWidth, fxItemViewConfiguration.itemHeight)

        binding.containerItem.removeAllViews()
        binding.containerItem.addView(view)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            fxItemViewConfiguration: FXItemViewConfiguration,
            onItemClickListener: ((Int, FxItemViewState) -> Unit)?
        ): FxImageViewHolder {
            val binding =
                parent.inflateLayout(R.layout.item_fx_image) as CardItemBinding
            return FxImageViewHolder(binding, fxItemViewConfiguration, onItemClickListener)
        }
    }
}
