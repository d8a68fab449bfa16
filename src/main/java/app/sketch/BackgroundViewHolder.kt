package app.sketch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.PicassoSetup
import app.sketch2.SketchBackgroundItem
import app.ui.binding2.SketchPanelBinding
import com.elvalia.imagesketchlib.SketchResources
import ui.ext.inflateLayout

class BackgroundViewHolder(private val binding: SketchPanelBinding, listener: ((SketchBackgroundItem) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates item_sketch_background into a SketchPanelBinding. The listener may be null, in
         * which case clicks do nothing.
         */
        fun create(parent: ViewGroup, listener: ((SketchBackgroundItem) -> Unit)?): BackgroundViewHolder {
            val binding: SketchPanelBinding =
                parent.inflateLayout(SketchResources.item_sketch_background)
            return BackgroundViewHolder(binding, listener)
        }
    }

    init {
        binding.root.setOnClickListener {
            // The position is written into the item before the listener runs, so the listener sees
            // the row it came from. adapterPosition is -1 while the row is pending removal or
            // layout.
            binding.panelState?.position = adapterPosition
            // No callback fires if the row was clicked before bind set panelState.
            binding.panelState?.let { listener?.invoke(it) }
        }
    }

    fun bind(viewState: SketchBackgroundItem) {
        binding.panelState = viewState
        PicassoSetup.instance.picasso.load(viewState.iconUrl).into(binding.iconView)
        // Applies the binding now, not on the next frame, so a recycled row never shows the
        // previous item's state.
        binding.executePendingBindings()
    }
}
