/*
 * Picks a loader by the concrete type of an effect load result and returns that loader's stream
 * unchanged.
 */
package app.ixvonix

import android.content.Context
import io.reactivex.Observable
import app.resource.Resource
import com.elvalia.imagefxlib.ixvonix.FXLoadResult

class FxLoadRouter(val context: Context) {

    private val assets = AssetFxBitmapLoader(context)
    private val file = FileFxBitmapLoader()
    private val empty = EmptyFxBitmapLoader()

    /**
     * The when is an expression, so it must cover every case; a new FXLoadResult subtype needs a
     * branch here.
     */
    fun loadFxBitmap(fxLoadResult: FXLoadResult?): Observable<Resource<FxBitmapResult>> {
        return when (fxLoadResult) {
            is FXLoadResult.AssetFXLoadResult -> {
                assets.loadFxBitmap(fxLoadResult)
            }
            is FXLoadResult.MultiFXLoadResult -> {
                file.loadFromFile(fxLoadResult)
            }
            is FXLoadResult.EmptyFXLoadResult -> {
                empty.loadFxBitmap(fxLoadResult)
            }
            // A null input throws at call time, before any Observable exists, so no subscriber
            // receives this error.
            null -> throw IllegalArgumentException("Can not handle this background result. $fxLoadResult")
        }
    }
}
