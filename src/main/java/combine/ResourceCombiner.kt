/*
 * Joins an asset stream and a remote stream of Resource values into one stream of mapped data.
 * Each time either stream emits, once both have emitted, apply merges the two statuses and passes
 * both data values, together with that status, to the CombineMapper. It then wraps the result in a
 * Resource of the merged status, choosing one error from the two inputs.
 */
package combine

import com.elvalia.japperlib.data.Status
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import mapper.CombineMapper
import app.resource.Resource

class ResourceCombiner<JsonModel, DataModel>(private val combineMapper: CombineMapper<JsonModel, DataModel>) :
    BiFunction<Resource<JsonModel>, Resource<JsonModel>, Resource<DataModel>> {

    companion object {

        fun <JsonModel, DataModel> combineObservables(
            assetDataObservable: Observable<Resource<JsonModel>>,
            remoteDataObservable: Observable<Resource<JsonModel>>,
            combineMapper: CombineMapper<JsonModel, DataModel>
        ): Observable<Resource<DataModel>> {

            // combineLatest emits nothing until each source has emitted at least once, then pairs
            // each new item with the other source's latest.
            return Observable.combineLatest(assetDataObservable, remoteDataObservable, ResourceCombiner(combineMapper))
        }
    }

    override fun apply(assetDataResource: Resource<JsonModel>, remoteDataResource: Resource<JsonModel>): Resource<DataModel> {
        val mergedResourceStatus = combineStatus(assetDataResource.status, remoteDataResource.status)
        val mergedData = combineMapper.combine(assetDataResource.data, remoteDataResource.data, mergedResourceStatus)
        val mergedError = pickError(assetDataResource.error, remoteDataResource.error)

        return when (mergedResourceStatus) {
            Status.SUCCESS -> Resource.success(data = mergedData)
            // The error comes from pickError, so an asset error is used in preference to a remote
            // one.
            Status.ERROR -> Resource.error(data = mergedData, error = mergedError!!)
            Status.LOADING -> Resource.loading(data = mergedData)
        }
    }

    /**
     * Example: when both inputs failed, only the asset error is kept.
     */
    private fun pickError(assetError: Throwable?, remoteError: Throwable?): Throwable? {
        return assetError ?: remoteError
    }

    // Loading wins over error, error wins over success.
    private fun combineStatus(firstStatus: Status, secondStatus: Status): Status {
        return if (firstStatus.isLoading || secondStatus.isLoading) {
            Status.LOADING
        } else if (firstStatus.isError || secondStatus.isError) {
            Status.ERROR
        } else {
            Status.SUCCESS
        }
    }
}
