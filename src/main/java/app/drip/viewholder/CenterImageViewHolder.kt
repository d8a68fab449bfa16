/*
 * Binds one image background option into the drip_item_background_image_center layout inside a
 * RecyclerView. The adapter builds holders through create and then calls bind for each position.
 * bind starts a Picasso load for the icon and stores the view state in the binding. The root click
 * listener reads that stored state back, so bind must run before any click.
 */
package app.drip.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.DripItemBackgroundImageCenterBinding
import app.imageloader.PicassoSetup
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import ui.ext.inflateLayout

/**
 * A [RecyclerView.ViewHolder] implementation layout drip_item_background_image_center.xml.
 * @param binding [DripItemBackgroundImageCenterBinding] instance
 * @param onItemClick already attached click listener for root view
 */
class CenterImageViewHolder(
    private val binding: DripItemBackgroundImageCenterBinding,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A `companion object` that helps to create ViewHolder.
     */
    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): CenterImageViewHolder {
            val binding: DripItemBackgroundImageCenterBinding =
                parent.inflateLayout(DripResources.drip_item_background_image_center)
            return CenterImageViewHolder(binding, onItemClick)
        }
    }

    /**
     * The listener is set once per holder. adapterPosition is read at click time, so a recycled
     * holder reports the position it is bound to then.
     */
    init {
        binding.root.setOnClickListener {
            onItemClick?.invoke(adapterPosition, binding.item!!)
        }
    }

    /**
     * Binds given view state to ViewHolder.
     * @param viewState contains information about a bitmap item.
     */
    fun bind(viewState: ImageBackgroundItemViewState) {
        when (viewState.getOrigin2()) {
            Origin.ASSET -> {
                PicassoSetup
                    .getPicasso()
                    .load("file:///android_asset/" + viewState.getBackgroundData().background.iconPath)
                    .into(binding.backgroundImageGradient)
            }
            Origin.REMOTE -> {
                PicassoSetup
                    .getPicasso()
                    .load(viewState.getBackgroundData().background.iconPath)
                    .into(binding.backgroundImageGradient)
            }
            else -> {
            }
        }

        binding.item = viewState
        // Evaluates the binding expressions now instead of on the next frame, so the row shows the
        // new state before it is laid out.
        binding.executePendingBindings()
    }

}
