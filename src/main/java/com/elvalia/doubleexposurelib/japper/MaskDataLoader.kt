/*
 * Builds one request from an asset path, a remote path and a MaskCombineMapper, and creates it
 * once when the loader is constructed. loadMaskData hands that same request to the injected Japper
 * on every call and returns its observable stream of Resource-wrapped MaskDataWrapper results.
 */
package com.elvalia.doubleexposurelib.japper

import com.elvalia.doubleexposurelib.model.MaskDataWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import io.reactivex.Observable
import app.resource.Resource

class MaskDataLoader(private val japper: Japper) {
    companion object {
        private const val ASSET_PATH = "asset_masks.json"
        private const val REMOTE_PATH =
            "https://masks-cdn.example/double_exposure/v2/masks_v2.json"
    }

    private val japperMaskRequest =
        JapperRequest.JapperRequestBuilder<MaskResponse, MaskDataWrapper>(MaskResponse::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(MaskCombineMapper())
            .build()

    fun loadMaskData(): Observable<Resource<MaskDataWrapper>> {
        return japper.fetch(japperMaskRequest)
    }
}
