/*
 * Chooses a loader by the subtype of an ItemLoadResult and returns that loader's Observable; the
 * three loaders are built once per dispatcher and reused for every call.
 */
package fenritro

import android.content.Context
import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.duotonelib.fenritro.ItemLoadResult

class BitmapLoaderDispatcher(private val context: Context) {

    /**
     * The asset and file loaders share the context given to the dispatcher, and the asset loader
     * keeps only its application context.
     */
    private val assetLoader = AssetBitmapLoader(context)

    private val fileLoader = FileBitmapLoader(context = context)

    private val emptyLoader = EmptyBitmapLoader()

    /**
     * Loaded items come from assets, Combined from downloaded files, and Failed become an empty
     * success.
     */
    fun load(itemLoadResult: ItemLoadResult?): Observable<Resource<BitmapLoadResult>> {
        return when (itemLoadResult) {
            is ItemLoadResult.Loaded -> assetLoader.load(itemLoadResult)
            is ItemLoadResult.Combined -> fileLoader.load(itemLoadResult)
            is ItemLoadResult.Failed -> emptyLoader.load(itemLoadResult)
            // A null result throws at call time rather than as an Observable error.
            null -> throw IllegalArgumentException("Can not handle this item load result. $itemLoadResult")
        }
    }
}
