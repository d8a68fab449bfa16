/*
 * Wraps the service's market-item stream in a new Observable. It emits an empty list first, then
 * the fetched list followed by completion, or an error if the request fails.
 */
package com.elvalia.stickerlibdata.data.remote.market

import io.reactivex.Observable
import com.elvalia.stickerlibdata.data.remote.StickerService
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

class RemoteMarketDataSource(private val stickerService: StickerService) {

    fun fetchRemoteMarketItems(): Observable<List<RemoteStickerMarketItem>> {
        return Observable.create<List<RemoteStickerMarketItem>> { emitter ->
            emitter.onNext(arrayListOf())
            try {
                stickerService.remoteStickerMarketItems
                    .subscribe( {
                        // Each callback checks emitter.isDisposed first and drops its result when that
                        // returns true.
                        if (!emitter.isDisposed) {
                            emitter.onNext(it)
                            emitter.onComplete()
                        }
                    }) {
                        if (!emitter.isDisposed) {
                            emitter.onError(it)
                        }
                    }

            } catch (ex: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }
    }
}
