/*
 * Asset-backed sticker collection that holds its stickers and app types, with a factory that
 * builds an empty placeholder for unknown ids.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model

import net.elvalia.stickerkeyboardlib.data.AppType
import com.elvalia.stickerlibdata.data.StickerCollection

data class AssetStickerCollection(
    override val collectionId: Int,
    val stickerList: ArrayList<AssetSticker>,
    val availableAppTypes: List<String> = listOf(AppType.PHOTO.typeName, AppType.VIDEO.typeName),
    val collectionNameRes: Int = -1,
    override val isPremium: Boolean = false
) : StickerCollection {

    companion object {

        /**
         * Builds a collection with id -1, no stickers and a name resource of -1. The other fields
         * keep their defaults, so it is not premium and is available for photo and video.
         */
        fun empty(): AssetStickerCollection {
            return AssetStickerCollection(
                -1,
                arrayListOf(),
                collectionNameRes = -1
            )
        }
    }
}
