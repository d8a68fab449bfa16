/*
 * Binds one image background option into the drip_item_background_image_end layout for a
 * RecyclerView list. create inflates the binding and wraps it in a holder, and the adapter then
 * calls bind per position. bind picks the icon source from the view state's origin, loads it with
 * Picasso and stores the state in the binding. A click hands the stored state and the current
 * adapter position to onItemClick, so bind has to run before a click.
 */
package app.drip.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.DripItemBackgroundImageEndBinding
import app.imageloader.PicassoSetup
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import ui.ext.inflateLayout

/**
 * A [RecyclerView.ViewHolder] implementation layout drip_item_background_image_end.xml.
 * @param binding [DripItemBackgroundImageEndBinding] instance
 * @param onItemClick already attached click listener for root view
 */
class EndImageViewHolder(
    private val binding: DripItemBackgroundImageEndBinding,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A `companion object` that helps to create ViewHolder.
     */
    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): EndImageViewHolder {
            val binding: DripItemBackgroundImageEndBinding =
                parent.inflateLayout(DripResources.drip_item_background_image_end)
            return EndImageViewHolder(binding, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener {
            // binding.item is only set in bind.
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
        // Applies the new item immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }

}
