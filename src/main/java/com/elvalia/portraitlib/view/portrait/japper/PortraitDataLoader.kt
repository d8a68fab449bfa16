/*
 * Builds one Japper request for portrait data, with PortraitResponse as the JSON type, the asset
 * and remote JSON paths, and PortraitCombineMapper set to produce a PortraitDataWrapper;
 * loadPortraitData hands that prebuilt request to Japper.
 */
package com.elvalia.portraitlib.view.portrait.japper

import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import com.elvalia.portraitlib.view.portrait.model.PortraitDataWrapper
import io.reactivex.Observable
import app.resource.Resource

/**
 * Portrait json file data loader
 *
 * @see Japper
 * @see JapperRequest
 */
internal class PortraitDataLoader(private val japper: Japper) {

    companion object {
        private const val ASSET_PATH = "asset_portrait.json"
        private const val REMOTE_PATH = ""
    }

    //region JapperRequests

    // japper request for portrait data
    private val japperPortraitRequest = JapperRequest.JapperRequestBuilder<PortraitResponse, PortraitDataWrapper>(
        PortraitResponse::class.java
    )
        .setAssetJsonPath(ASSET_PATH)
        .setRemoteJsonPath(REMOTE_PATH)
        .setCombineMapper(PortraitCombineMapper())
        .build()

    //endregion

    /**
     * Load portrait data
     */
    fun loadPortraitData(): Observable<Resource<PortraitDataWrapper>> {
        // Every call reuses the request built at construction, so the paths and mapper are the
        // same each time, and the result comes back as a stream of Resource values.
        return japper.fetch(japperPortraitRequest)
    }
}
