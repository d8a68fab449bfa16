/*
 * Keeps the latest download state of each sticker collection and pushes every change to clients
 * watching that collection. The setters build a DownloadingStickerCollection from an entity, store
 * it in a map keyed by collection id and publish the same state on a subject. setError removes the
 * entry instead of storing it. getStickerCollection gives each subscriber a placeholder loading
 * value, then the stored state for its id, then live updates filtered by id.
 */
package com.elvalia.stickerlibdata.repository.collection.downloading

import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

class DownloadingCacheController {

    /**
     * An entry exists from the first setLoading or setSuccess call until setError removes it,
     * which is what containsCollection reports.
     */
    private val downloadingCollections = ConcurrentHashMap<Int, Resource<DownloadingStickerCollection>>()

    /**
     * A PublishSubject replays nothing, so the map is what supplies the current state to
     * subscribers that arrive later.
     */
    private val collectionSubject = PublishSubject.create<Resource<DownloadingStickerCollection>>()

    @Synchronized
    fun containsCollection(collectionId: Int) = downloadingCollections.containsKey(collectionId)

    @Synchronized
    fun setSuccess(collectionEntity: StickerCollectionEntity) {
        val downloadingStickerCollection = DownloadingStickerCollection.fromEntity(collectionEntity)
        downloadingCollections[collectionEntity.collectionId] = Resource.success(downloadingStickerCollection)
        collectionSubject.onNext(Resource.success(downloadingStickerCollection))
    }

    @Synchronized
    fun setError(collectionEntity: StickerCollectionEntity, error: Throwable) {
        val downloadingCollection = DownloadingStickerCollection.fromEntityOnError(collectionEntity)
        downloadingCollections.remove(collectionEntity.collectionId)
        // The error resource still carries the collection as data so the subscriber filter can
        // match it by id; clients then receive it with null data.
        collectionSubject.onNext(Resource.error(downloadingCollection, error))
    }

    @Synchronized
    fun setLoading(
        collectionEntity: StickerCollectionEntity,
        downloadedCount: Int
    ) {
        val downloadingCollection =
            DownloadingStickerCollection.fromEntityWithDownloadCount(collectionEntity, downloadedCount)
        // Replaces any earlier state for the id, e.g. a call with count 7 overwrites an earlier
        // one with count 5.
        downloadingCollections[collectionEntity.collectionId] = Resource.loading(downloadingCollection)
        collectionSubject.onNext(Resource.loading(downloadingCollection))
    }

    //for clients
    @Synchronized
    fun getStickerCollection(collectionId: Int): Observable<Resource<StickerCollection>> {
        return Observable.create { emitter ->

            //emit initial data on subscription
            emitter.onNext(Resource.loading(DownloadingStickerCollection.empty()))
            // Keys are unique, so this yields zero or one entry; with none, the subscriber sees
            // only the placeholder until the next update for its id.
            val collections = downloadingCollections.filter {
                it.key == collectionId
            }
            collections.forEach {
                when (it.value.status) {
                    Status.SUCCESS -> emitter.onNext(Resource.success(it.value.data!!))
                    Status.ERROR -> emitter.onNext(Resource.error(null, it.value.error!!))
                    Status.LOADING -> emitter.onNext(Resource.loading(it.value.data))
                    else -> Unit
                }
            }

            //pass new emissions to clients
            emitter.setDisposable(collectionSubject.filter {
                it.data?.collectionId == collectionId
            }.subscribe { complexResource ->
                when (complexResource.status) {
                    Status.SUCCESS -> emitter.onNext(Resource.success(complexResource.data!!))
                    Status.ERROR -> emitter.onNext(Resource.error(null, complexResource.error!!))
                    Status.LOADING -> emitter.onNext(Resource.loading(complexResource.data))
                    else -> Unit
                }
            })
        }
    }
}
