package categorytab

import com.elvalia.stickerlibdata.data.StickerCategory

/**
 * One tab of the sticker keyboard: its category and whether it shows the new badge.
 */
data class KeyboardCategoryTab(
    val category: StickerCategory,
    val hasNewBadge: Boolean
)
