/*
 * Routes a drip load result to the loader matching its subtype and returns that loader's
 * Observable.
 */
package drip

import android.content.Context
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import io.reactivex.Observable

class DripLoadDispatcher(private val context: Context) {

    private val assetLoader = AssetBitmapLoader(context)
    private val fileLoader = FileDripLoader(context)
    private val emptyLoader = EmptyDripLoader2()

    fun load(dripLoadResult: DripLoadResult?): Observable<Resource<DripBitmapResult>> {
        return when (dripLoadResult) {
            is DripLoadResult.ProgressResult -> assetLoader.loadDripBitmaps(dripLoadResult)
            is DripLoadResult.CombinedResult -> fileLoader.loadFileBitmaps(dripLoadResult)
            is DripLoadResult.EmptyResult -> emptyLoader.loadEmpty(dripLoadResult)
            // A null input throws at call time, before any Observable exists; since this when is
            // an expression with no else branch, these cases cover every input.
            null -> throw IllegalArgumentException("Can not handle this background result. $dripLoadResult")
        }
    }
}
