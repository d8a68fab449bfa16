package com.elvalia.stickerlibdata.data.db.collection

import com.elvalia.stickerlibdata.data.StickerCollection
import app.rx.g_2
import app.rx.t_2
import io.reactivex.BackpressureStrategy
import app.resource.Resource
import sn.a_2

class LocalCollectionDataSource(private val stickerCollectionDao: StickerCollectionDao) {

    fun getDownloadedStickerCollectionIds(): g_2<List<Int>> {
        // LATEST keeps only the newest id list when a subscriber falls behind, so intermediate
        // lists may be dropped.
        return g_2.g({ emitter ->
            emitter.e(ArrayList())

            stickerCollectionDao.getDownloadedStickerCollectionIds()
                .B(a_2.c())
                .w { downloadedStickerCollectionList ->
                    emitter.e(downloadedStickerCollectionList)
                }
        }, BackpressureStrategy.LATEST)
    }

    fun getStickerCollection(collectionId: Int): g_2<Resource<StickerCollection?>> {
        // BUFFER keeps every item, so the placeholder and each later entity all reach the
        // subscriber in order. The placeholder has collectionId -1, which no loaded row is shown
        // to use.
        return g_2.g({ emitter ->
            // Emit an empty collection first so subscribers get a value right away
            emitter.e(Resource.success<StickerCollection?>(StickerCollectionEntity.empty()))

            stickerCollectionDao.getStickerCollection(collectionId)
                .w { stickerCollectionEntity ->
                    emitter.e(Resource.success(stickerCollectionEntity))
                }
        }, BackpressureStrategy.BUFFER)
    }

    fun removeStickerCollection(collectionId: Int): fn.a_2 {
        return fn.a_2.h { emitter ->
            stickerCollectionDao.clearStickerCollection(collectionId)
            emitter.b()
        }
    }

    /**
     * Emits the id read from the entity passed in, once the insert call has returned.
     */
    fun saveCollection(collectionEntity: StickerCollectionEntity): t_2<Int> {
        return t_2.c { emitter ->
            stickerCollectionDao.insertCollection(collectionEntity)
            emitter.onSuccess(collectionEntity.collectionId)
        }
    }
}
