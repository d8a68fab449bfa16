/*
 * Decides whether a stored sticker collection still matches the disk. The DAO is first asked
 * whether the collection row exists. If it does, the row is read once and each sticker's file path
 * is checked for existence. A collection with no stored row counts as reliable. Only a row marked
 * downloaded that has a missing file yields false.
 */
package com.elvalia.stickerlibdata.data.db.collection

import io.reactivex.Single
import app.error.reporting.ErrorReporter
import java.io.File

class DataReliabilityChecker(private val stickerCollectionDao: StickerCollectionDao) {

    fun isCollectionReliable(collectionId: Int): Single<Boolean> {
        return Single.create { emitter ->

            if (stickerCollectionDao.isCollectionExist(collectionId) > 0) {
                stickerCollectionDao.getStickerCollection(collectionId)
                    .firstOrError()
                    .subscribe({ stickerCollectionEntity ->
                        if (isCollectionStickersExistInCache(stickerCollectionEntity)) {
                            emitter.onSuccess(true)
                        } else {
                            emitter.onSuccess(false)
                        }
                    }, {
                        ErrorReporter.report(it)
                        // tryOnError does not throw if the downstream is already disposed; the
                        // error is reported before it is forwarded.
                        emitter.tryOnError(it)
                    })
            } else {
                // There is no stored row, so there is nothing to verify, and the answer is true.
                emitter.onSuccess(true)
            }
        }
    }

    private fun isCollectionStickersExistInCache(stickerCollectionEntity: StickerCollectionEntity): Boolean {
        for (i in stickerCollectionEntity.collectionStickers.indices) {
            // The flag is tested inside the loop, so a collection not marked downloaded returns
            // true without touching the disk. An empty sticker list also returns true.
            if (stickerCollectionEntity.isStickersDownloaded) {
                val localSticker = stickerCollectionEntity.collectionStickers[i]
                val file = File(localSticker.filePath)
                if (!file.exists()) {
                    return false
                }
            }
        }
        return true
    }
}
