/*
 * Wraps an effect item in an asset load result and emits it once through an Observable, with no
 * other work.
 */
package com.elvalia.imagefxlib.ixvonix

import com.elvalia.imagefxlib.japper.FXItem
import io.reactivex.Observable

class AssetFXLoader {
    fun load(item: FXItem): Observable<FXLoadResult.AssetFXLoadResult> {
        // Asset effects need no download, so one already complete result is emitted.
        return Observable.just(FXLoadResult.AssetFXLoadResult(item))
    }
}
