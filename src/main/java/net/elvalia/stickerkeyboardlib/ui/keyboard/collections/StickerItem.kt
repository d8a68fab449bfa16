package net.elvalia.stickerkeyboardlib.ui.keyboard.collections

import com.elvalia.stickerlibdata.data.Sticker
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

/**
 * A sticker cell of a collection page and the preview size it is loaded at.
 */
data class StickerItem(
    val sticker: Sticker,
    val size: ImagePreviewSize
)
