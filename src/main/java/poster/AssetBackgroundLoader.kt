/*
 * Loads a partial item's background and foreground layer images from the app's assets and
 * publishes them as a Resource stream. loadFromAssets returns a cold Observable: nothing is read
 * until subscription, and each subscription reads the assets again. The stream emits a loading
 * resource, then either a success or an error resource, then completes.
 */
package poster

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.InputStream
import app.resource.Resource

class AssetBackgroundLoader(context: Context) {

    /**
     * Keeps only the application context, so the loader does not hold on to a shorter-lived
     * Context such as an Activity.
     */
    private val appContext = context.applicationContext
    private val assetManager: AssetManager = appContext.assets

    fun loadFromAssets(itemLoadResult: ItemLoadResult.PartialResult): Observable<Resource<BitmapLoadResult>> {
        return Observable.create { emitter ->
            emitAssetBitmaps(itemLoadResult, emitter)
        }
    }

    private fun emitAssetBitmaps(
        itemLoadResult: ItemLoadResult.PartialResult,
        emitter: ObservableEmitter<Resource<BitmapLoadResult>>
    ) {
        emitter.onNext(Resource.loading(null))

        // Holds the latest failure; a later failure overwrites an earlier one.
        var error: Exception? = null
        var inputStream: InputStream? = null

        val backgroundData = itemLoadResult.item.data.backgroundData

        // A failed background read leaves the background null but still goes on to the foreground
        // layers.
        val backgroundBitmapLoadResult = try {
            inputStream = assetManager.open(backgroundData.url)

            // decodeStream returns null for data it cannot decode instead of throwing, so even a
            // success can carry a null bitmap.
            BackgroundBitmapLoadResult(
                BitmapFactory.decodeStream(inputStream),
                backgroundData.blendMode
            )
        } catch (exception: Exception) {
            error = exception
            null
        } finally {
            inputStream?.close()
        }

        val foregrounds = mutableListOf<ForegroundBitmapLoadResult>()

        // A failing layer is not added, so foregrounds can end up shorter than foregroundLayers.
        itemLoadResult.item.data.foregroundLayers.forEach { foregroundData ->
            try {
                inputStream = assetManager.open(foregroundData.url)

                foregrounds.add(
                    ForegroundBitmapLoadResult(
                        BitmapFactory.decodeStream(inputStream),
                        foregroundData.blendMode
                    )
                )
            } catch (exception: Exception) {
                error = exception
            } finally {
                inputStream?.close()
            }
        }

        // One failure anywhere discards every decoded bitmap: with three layers and the second
        // missing, the two decoded ones are dropped and only that last exception is emitted.
        if (error != null) {
            emitter.onNext(Resource.error(null, error))
        } else {
            emitter.onNext(
                Resource.success(
                    BitmapLoadResult(
                        backgroundBitmapLoadResult,
                        foregrounds
                    )
                )
            )
        }

        emitter.onComplete()
    }
}
