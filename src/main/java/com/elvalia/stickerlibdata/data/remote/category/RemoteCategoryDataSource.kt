/*
 * Wraps the service's category request in an Observable that first emits an empty list. It then
 * emits the fetched categories and completes, or signals an error after that empty list.
 * Subscribers get the empty list as a placeholder before any real result.
 */
package com.elvalia.stickerlibdata.data.remote.category

import io.reactivex.Observable
import com.elvalia.stickerlibdata.data.remote.StickerService
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory

class RemoteCategoryDataSource(private val stickerService: StickerService) {


    //region Public Methods


    fun fetchStickerCategories(): Observable<List<RemoteStickerCategory>> {

        return Observable.create { emitter ->

            emitter.onNext(ArrayList())

            // Catches exceptions thrown synchronously while starting the request, as opposed to
            // failures delivered through the error callback.
            try {

                stickerService.getStickerCategories().subscribe({
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                        emitter.onComplete()
                    }
                }, { throwable ->
                    if (!emitter.isDisposed) {
                        //report event
                        emitter.onError(throwable)
                    }
                })

            } catch (exception: Exception) {
                if (!emitter.isDisposed) {
                    //report event
                    emitter.onError(exception)
                }
            }

        }
    }


    //endregion


}
