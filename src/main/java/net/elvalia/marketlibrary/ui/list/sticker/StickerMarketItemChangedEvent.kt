/*
 * Bundles every sticker row state with one changed position, or -1.
 */
package net.elvalia.marketlibrary.ui.list.sticker

data class StickerMarketItemChangedEvent(
    val changedPosition: Int = -1,
    val itemViewStateList: List<StickersMarketItemViewState> = ArrayList()
)
