/*
 * Fetches the poster item catalogue through Japper, using a FileBox from
 * FileBoxProvider.createDailyFileBox and a plain Gson. The single request reads a bundled asset
 * JSON and a remote JSON, and ItemCombineMapper merges the two.
 */
package com.elvalia.imageposterlib.japper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvalia.filebox.core.FileBox
import com.elvalia.imageposterlib.model.MappedResponseData
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import app.resource.Resource
import io.reactivex.Observable
import filebox.FileBoxProvider

class DataLoader(appContext: Context) {

    private val gson: Gson = GsonBuilder().create()
    private val japperFileBox: FileBox = FileBoxProvider.createDailyFileBox(appContext)
    private val japper: Japper
    private val japperRequest: JapperRequest<ResponseData, MappedResponseData>

    companion object {
        private const val ASSET_PATH = "asset_poster_items.json"
        private const val REMOTE_PATH =
            "https://cdn.example/posterlib/image_posterlib_items.json"
    }

    /**
     * This block runs after the property initialisers above it, so japperFileBox and gson already
     * exist when the builders use them.
     */
    init {
        japper = Japper.JapperBuilder(appContext).setFileBox(japperFileBox).setGson(gson).build()
        japperRequest = JapperRequest.JapperRequestBuilder<ResponseData, MappedResponseData>(ResponseData::class.java)
            .setAssetJsonPath(ASSET_PATH)
            .setRemoteJsonPath(REMOTE_PATH)
            .setCombineMapper(ItemCombineMapper())
            .build()
    }

    /**
     * Every call passes the same prepared request to japper.fetch, which returns an Observable of
     * Resource states that carry the merged MappedResponseData.
     */
    fun loadData(): Observable<Resource<MappedResponseData>> {
        return japper.fetch(japperRequest)
    }
}
