/*
 * Holds a sticker collection fetched remotely, with its stickers, app types and localized names.
 */
package com.elvalia.stickerlibdata.data.remote.model

import com.elvalia.stickerlibdata.data.StickerCollection

data class RemoteStickerCollection(
    override val collectionId: Int,
    override val isPremium: Boolean = true,
    val collectionName: String,
    val collectionStickers: List<RemoteSticker>,
    val availableAppTypes: List<String>?,
    val localeNames: List<LocaleName>
) : StickerCollection {


    companion object {
        /**
         * Builds a placeholder with id -1, isPremium set to false and empty lists, even though
         * isPremium defaults to true in the constructor.
         */
        fun empty(): RemoteStickerCollection {
            return RemoteStickerCollection(-1, false, "", arrayListOf(), arrayListOf(), arrayListOf())
        }
    }
}
