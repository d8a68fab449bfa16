/*
 * Keeps the latest fetch result for each market id and streams results to subscribers. putResult
 * overwrites that market's entry and then pushes the result through a subject. Each observable
 * method replays what is stored when it is subscribed to, then forwards later pushes, for all
 * markets or for one.
 */
package com.elvalia.stickerlibdata.repository.market.fetching

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.resource.Resource
import java.util.concurrent.ConcurrentHashMap

class FetchingMarketCacheController() {

    private val cacheByMarketId = ConcurrentHashMap<String, Resource<FetchingData>>()
    private val resultSubject = PublishSubject.create<Resource<FetchingData>>()

    @Synchronized
    fun putResult(marketId: String, result: Resource<FetchingData>) {
        // A second result for the same id replaces the first, so the map holds one entry per
        // market.
        cacheByMarketId[marketId] = result
        resultSubject.onNext(result)
    }

    @Synchronized
    fun hasMarket(marketId: String): Boolean {
        return cacheByMarketId.containsKey(marketId)
    }

    @Synchronized
    fun getResult(marketId: String): Resource<FetchingData>? {
        return cacheByMarketId[marketId]
    }

    @Synchronized
    fun getAllResults(): Observable<Resource<FetchingData>> {
        return Observable.create<Resource<FetchingData>> { emitter ->
            cacheByMarketId.forEach {
                emitter.onNext(it.value)
            }
            // Disposing the returned observable disposes this inner subscription to the subject.
            emitter.setDisposable(resultSubject.subscribe {
                emitter.onNext(it)
            })
        }
    }

    @Synchronized
    fun getMarketResults(marketId: String): Observable<Resource<FetchingData>> {
        // The create lambda runs on each subscription, not when this method is called, so every
        // subscriber gets its own replay.
        return Observable.create<Resource<FetchingData>> { emitter ->
            cacheByMarketId.filter { it.key == marketId }.forEach {
                emitter.onNext(it.value)
            }
            emitter.setDisposable(resultSubject
                .filter {
                    // Live results with null data never match here, though an entry stored under
                    // this id is still replayed.
                    it.data?.marketId == marketId
                }
                .subscribe {
                emitter.onNext(it)
            })
        }
    }
}
