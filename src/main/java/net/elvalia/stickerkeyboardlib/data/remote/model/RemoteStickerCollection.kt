/*
 * Holds a sticker collection received remotely, with its stickers, app types and locale names,
 * exposed through the StickerCollection interface.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model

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
        fun empty(): RemoteStickerCollection {
            // Passes isPremium false, unlike the constructor default of true.
            return RemoteStickerCollection(-1, false, "", ArrayList(), ArrayList(), ArrayList())
        }
    }

}
