/*
 * Builds one data pipeline from a context, file box and Gson, and serves typed requests through
 * it. A single Gson-based parser is shared by an asset reader and a remote source, and both are
 * combined into one repository. Callers get an Observable of Resource-wrapped models, and refresh
 * clears that repository's caches.
 */
package app.data

import android.content.Context
import app.json.JsonParser
import app.json2.JsonAssetReader
import app.jsonsource.AssetRemoteRepository
import app.resource.Resource
import com.google.gson.Gson
import com.elvalia.filebox.core.FileBox
import com.elvalia.japperlib.core.JapperRequest
import com.elvalia.japperlib.data.source.remote.RemoteDataSource
import io.reactivex.Observable

class DataRepository(
    context: Context,
    fileBox: FileBox,
    val gson: Gson
) {
    /**
     * Initializers run top to bottom, so the parser exists before it is handed to both the asset
     * reader and the remote source.
     */
    private val localDataSource = createLocalDataSource()
    private val fileCache: JsonAssetReader = JsonAssetReader(context, localDataSource)
    private val remoteDataSource = RemoteDataSource(localDataSource, fileBox)
    private val dataManager = AssetRemoteRepository(fileCache, remoteDataSource)

    private fun createLocalDataSource(): JsonParser {
        return JsonParser(gson)
    }

    fun refresh() {
        dataManager.clearCaches()
    }

    /**
     * Unpacks the request's asset path, remote path, mapper and model class and passes them to the
     * combined repository.
     */
    fun <JsonModel, DataModel> request(japperRequest: JapperRequest<JsonModel, DataModel>): Observable<Resource<DataModel>> {
        return dataManager.combineJson(
            japperRequest.assetJsonPath,
            japperRequest.remoteJsonPath,
            japperRequest.mapper,
            japperRequest.jsonModelClass
        )
    }
}
