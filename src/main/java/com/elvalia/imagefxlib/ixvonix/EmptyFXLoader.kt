/*
 * Turns an effect item into an empty load result, emitted as the single value of an Observable
 * that then completes.
 */
package com.elvalia.imagefxlib.ixvonix

import com.elvalia.imagefxlib.japper.FXItem
import io.reactivex.Observable

class EmptyFXLoader {
    fun load(item: FXItem): Observable<FXLoadResult.EmptyFXLoadResult> {
        // An empty item has nothing to load, so one complete result is emitted.
        return Observable.just(FXLoadResult.EmptyFXLoadResult(item))
    }
}
