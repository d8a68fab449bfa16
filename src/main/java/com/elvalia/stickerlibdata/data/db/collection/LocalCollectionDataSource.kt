/*
 * Wraps the collection DAO in RxJava types. The two reader Flowables each emit a placeholder first
 * and then forward the DAO's own stream. The two writers run a DAO call synchronously when
 * subscribed, then signal completion or the collection id. setDisposable ties each inner DAO
 * subscription to the outer Flowable, so cancelling the outer one stops the query stream. DAO
 * errors pass straight to the subscriber.
 */
package com.elvalia.stickerlibdata.data.db.collection

import com.elvalia.stickerlibdata.data.StickerCollection
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.BackpressureStrategy
import app.resource.Resource
import io.reactivex.schedulers.Schedulers

class LocalCollectionDataSource(private val stickerCollectionDao: StickerCollectionDao) {

    fun getDownloadedStickerCollectionIds(): Flowable<List<Int>> {
        // An empty list goes out before any query result. LATEST backpressure means a slow
        // subscriber only sees the newest id list.
        return Flowable.create({ emitter ->
            emitter.onNext(ArrayList())

            emitter.setDisposable(stickerCollectionDao.getDownloadedStickerCollectionIds()
                .subscribeOn(Schedulers.io())
                .subscribe({ downloadedStickerCollectionList ->
                    emitter.onNext(downloadedStickerCollectionList)
                }, { error ->
                    emitter.onError(error)
                }))
        }, BackpressureStrategy.LATEST)
    }

    fun getStickerCollection(collectionId: Int): Flowable<Resource<StickerCollection?>> {
        return Flowable.create({ emitter ->
            // Emit an empty collection first so subscribers get a value right away
            emitter.onNext(Resource.success<StickerCollection?>(StickerCollectionEntity.empty()))

            // Unlike the id stream, this has no subscribeOn, so the DAO query subscribes on the
            // caller's thread. BUFFER keeps every emission for a slow subscriber.
            emitter.setDisposable(stickerCollectionDao.getStickerCollection(collectionId)
                .subscribe({ stickerCollectionEntity ->
                    emitter.onNext(Resource.success(stickerCollectionEntity))
                }, { error ->
                    emitter.onError(error)
                }))
        }, BackpressureStrategy.BUFFER)
    }

    fun removeStickerCollection(collectionId: Int): Completable {
        return Completable.create { emitter ->
            stickerCollectionDao.clearStickerCollection(collectionId)
            // If clearStickerCollection throws, Completable.create delivers that exception as
            // onError instead of completing.
            emitter.onComplete()
        }
    }

    fun saveCollection(collectionEntity: StickerCollectionEntity): Single<Int> {
        return Single.create { emitter ->
            stickerCollectionDao.insertCollection(collectionEntity)
            // The emitted id is read from the entity passed in, not from any insert result.
            emitter.onSuccess(collectionEntity.collectionId)
        }
    }
}
