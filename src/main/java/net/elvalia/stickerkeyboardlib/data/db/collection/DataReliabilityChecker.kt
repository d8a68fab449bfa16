/*
 * Reports whether a stored sticker collection still has its downloaded sticker files on disk. It
 * first asks StickerCollectionDao for an existence count. Only when that count is positive does it
 * read the collection and check each sticker's file path. A collection that isn't stored counts as
 * reliable.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection

import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.File
import net.elvalia.stickerkeyboardlib.ErrorReporter

class DataReliabilityChecker(private val stickerCollectionDao: StickerCollectionDao) {

    fun isCollectionReliable(collectionId: Int): Single<Boolean> {
        return Single.create { emitter ->
            if (stickerCollectionDao.isCollectionExist(collectionId) > 0) {
                // Only the first emission of the DAO stream is used, after which that inner
                // subscription ends.
                stickerCollectionDao.getStickerCollection(collectionId)
                    .firstOrError()
                    .subscribe(
                        Consumer { stickerCollection ->
                            if (isCollectionStickersExistInCache(stickerCollection)) {
                                emitter.onSuccess(true)
                            } else {
                                emitter.onSuccess(false)
                            }
                        },
                        Consumer { error ->
                            ErrorReporter.notifyError(error)
                        }
                    )

            } else {
                // A missing collection has nothing to verify, so it emits true.
                emitter.onSuccess(true)
            }
        }
    }

    private fun isCollectionStickersExistInCache(entity: StickerCollectionEntity): Boolean {
        for (i in 0 until entity.collectionStickers.size) {
            // The downloaded flag is tested inside the loop, so a collection not marked downloaded
            // yields true without touching any file.
            if (entity.isStickersDownloaded()) {
                val file = File(entity.collectionStickers[i].filePath)
                if (!file.exists()) {
                    return false
                }
            }
        }

        return true
    }
}
