package net.elvalia.stickerkeyboardlib.ui.keyboard.collections

import com.elvalia.stickerlibdata.data.Sticker

/**
 * A sticker picked in the keyboard, with the category and collection it was picked from.
 */
data class StickerSelection(
    val sticker: Sticker,
    val categoryId: String,
    val collectionId: Int
)
