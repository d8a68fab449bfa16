/*
 * Builds one Japper request per instance, pairing a bundled asset JSON path with a remote JSON
 * path and a TextureCombineMapper, parsing into TextureResponse and yielding TextureDataWrapper.
 * Each loadTextureData call hands that request to japper.fetch and returns its Observable of
 * Resource unchanged.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper

import app.resource.Resource
import io.reactivex.Observable
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

class TextureDataLoader(
    private val japper: Japper
) {

    /**
     * This request is created in the initializer, so every loadTextureData call reuses the same
     * request object.
     */
    private val japperTextureRequest: JapperRequest<TextureResponse, TextureDataWrapper> =
        JapperRequest.JapperRequestBuilder<TextureResponse, TextureDataWrapper>(TextureResponse::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(TextureCombineMapper())
            .build()

    fun loadTextureData(): Observable<Resource<TextureDataWrapper>> {
        return japper.fetch(japperTextureRequest)
    }

    companion object {
        private const val ASSET_PATH = "asset_textures.json"
        private const val REMOTE_PATH =
            "https://textures.example/background_texture/remote_texture.json"
    }
}
