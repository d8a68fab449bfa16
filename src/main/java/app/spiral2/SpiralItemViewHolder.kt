/*
 * Shows one spiral shape card in a RecyclerView. create inflates the card layout, and init wires
 * the click and adds a fixed-size spacer plus, in sized selection mode, a rounded border. bind
 * then loads the shape icon with Picasso and stores the state in the binding. A click reads that
 * stored state back, so bind must run before the card can be clicked.
 */
package app.spiral2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.PicassoSetup
import app.common.UnitType
import app.segmentation.binding.PreviewCardItemBindingBase
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import functional.args.TwoArgFunction
import spiral.ShapeSpiralItemViewState
import spiral.SpiralItemViewConfiguration
import spiral.SpiralItemViewState
import spiral.SpiralSelectionMode
import ui.ext.inflateLayout

class SpiralItemViewHolder(
    private val binding: PreviewCardItemBindingBase,
    private val spiralItemViewConfiguration: SpiralItemViewConfiguration,
    private val onItemClick: ((Int, SpiralItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            spiralItemViewConfiguration: SpiralItemViewConfiguration,
            onItemClick: ((Int, SpiralItemViewState) -> Unit)?
        ): SpiralItemViewHolder {
            // The binding's root becomes the view holder's itemView.
            val inflater = parent.inflateLayout<PreviewCardItemBindingBase>(LayoutIds.item_shape_spiral)

            return SpiralItemViewHolder(
                inflater,
                spiralItemViewConfiguration,
                onItemClick
            )
        }
    }

    init {
        binding.root.setOnClickListener { view ->
            handleClick(view)
        }

        addSpacerView()
        addBorderView()
    }

    /**
     * binding.item is only set in bind, so it must have run before a click, or the non-null
     * assertion throws.
     */
    private fun handleClick(view: View) = onItemClick?.invoke(
        adapterPosition,
        binding.item!!
    )

    fun bind(viewState: ShapeSpiralItemViewState) {
        when (viewState.origin) {
            // Asset icons are loaded through the android_asset file URL built from iconPath.
            Origin.ASSET -> PicassoSetup
                .getPicasso()
                .load("file:///android_asset/${viewState.shapeDataModel.shape.iconPath}")
                .into(binding.imageView)

            // Remote icons use iconPath directly as the URL. Any other origin leaves the image
            // view as it is.
            Origin.REMOTE -> PicassoSetup
                .getPicasso()
                .load(viewState.shapeDataModel.shape.iconPath)
                .into(binding.imageView)

            else -> Unit
        }

        // The click handler reads this item back. executePendingBindings applies the binding
        // expressions now instead of on the next frame.
        binding.item = viewState
        binding.executePendingBindings()
    }

    private fun addBorderView() {
        val spiralSelectionMode = spiralItemViewConfiguration.spiralSelectionMode

        // The border is only created for sized selection; in other modes layoutContent keeps its
        // inflated children.
        if (spiralSelectionMode is SpiralSelectionMode.Sized) {
            //create border view
            val borderView = View(binding.root.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                background = GradientDrawable().apply {
                    // GradientDrawable.setStroke takes the stroke width, then a color, so the
                    // mode's height sets the width and its width sets the color.
                    setStroke(spiralSelectionMode.height, spiralSelectionMode.width)
                    setShape(GradientDrawable.RECTANGLE);
                    // cornerRadius is in pixels, read from the dimen resource id itemRadius.
                    cornerRadius = context.resources.getDimension(
                        spiralItemViewConfiguration.itemRadius
                    )
                }
            }

            binding.layoutContent.apply {
                // Clearing layoutContent first leaves the border as its only child.
                removeAllViews()
                addView(borderView)
            }
        }
    }

    private fun addSpacerView() {
        binding.layoutFrame.apply {
            // Clearing the frame leaves the spacer as its only child, so its size is the only one
            // the frame gets from its children.
            removeAllViews()

            addView(View(binding.root.context).apply {
                // The spacer's fixed size (from the configuration's dimen ids) sets the card's size.
                layoutParams = FrameLayout.LayoutParams(
                    resources.getDimensionPixelSize(spiralItemViewConfiguration.itemWidth),
                    resources.getDimensionPixelSize(spiralItemViewConfiguration.itemHeight)
                )
            })
        }
    }

}
