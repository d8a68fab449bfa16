/*
 * Shows one sticker preview in a collection and forwards taps: bindSticker wraps the sticker and
 * preview size into a new StickerItem view model, and the click handler passes that item's sticker
 * to the listener.
 */
package ep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerPreviewBinding
import app.databinding.inflateBinding
import app.drawable.R
import com.elvalia.stickerlibdata.data.Sticker
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionAdapter.StickerItemListener
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerItem
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

class StickerCollectionViewHolder(
    private val binding: StickerPreviewBinding,
    private val listener: StickerItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Registered once and reads whichever sticker was bound last, so bindSticker must run
        // before any tap; taps do nothing without a listener.
        binding.root.setOnClickListener {
            listener?.onStickerClick(binding.viewModel!!.sticker)
        }
    }

    fun bindSticker(sticker: Sticker, imagePreviewSize: ImagePreviewSize) {
        binding.viewModel = StickerItem(sticker, imagePreviewSize)
        binding.executePendingBindings()
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: StickerItemListener?): StickerCollectionViewHolder {
            val binding =
                parent.inflateBinding<StickerPreviewBinding>(R.layout.item_sticker_collection,
                    false
                )

            return StickerCollectionViewHolder(binding, listener)
        }
    }
}
