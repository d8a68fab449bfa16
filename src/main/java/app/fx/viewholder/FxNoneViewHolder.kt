/*
 * A view holder for the "no effect" card. It follows the same lifecycle as the image card holder:
 * when it is created, it sizes the card and draws the grid-selection border overlay from
 * FXItemViewConfiguration. Each bind then loads the fixed ic_none drawable and sets the preview
 * state. A click reports the current adapter position together with the last bound
 * NoneFxItemViewState.
 */
package app.fx.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagefxlib.DrawableResources
import com.elvalia.imagefxlib.R
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration
import com.elvalia.imagefxlib.selection.FxSelectionMode
import ui.ext.inflateLayout
import brinetra.CardPreviewBinding
import imagefx.items.FxItemViewState
import imagefx.items.NoneFxItemViewState
import app.imageloader.PicassoSetup

class FxNoneViewHolder(
    internal val binding: CardPreviewBinding,
    internal val fxItemViewConfiguration: FXItemViewConfiguration,
    internal val onItemClickListener: ((Int, FxItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The `!!` depends on bind having set previewItem before the first click. The position
            // is the one the holder has when the click happens.
            onItemClickListener?.invoke(bindingAdapterPosition, binding.previewItem!!)
        }
        initSizeView()
        drawSelectionBorder()
    }


    fun bind(noneFxItemViewState: NoneFxItemViewState) {
        // The icon is the same for every item, so the state only feeds the data binding.
        PicassoSetup
            .getPicasso().load(DrawableResources.ic_none)
            .into(binding.imagePreview)

        binding.setPreviewItem(noneFxItemViewState)

        // This applies the bindings at once so that a recycled holder does not keep showing old
        // state.
        binding.executePendingBindings()
    }

    fun drawSelectionBorder() {
        // The overlay is added to frameContainer only in GridSelection mode. Other modes add
        // nothing.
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

                // Removing the existing children first keeps at most one border view, even if this
                // method is called again.
                binding.frameContainer.removeAllViews()
                binding.frameContainer.addView(view)
            }
        }
    }

    fun initSizeView() {
        val view = View(binding.root.context)
        // The empty child sets the card's size from itemWidth and itemHeight.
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
        ): FxNoneViewHolder {
            // The cast fails with ClassCastException if item_fx_none does not inflate to a
            // CardPreviewBinding.
            val binding = parent.inflateLayout(R.layout.item_fx_none) as CardPreviewBinding
            return FxNoneViewHolder(binding, fxItemViewConfiguration, onItemClickListener)
        }
    }

}
