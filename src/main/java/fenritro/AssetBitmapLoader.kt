/*
 * Turns a Loaded item into an Observable that, on each subscription, opens and decodes the
 * background and then the foreground image named in its layer data from the app's assets. Each
 * layer gets its own stream, and any exception is kept instead of thrown, so both attempts run
 * before a result is emitted. Nothing here picks a scheduler, so decoding runs on whichever thread
 * subscribes.
 */
package fenritro

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import app.resource.Resource
import com.elvalia.duotonelib.fenritro.ItemLoadResult
import java.io.InputStream

/**
 * Decodes both layers of a Loaded item from app assets, emits loading, then exactly one success or
 * error, then completes.
 */
internal class AssetBitmapLoader(context: Context) {

    /**
     * The application context is held so this loader does not keep a passed-in Activity alive.
     */
    private val appContext = context.applicationContext
    private val assets: AssetManager = appContext.assets

    /**
     * Observable.create defers the work, so nothing is read until subscription, and each new
     * subscriber decodes both layers again.
     */
    fun load(itemLoadResult: ItemLoadResult.Loaded): Observable<Resource<BitmapLoadResult>> {
        return Observable.create { emitter ->
            loadLayers(itemLoadResult, emitter)
        }
    }

    private fun loadLayers(
        itemLoadResult: ItemLoadResult.Loaded,
        emitter: ObservableEmitter<Resource<BitmapLoadResult>>
    ) {
        // Emitted before any asset is opened, so a subscriber sees loading even when both layers
        // then fail.
        emitter.onNext(Resource.loading(null))

        // Holds the last failure; if both layers fail, the foreground error replaces the
        // background one.
        var potentialError: Exception? = null

        var inputStream: InputStream? = null
        var backgroundLayerBitmap: BackgroundBitmapLoadResult? = null

        try {
            // The layer data value is used directly as an asset path relative to the assets root.
            inputStream = assets.open(itemLoadResult.itemDataModel.layerData.backLayerImageData)
            // decodeStream returns null for undecodable data without throwing, so success can
            // still carry a null bitmap.
            backgroundLayerBitmap = BackgroundBitmapLoadResult(BitmapFactory.decodeStream(inputStream))
        } catch (e: Exception) {
            potentialError = e
        } finally {
            inputStream?.close()
        }

        // Reset so the finally below does not close the background stream again if opening the
        // foreground asset throws.
        inputStream = null
        var foregroundLayerBitmap: ForegroundBitmapLoadResult? = null

        try {
            inputStream = assets.open(itemLoadResult.itemDataModel.layerData.frontLayerImageData)
            foregroundLayerBitmap = ForegroundBitmapLoadResult(BitmapFactory.decodeStream(inputStream))
        } catch (e: Exception) {
            potentialError = e
        } finally {
            inputStream?.close()
        }

        // A failure in either layer drops the other layer's bitmap and emits only the error.
        if (potentialError != null) {
            emitter.onNext(Resource.error(null, potentialError))
        } else {
            emitter.onNext(
                Resource.success(
                    BitmapLoadResult(
                        backgroundBitmapLoadResult = backgroundLayerBitmap,
                        foregroundBitmapLoadResult = foregroundLayerBitmap
                    )
                )
            )
        }

        // Completion comes right after the single result, in both the success and the error case.
        emitter.onComplete()
    }
}
