/*
 * Wraps a single drip request: an asset JSON path, a remote JSON path and a DripCombineMapper, all
 * built once per loader. loadDripData hands this request to the injected Japper, so every call
 * reuses the same mapper and its preferences-backed state for new-item flagging.
 */
package com.elvalia.imagedriplib.view.drip.japper

import android.content.Context
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import io.reactivex.Observable
import app.resource.Resource

class DripDataLoader(private val japper: Japper, appContext: Context) {

    companion object {
        private const val ASSET_PATH = "asset_drip_v2.json"
        private const val REMOTE_PATH =
            "https://assets.example/drip_mask_v2/drip_mask_shadow.json"
    }

    /**
     * Both sources are parsed as DripResponse and combined into a DripDataWrapper by the mapper.
     */
    private val japperDripRequest: JapperRequest<DripResponse, DripDataWrapper> =
        JapperRequest.JapperRequestBuilder<DripResponse, DripDataWrapper>(DripResponse::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(
                DripCombineMapper(
                    appContext = appContext
                )
            )
            .build()

    fun loadDripData(): Observable<Resource<DripDataWrapper>> {
        return japper.fetch(japperDripRequest)
    }
}
