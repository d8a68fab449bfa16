/*
 * Routes a portrait lookup result to the matching loader: SuccessResult to assets, CombinedResult
 * to files, EmptyResult to the empty loader. The three loaders are created once per dispatcher and
 * reused.
 */
package app.portrait2

import android.content.Context
import app.resource.Resource
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import io.reactivex.Observable

class PortraitLoaderDispatcher(val context : Context) {

    val assetLoader = PortraitAssetLoader(context)
    val fileLoader = PortraitFileLoader(context)
    val emptyLoader = PortraitEmptyLoader()

    fun load(portraitLoadResult: PortraitLoadResult?): Observable<Resource<PortraitBitmapResult>> {
        return when (portraitLoadResult) {
            is PortraitLoadResult.SuccessResult -> assetLoader.loadAssetPortrait(portraitLoadResult)
            is PortraitLoadResult.CombinedResult -> fileLoader.loadFilePortrait(portraitLoadResult)
            is PortraitLoadResult.EmptyResult -> emptyLoader.loadEmpty(portraitLoadResult)
            // Null is rejected at call time, before any Observable exists.
            null -> throw IllegalArgumentException("Can not handle this background result. $portraitLoadResult")
        }
    }
}
