/*
 * Builds one request that reads the bundled asset JSON and the remote JSON and merges them through
 * FXCombineMapper. The request is created once per loader and reused by every loadFXData call,
 * which hands it to Japper and returns the resulting Observable of Resource.
 */
package com.elvalia.imagefxlib.japper

import com.elvalia.imagefxlib.model.FXDataWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import io.reactivex.Observable
import app.resource.Resource

class FXDataLoader(private val japper: Japper) {

    private val japperFXRequest: JapperRequest<FXResponse, FXDataWrapper> =
            JapperRequest.JapperRequestBuilder<FXResponse, FXDataWrapper>(
                    FXResponse::class.java
            )
                    .setAssetJsonPath(ASSET_PATH)
                    .setRemoteJsonPath(REMOTE_PATH)
                    .setCombineMapper(FXCombineMapper())
                    .build()

    /**
     * Each call passes the same prebuilt request to japper.fetch again.
     */
    fun loadFXData(): Observable<Resource<FXDataWrapper>> {
        return japper.fetch(japperFXRequest)
    }

    companion object {
        private const val ASSET_PATH = "asset_fx.json"
        private const val REMOTE_PATH = "https://cdn.example/fx-overlay-v2/remote_fx.json"
    }

}
