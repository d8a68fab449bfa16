/*
 * Holds one asset collection: its numeric id, a mutable sticker list, the app types it is
 * available for, an optional name resource and a premium flag.
 */
package com.elvalia.stickerlibdata.data.asset.model

import com.elvalia.stickerlibdata.data.AppType
import com.elvalia.stickerlibdata.data.StickerCollection

/**
 * This class holds collection data for a category of asset.
 *
 */
data class AssetStickerCollection(
    override val collectionId: Int,
    val stickerList: ArrayList<AssetSticker>,
    val availableAppTypes: List<String> = listOf(AppType.PHOTO.typeName, AppType.VIDEO.typeName),
    val collectionNameRes: Int = -1,
    override val isPremium: Boolean = false
) : StickerCollection {

    companion object {
        /**
         * Returns a sentinel with -1 id and name resource, default app types and a new empty list
         * per call.
         */
        fun empty(): AssetStickerCollection {
            return AssetStickerCollection(
                collectionId = -1,
                stickerList = ArrayList(),
                collectionNameRes = -1
            )
        }
    }
}
