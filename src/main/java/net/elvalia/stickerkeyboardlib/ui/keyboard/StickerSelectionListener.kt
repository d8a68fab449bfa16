package net.elvalia.stickerkeyboardlib.ui.keyboard

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerSelection

/**
 * Told by a collection page when the user picks a sticker.
 */
interface StickerSelectionListener {

    /**
     * A separate call from onStickerSelected, so logging and handling stay apart.
     */
    fun logStickerSelection(selectedStickerData: StickerSelection)

    fun onStickerSelected(selectedStickerData: StickerSelection)
}
