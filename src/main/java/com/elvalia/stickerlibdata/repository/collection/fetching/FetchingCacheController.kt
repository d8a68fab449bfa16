/*
 * Tracks the fetch state of sticker collections by id and streams each change to clients watching
 * that id. setLoading and setSuccess store a FetchingStickerCollection resource in the map and
 * publish it on the subject, while setError removes the id and publishes only the error.
 * getStickerCollection follows the same sequence as DownloadingCacheController: it emits a loading
 * placeholder, then any stored state for the id, then subject updates matching that id.
 */
package com.elvalia.stickerlibdata.repository.collection.fetching

import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.repository.collection.FetchingStickerCollection
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

class FetchingCacheController {

    /**
     * An entry exists from the first setLoading or setSuccess call until setError removes it,
     * which is what containsCollection reports.
     */
    private val collectionCache = ConcurrentHashMap<Int, Resource<FetchingStickerCollection>>()

    private val collectionSubject = PublishSubject.create<Resource<FetchingStickerCollection>>()

    @Synchronized
    fun containsCollection(collectionId: Int) = collectionCache.containsKey(collectionId)

    @Synchronized
    fun setSuccess(collectionId: Int, downloadedCount: Int) {

        val downloadingStickerCollection = FetchingStickerCollection
            .complete(collectionId, downloadedCount)

        collectionCache[collectionId] = Resource.success(downloadingStickerCollection)
        collectionSubject.onNext(Resource.success(downloadingStickerCollection))
    }

    @Synchronized
    fun setError(collectionId: Int, error: Throwable) {

        val downloadingStickerCollection = FetchingStickerCollection.error(collectionId)

        collectionCache.remove(collectionId)
        // The error resource keeps the collection as data so the id filter below can route it;
        // clients receive it with null data.
        collectionSubject.onNext(Resource.error(downloadingStickerCollection, error))
    }

    @Synchronized
    fun setLoading(
        collectionId: Int,
    ) {
        val downloadingCollection = FetchingStickerCollection.fetching(collectionId)
        collectionCache[collectionId] = Resource.loading(downloadingCollection)
        collectionSubject.onNext(Resource.loading(downloadingCollection))
    }

    //for clients
    @Synchronized
    fun getStickerCollection(collectionId: Int): Observable<Resource<StickerCollection>> {
        return Observable.create { emitter ->

            //emit initial data on subscription
            emitter.onNext(Resource.loading(FetchingStickerCollection.empty()))
            // Keys are unique, so this yields zero or one entry to replay.
            val collections = collectionCache.filter {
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
                // Updates for other ids, and resources with null data, are dropped here.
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
