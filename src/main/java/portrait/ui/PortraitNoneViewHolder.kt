/*
 * Shows the list entry bound to a NonePortraitItemViewState, sized and bordered from
 * PortraitItemViewConfiguration exactly as PortraitImageViewHolder does. It differs in using the
 * item_portrait_none layout, a StickerItemBaseBinding, and the fixed ic_none drawable instead of a
 * per-item icon. The bound state is kept on the binding as stickerItem and passed to
 * onItemSelected with the adapter position on click.
 */
package portrait.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.UnitType
import app.imageloader.PicassoSetup
import app.portrait.item.NonePortraitItemViewState
import app.portrait.item.PortraitItemViewState
import com.elvalia.portraitlib.DrawableRes
import com.elvalia.portraitlib.LayoutRes
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitSelectionMode
import functional.args.TwoArgFunction
import ui.ext.inflateLayout
import ui.portrait.databinding.StickerItemBaseBinding

class PortraitNoneViewHolder(
    private val binding: StickerItemBaseBinding,
    private val portraitItemViewConfiguration: PortraitItemViewConfiguration,
    private val onItemSelected: TwoArgFunction<in Int, in PortraitItemViewState, UnitType>?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // Relies on bind having set stickerItem; the state reported is the one bound last,
            // with the position the adapter holds at click time.
            onItemSelected?.apply2(adapterPosition, binding.stickerItem!!)
        }
        addSizeSpacer()
        updateSelectionBorder()
    }

    fun bind(thumbnailItem: NonePortraitItemViewState) {
        // The preview is the same drawable for every state, so bind needs the state only for the
        // binding and the click callback.
        PicassoSetup.getPicasso().load(DrawableRes.ic_none).into(binding.imagePreview)
        binding.stickerItem = thumbnailItem
        binding.executePendingBindings()
    }

    private fun updateSelectionBorder() {
        val portraitSelectionMode = portraitItemViewConfiguration.portraitSelectionMode

        // Only Sized mode adds the rounded border; width, color and itemRadius are resolved as in
        // the image holder, so change both together to keep rows matching.
        if (portraitSelectionMode is PortraitSelectionMode.Sized) {
            val gradientDrawable = GradientDrawable()

            val selectionBorderView = View(binding.root.context)
            selectionBorderView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            gradientDrawable.setStroke(portraitSelectionMode.selectionBorderWidth, portraitSelectionMode.selectionColor)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius =
                selectionBorderView.context.resources.getDimension(portraitItemViewConfiguration.itemRadius)
            selectionBorderView.background = gradientDrawable

            binding.previewFrame.removeAllViews()
            binding.previewFrame.addView(
                selectionBorderView
            )
        }
    }

    private fun addSizeSpacer() {
        // Clearing first keeps one spacer, which gives the cell its itemWidth by itemHeight size.
        binding.containerFrame.removeAllViews()

        val sizeSpaceView = View(binding.root.context)
        sizeSpaceView.layoutParams = FrameLayout.LayoutParams(
            portraitItemViewConfiguration.itemWidth,
            portraitItemViewConfiguration.itemHeight
        )

        binding.containerFrame.addView(sizeSpaceView)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            portraitItemViewConfiguration: PortraitItemViewConfiguration,
            onItemSelected: TwoArgFunction<in Int, in PortraitItemViewState, UnitType>?
        ): PortraitNoneViewHolder {
            // The cast requires item_portrait_none to inflate to a StickerItemBaseBinding.
            val binding = parent.inflateLayout(LayoutRes.item_portrait_none) as StickerItemBaseBinding
            return PortraitNoneViewHolder(binding, portraitItemViewConfiguration, onItemSelected)
        }
    }
}
