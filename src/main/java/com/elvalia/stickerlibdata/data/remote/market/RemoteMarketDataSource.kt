package com.elvalia.stickerlibdata.data.remote.market

import app.rx.n_2
import com.elvalia.stickerlibdata.data.remote.StickerService
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem

class RemoteMarketDataSource(private val stickerService: StickerService) {

    fun fetchRemoteMarketItems(): n_2<List<RemoteStickerMarketItem>> {
        return n_2.t<List<RemoteStickerMarketItem>> { emitter ->
            emitter.e(arrayListOf())
            try {
                stickerService.remoteStickerMarketItems
                    .r( {
                        // Each callback checks emitter.d() first and drops its result when that
                        // returns true.
                        if (!emitter.d()) {
                            emitter.e(it)
                            emitter.b()
                        }
                    }) {
                        if (!emitter.d()) {
                            emitter.a(it)
                        }
                    }

            } catch (ex: Exception) {
                // An exception thrown while starting the request takes the same emitter.a route as
                // the failure callback.
                if (!emitter.d()) {
                    emitter.a(ex)
                }
            }
        }
    }
}
