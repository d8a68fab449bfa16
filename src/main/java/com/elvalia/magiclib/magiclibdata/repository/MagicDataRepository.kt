/*
 * Wraps the magic data lookup in a Resource stream. A loading state comes first. Then comes the
 * remote response, or the locally loaded data if the remote response is empty. If either step
 * fails, an error carrying the throwable is emitted instead.
 */
package com.elvalia.magiclib.magiclibdata.repository

import com.elvalia.magiclib.magiclibdata.data.local.market.MarketLocalDataSource
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import app.magic2.MagicAssetRepository
import io.reactivex.Observable
import io.reactivex.Single
import magic.MagicResponseLoader
import app.resource.Resource

class MagicDataRepository(
    private val magicLocalDataSource: MagicAssetRepository,
    private val magicRemoteDataSource: MagicResponseLoader,
    private val marketLocalDataSource: MarketLocalDataSource
) {

    fun getItems(): Observable<Resource<MagicResponse>> {
        return Observable.create<Resource<MagicResponse>> { emitter ->

            emitter.onNext(Resource.loading(null))

            magicRemoteDataSource.observeResponse()
                .flatMap { magicResponse ->
                    // Falls back to the local data when the remote response is empty
                    if (magicResponse.isEmpty) {
                        // An empty remote response is replaced by the local asset data, which is
                        // then wrapped as a success like any remote result.
                        magicLocalDataSource.loadMagicData()
                    } else {
                        Single.just(magicResponse)
                    }
                }
                .map {
                    Resource.success(it)
                }
                .subscribe({
                    emitter.onNext(it)
                    // Both the success and failure paths complete after one Resource, so a
                    // subscriber sees loading followed by one success or one error.
                    emitter.onComplete()
                }, {
                    emitter.onNext(Resource.error(null, it))
                    emitter.onComplete()
                })
        }
    }
}
