/*
 * Converts a remote collection model into a local database entity, copying its id, premium flag,
 * name and locale names, and turning each remote sticker into a local sticker that holds only its
 * URL.
 */
package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.remote.model.RemoteSticker
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection

/**
 * Maps remote sticker collections to local entities.
 */
internal object StickerCollectionMapper {

    fun toEntity(stickerCollection: RemoteStickerCollection): StickerCollectionEntity {
        return StickerCollectionEntity(
            stickerCollection.collectionId,
            stickerCollection.isPremium,
            stickerCollection.collectionName,
            toLocalStickers(stickerCollection.collectionStickers),
            stickerCollection.availableAppTypes ?: ArrayList(),
            stickerCollection.localeNames,
            0
        )
    }

    /**
     * filePath starts as null; only the remote URL is carried over.
     */
    fun toLocalSticker(remoteSticker: RemoteSticker) =
        LocalSticker(stickerUrl = remoteSticker.stickerUrl, filePath = null)

    fun toLocalStickers(remoteStickers: List<RemoteSticker>) =
        ArrayList<LocalSticker>().apply {
            // The local list keeps the order of the remote stickers, and an empty input gives an
            // empty list.
            remoteStickers.forEach {
                add(toLocalSticker(it))
            }
        }
}
