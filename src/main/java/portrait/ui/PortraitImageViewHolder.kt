/*
 * Shows one portrait choice in a RecyclerView list. Construction fixes the cell size with a spacer
 * view and, in Sized selection mode, draws a rounded border; bind later loads the icon and stores
 * the view state on the binding, where the click listener reads it back. Factory.create supplies
 * the binding from the item_portrait_image layout.
 */
package portrait.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.UnitType
import app.imageloader.PicassoSetup
import app.portrait.item.ImagePortraitItemViewState
import app.portrait.item.PortraitItemViewState
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitSelectionMode
import functional.args.TwoArgFunction
import ui.ext.inflateLayout
import ui.portrait.databinding.MarketItemBaseBinding

/**
 * View holder for a portrait image item
 */
class PortraitImageViewHolder(
    private val binding: MarketItemBaseBinding,
    private val portraitItemViewConfiguration: PortraitItemViewConfiguration,
    private val onItemSelected: TwoArgFunction<in Int, in PortraitItemViewState, UnitType>?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder, not per bind, so spacer and border follow the configuration given at
     * creation and are not redone when the row is reused.
     */
    init {
        binding.root.setOnClickListener {
            // Relies on bind having set marketItem; it reports the last bound state with the
            // position the adapter holds at click time.
            onItemSelected?.apply2(adapterPosition, binding.marketItem!!)
        }
        addSizeSpacer()
        updateSelectionBorder()
    }

    /**
     * Loads the portrait icon into the preview and binds the view state
     */
    fun bind(portraitItemViewState: ImagePortraitItemViewState) {
        when (portraitItemViewState.origin) {
            Origin.ASSET -> PicassoSetup.getPicasso().load(
                "file:///android_asset/" + portraitItemViewState.portraitDataModel.portrait.iconPath
            ).into(binding.imagePreview)
            Origin.REMOTE -> PicassoSetup.getPicasso().load(
                portraitItemViewState.portraitDataModel.portrait.iconPath
            ).into(binding.imagePreview)
            Origin.NONE -> {}
        }
        binding.marketItem = portraitItemViewState
        // Applies the new state immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings()
    }

    /**
     * Adds a border view when the selection mode is sized
     */
    private fun updateSelectionBorder() {
        val portraitSelectionMode = portraitItemViewConfiguration.portraitSelectionMode

        if (portraitSelectionMode is PortraitSelectionMode.Sized) {
            val gradientDrawable = GradientDrawable()

            val selectionBorderView = View(binding.root.context)
            selectionBorderView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )

            gradientDrawable.setStroke(portraitSelectionMode.selectionBorderWidth, portraitSelectionMode.selectionColor)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // itemRadius is a dimension resource id resolved to pixels here, while stroke width
            // and color come straight from the Sized mode.
            gradientDrawable.cornerRadius =
                selectionBorderView.context.resources.getDimension(portraitItemViewConfiguration.itemRadius)
            selectionBorderView.background = gradientDrawable

            // Clearing first keeps exactly one border view in previewFrame; in any other mode
            // previewFrame keeps its existing children.
            binding.previewFrame.removeAllViews()
            binding.previewFrame.addView(
                selectionBorderView
            )
        }
    }

    /**
     * Adds empty view with custom size
     */
    private fun addSizeSpacer() {
        // Clearing first keeps a single spacer, whose itemWidth by itemHeight layout params set
        // the cell's size.
        binding.containerFrame.removeAllViews()

        val sizeSpaceView = View(binding.root.context)
        sizeSpaceView.layoutParams = FrameLayout.LayoutParams(
            portraitItemViewConfiguration.itemWidth, portraitItemViewConfiguration.itemHeight
        )

        binding.containerFrame.addView(sizeSpaceView)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            portraitItemViewConfiguration: PortraitItemViewConfiguration,
            onItemSelected: TwoArgFunction<in Int, in PortraitItemViewState, UnitType>?
        ): PortraitImageViewHolder {
            val binding =
                parent.inflateLayout(LayoutRes.item_portrait_image) as MarketItemBaseBinding
            return PortraitImageViewHolder(
                binding,
                portraitItemViewConfiguration,
                onItemSelected
            )
        }
    }
}
