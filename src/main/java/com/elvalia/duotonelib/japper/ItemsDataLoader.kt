/*
 * Loads the duotone items through Japper from a bundled asset JSON and a remote JSON, which
 * ItemCombineMapper merges into one ItemResponseWrapper.
 */
package com.elvalia.duotonelib.japper

import com.elvalia.duotonelib.model.ItemResponseWrapper
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import io.reactivex.Observable
import app.resource.Resource

class ItemsDataLoader(private val japper: Japper) {

    companion object {
        private const val ASSET_PATH = "duotone_local_assets.json"
        private const val REMOTE_PATH = "https://cdn.example/duotone/duotone_remote_assets.json"
    }

    /**
     * The request is built once per loader and reused by every loadItemResponseWrapper call, which
     * returns japper.fetch's Observable as is.
     */
    private val japperRequest =
        JapperRequest.JapperRequestBuilder<ResponseData, ItemResponseWrapper>(ResponseData::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(ItemCombineMapper())
            .build()

    fun loadItemResponseWrapper(): Observable<Resource<ItemResponseWrapper>> {
        return japper.fetch(japperRequest)
    }
}
