/*
 * Chooses a loader by the kind of item load result: partial results come from assets, full results
 * from downloaded files, and empty results become an empty success. The three loaders are created
 * once and reused for every call.
 */
package poster

import android.content.Context
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import io.reactivex.Observable
import app.resource.Resource

class PosterItemLoader(private val context: Context) {

    private val assetLoader = AssetBackgroundLoader(context)
    private val fileLoader = FileItemLoader()
    private val emptyLoader = EmptyItemLoader()

    fun load(itemLoadResult: ItemLoadResult?): Observable<Resource<BitmapLoadResult>> {
        return when (itemLoadResult) {
            is ItemLoadResult.PartialResult -> {
                assetLoader.loadFromAssets(itemLoadResult)
            }
            is ItemLoadResult.FullResult -> {
                fileLoader.loadFromFiles(itemLoadResult)
            }
            is ItemLoadResult.EmptyResult -> {
                emptyLoader.loadEmpty(itemLoadResult)
            }
            // A null result throws immediately when load is called, not through the returned
            // Observable.
            null -> {
                throw IllegalArgumentException("Can not handle this background result. $itemLoadResult")
            }
        }
    }
}
