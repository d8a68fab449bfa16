/*
 * Loads an effect bitmap from the app's bundled assets and publishes it as a cold RxJava stream of
 * Resource items. loadFxBitmap only wraps emitAssetBitmap in Observable.create, so every
 * subscription opens and decodes the asset again. emitAssetBitmap opens the path held by the
 * effect item and decodes it. It then emits loading, then success or error, then completion.
 */
package app.ixvonix

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.resource.Resource
import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import java.io.InputStream

class AssetFxBitmapLoader(context: Context) {

    /**
     * Holds the application context rather than the caller's, so a passed Activity is not
     * retained.
     */
    private val appContext = context.applicationContext
    /**
     * Obtained once from the application context and reused for every load.
     */
    private val assets: AssetManager = appContext.assets

    fun loadFxBitmap(fxLoadResult: FXLoadResult.AssetFXLoadResult): Observable<Resource<FxBitmapResult>> {
        // Runs once per subscriber, on subscription. Emits loading, then either success or error,
        // then completes.
        return Observable.create {
            emitAssetBitmap(fxLoadResult, it)
        }
    }

    private fun emitAssetBitmap(
        fxLoadResult: FXLoadResult.AssetFXLoadResult,
        emitter: ObservableEmitter<Resource<FxBitmapResult>>
    ) {
        // Loading with an empty result goes out before any asset is read.
        emitter.onNext(
            Resource.loading(
                FxBitmapResult(null)
            )
        )

        // Declared outside the try so the finally block can close the stream and the result step
        // after it can read the outcome.
        var inputStream: InputStream? = null
        var assetBitmap: FxBitmapItem.AssetBitmap? = null
        var exception: Exception? = null

        try {
            // The asset path comes from fxUrl. Open failures are caught below and emitted as an
            // error item, not thrown to the subscriber.
            inputStream = assets.open(
                fxLoadResult.fxItem.fxUrl ?: ""
            )

            // decodeStream returns null for data it cannot decode, so that case ends as a success
            // holding a null bitmap.
            val bitmap = BitmapFactory.decodeStream(inputStream)

            assetBitmap = FxBitmapItem.AssetBitmap(bitmap)
        } catch (ex: Exception) {
            // Keeps the error item's result empty, since no bitmap item exists when opening or
            // decoding throws.
            assetBitmap = null
            exception = ex
        } finally {
            // Runs on both paths so the asset stream is closed whether decoding succeeded or
            // threw.
            inputStream?.close()
        }

        // An fxUrl that names no asset makes open throw, and the load ends here as an error rather
        // than a success.
        if (exception != null) {
            emitter.onNext(
                Resource.error(
                    FxBitmapResult(assetBitmap),
                    exception
                )
            )
        } else {
            emitter.onNext(
                Resource.success(FxBitmapResult(assetBitmap))
            )
        }

        emitter.onComplete()
    }

}
