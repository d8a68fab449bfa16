/*
 * Holds one sketch background row. bind pushes a view state into the data binding and loads its
 * icon with Picasso, and a click reports that state back.
 */
package app.sketch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.PicassoSetup
import app.sketch2.SketchBackgroundItemViewState
import app.ui.binding2.SketchPanelBinding
import com.elvalia.imagesketchlib.R
import ui.ext.inflateLayout

class BackgroundViewHolder(private val binding: SketchPanelBinding, listener: ((SketchBackgroundItemViewState) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: ((SketchBackgroundItemViewState) -> Unit)?): BackgroundViewHolder {
            val binding: SketchPanelBinding =
                parent.inflateLayout(R.layout.item_sketch_background)
            return BackgroundViewHolder(binding, listener)
        }
    }

    init {
        binding.root.setOnClickListener {
            // Stamps the current adapter position onto the bound state before reporting it; a
            // click does nothing if no state is bound yet.
            binding.panelState?.position = adapterPosition
            binding.panelState?.let { listener?.invoke(it) }
        }
    }

    fun bind(viewState: SketchBackgroundItemViewState) {
        binding.panelState = viewState
        PicassoSetup.getPicasso().load(viewState.iconUrl).into(binding.iconView)
        // Applies the binding right away, so a recycled row does not wait for the next frame to
        // show its new state.
        binding.executePendingBindings()
    }
}
