/*
 * Supplies background data through the Japper library. It uses a single request, made once per
 * loader, that names an asset JSON file, a remote JSON file and BackgroundCombineMapper to merge
 * them. Each load call passes that request to Japper and returns its Observable of Resource.
 */
package com.elvalia.imagedriplib.view.background.japper

import android.content.Context
import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

class BackgroundDataLoader(private val japper: Japper, appContext: Context) {

    companion object {
        private const val REMOTE_PATH = "https://cdn.example/drip_background_v3/drip_backgrounds_v3.json"
        private const val ASSET_PATH = "asset_drip_backgrounds_v3.json"
    }

    /**
     * Built once when the loader is created, so every call reuses the same mapper and its
     * preferences.
     */
    private val japperBackgroundRequest =
            JapperRequest.JapperRequestBuilder<BackgroundResponse, BackgroundDataWrapper>(BackgroundResponse::class.java)
                    .setAssetJsonPath(ASSET_PATH)
                    .setRemoteJsonPath(REMOTE_PATH)
                    .setCombineMapper(BackgroundCombineMapper(appContext))
                    .build()

    fun loadBackgroundData(): Observable<Resource<BackgroundDataWrapper>> {
        return japper.fetch(japperBackgroundRequest)
    }
}
