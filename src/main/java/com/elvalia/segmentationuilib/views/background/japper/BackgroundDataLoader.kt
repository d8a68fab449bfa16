/*
 * Builds one request for the background catalogue, configured with a bundled asset JSON path and a
 * remote JSON path and merged by BackgroundCombineMapper. loadBackgroundData hands that same
 * prebuilt request to japper.fetch on each call, so the mapper and its preferences are created
 * once per loader.
 */
package com.elvalia.segmentationuilib.views.background.japper

import android.content.Context

import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

import io.reactivex.Observable

import app.resource.Resource

class BackgroundDataLoader(
    private val japper: Japper,
    appContext: Context
) {
    companion object {
        private const val REMOTE_PATH =
            "https://cdn.example/segmentation_background/backgrounds_v2.json"
        private const val ASSET_PATH = "asset_background_v2.json"
    }

    private val japperBackgroundRequest =
        JapperRequest.JapperRequestBuilder<BackgroundResponse, BackgroundResponse>(
            BackgroundResponse::class.java
        )
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(BackgroundCombineMapper(appContext))
            .build()


    fun loadBackgroundData(): Observable<Resource<BackgroundResponse>> {
        return japper.fetch(japperBackgroundRequest)
    }
}
