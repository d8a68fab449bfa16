package app.poster.ui

import androidx.recyclerview.widget.RecyclerView
import app.common.UnitType
import app.imageloader.PicassoSetup
import com.elvalia.imageposterlib.LayoutIds
import com.elvalia.imageposterlib.model.Origin
import functional.args.TwoArgFunction
import poster.selection.ItemViewState
import poster2.PosterItemBinding
import ui.ext.inflateLayout
import android.view.ViewGroup

class PosterImageViewHolder(
    private val binding: PosterItemBinding,
    onItemClick: TwoArgFunction<in Int?, in ItemViewState, UnitType>?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // itemState is assigned only in bind, so a click before the first bind hits the !! on a
        // null value.
        binding.root.setOnClickListener {
            onItemClick?.apply2(l(), binding.itemState!!)
        }
    }

    fun bind(viewState: ItemViewState) {
        when (viewState.origin) {
            Origin.ASSET -> {
                PicassoSetup.picasso
                    .l("file:///android_asset/${viewState.item.iconUrl}")
                    .f(binding.imageViewPreviewBadge)
            }

            Origin.REMOTE -> {
                PicassoSetup.picasso
                    .l(viewState.item.iconUrl)
                    .f(binding.imageViewPreviewBadge)
            }

            else -> Unit
        }

        // Assigned after the image request so click handlers see the state of the latest bind.
        binding.itemState = viewState
        binding.l()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: TwoArgFunction<in Int?, in ItemViewState, UnitType>?
        ): PosterImageViewHolder {
            val binding: PosterItemBinding = parent.inflateLayout(LayoutIds.item_poster_image)
            return PosterImageViewHolder(binding, onItemClick)
        }
    }
}
