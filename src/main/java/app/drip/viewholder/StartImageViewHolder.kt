/*
 * Binds one image background option into the drip_item_background_image_start layout within a
 * RecyclerView. create inflates the layout and returns a holder. The adapter then calls bind,
 * which chooses the icon source by origin, loads it through Picasso and stores the view state in
 * the binding. The root click listener passes that stored state and the holder's current position
 * to onItemClick, so a click before any bind fails.
 */
package app.drip.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.BackgroundSelectionBinding
import app.imageloader.PicassoSetup
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.DripResources
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundItemViewState
import com.elvalia.imagedriplib.view.main.model.Origin
import ui.ext.inflateLayout

/**
 * A [RecyclerView.ViewHolder] implementation layout drip_item_background_image_start.xml.
 * @param binding [BackgroundSelectionBinding] instance
 * @param onItemClick already attached click listener for root view
 */
class StartImageViewHolder(
    private val binding: BackgroundSelectionBinding,
    private val onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A `companion object` that helps to create ViewHolder.
     */
    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: ((Int, BackgroundItemViewState) -> Unit)?
        ): StartImageViewHolder {
            val binding: BackgroundSelectionBinding =
                parent.inflateLayout(DripResources.drip_item_background_image_start)
            return StartImageViewHolder(binding, onItemClick)
        }
    }

    init {
        binding.root.setOnClickListener {
            // The position is read at click time, not at bind time.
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
        // Forces the binding to update now so the row reflects the new state before layout.
        binding.executePendingBindings()
    }

}
