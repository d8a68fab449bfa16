/*
 * Combines one JSON model read from an asset path and one from a remote path into a single
 * Resource stream, using a caller-supplied CombineMapper; clearCaches releases the remote source
 * and then disposes the asset reader.
 */
package app.jsonsource

import combine.ResourceCombiner
import mapper.CombineMapper
import app.json2.JsonAssetReader
import app.resource.Resource
import io.reactivex.Observable
import com.elvalia.japperlib.data.source.remote.RemoteDataSource

class AssetRemoteRepository(

    private val assetSource: JsonAssetReader,
    private val remoteSource: RemoteDataSource

) {

    fun clearCaches() {
        remoteSource.release()
        assetSource.dispose()
    }

    fun <JsonModel, DataModel> combineJson(
        assetJsonPath: String,
        remoteJsonPath: String,
        combineMapper: CombineMapper<JsonModel, DataModel>,
        jsonClassType: Class<JsonModel>
    ): Observable<Resource<DataModel>> {

        // Both loads are created before combining and parse into the same jsonClassType; when and
        // how they run is left to ResourceCombiner.
        val loadFromAsset = assetSource.loadJson(assetJsonPath, jsonClassType)
        val loadFromRemote = remoteSource.getData(remoteJsonPath, jsonClassType)

        return ResourceCombiner.combineObservables(loadFromAsset, loadFromRemote, combineMapper)
    }
}
