/*
 * Fetches an effect's data through the injected FxFileLoader and pairs every response with the
 * requested item as a multi-load result; errors from the fetch pass through unchanged.
 */
package com.elvalia.imagefxlib.ixvonix

import com.elvalia.imagefxlib.japper.FXItem
import app.fx.loader.FxFileLoader
import io.reactivex.Observable

class RemoteFXLoader(val fxDataDownloader: FxFileLoader) {

    fun loadFX(item: FXItem): Observable<FXLoadResult.MultiFXLoadResult> {
        // Each response from the loader is wrapped together with the requested item.
        return fxDataDownloader.fetchFx(item)
            .toObservable()
            .map { fileBoxResponse -> FXLoadResult.MultiFXLoadResult(item, fileBoxResponse) }
    }

}
