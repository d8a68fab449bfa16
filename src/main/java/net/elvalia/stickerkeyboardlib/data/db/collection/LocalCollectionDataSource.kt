/*
 * Wraps StickerCollectionDao calls in RxJava sources. Saving inserts the entity and emits its
 * collectionId, and removal calls the DAO clear before completing. Reading first emits a success
 * holding an empty placeholder entity. It then emits each collection the DAO stream produces,
 * buffering them if the consumer falls behind.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import com.elvalia.stickerlibdata.data.StickerCollection
import app.resource.Resource

class LocalCollectionDataSource(private val stickerCollectionDao: StickerCollectionDao) {

    fun saveCollection(collectionEntity: StickerCollectionEntity): Single<Int> {
        return Single.create { emitter ->
            stickerCollectionDao.insertCollection(collectionEntity)
            // The emitted id is the one already set on the passed entity, not a value returned by
            // the insert.
            emitter.onSuccess(collectionEntity.collectionId)
        }
    }

    fun getStickerCollection(collectionId: Int): Flowable<Resource<StickerCollection>> {

        return Flowable.create(
            {
                // The placeholder has collectionId -1 and empty lists, and arrives before any real
                // row.
                it.onNext(Resource.success(StickerCollectionEntity.empty()))

                // The inner subscription is disposed with the outer Flowable; query errors
                // are not forwarded.
                it.setDisposable(stickerCollectionDao.getStickerCollection(collectionId)
                    .map { value ->
                        val stickerCollection: StickerCollection = value
                        // The entity is upcast to the StickerCollection interface so it fits the
                        // Resource type.
                        stickerCollection
                    }
                    .subscribe(
                        { stickerCollection ->
                            it.onNext(Resource.success(stickerCollection))
                        }))
            },
            BackpressureStrategy.BUFFER
        )
    }

    fun removeStickerCollection(collectionId: Int): Completable {
        return Completable.create { emitter ->
            stickerCollectionDao.clearStickerCollection(collectionId)
            emitter.onComplete()
        }
    }

}
