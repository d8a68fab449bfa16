/*
 * Decodes a background bitmap from the app's assets folder and returns it as an RxJava stream of
 * Resource states. load wraps loadAssetBitmap in Observable.create, so no asset is read until
 * something subscribes, and each subscriber triggers its own read. A subscriber receives a loading
 * item with no bitmap, then one success or error item, then completion.
 */
package app.background2

import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.InputStream

class AssetBackgroundLoader2(context: Context) {

    /**
     * Holds the application context rather than the passed one, so the loader does not keep a
     * short-lived context alive.
     */
    private val context = context.applicationContext
    private val assets = this.context.assets

    fun load(backgroundLoadResult: BackgroundState.SegmentedState): Observable<Resource<BackgroundBitmapResult>> {
        return Observable.create { emitter ->
            loadAssetBitmap(backgroundLoadResult, emitter)
        }
    }

    private fun loadAssetBitmap(
        backgroundLoadResult: BackgroundState.SegmentedState,
        emitter: ObservableEmitter<Resource<BackgroundBitmapResult>>
    ) {
        emitter.onNext(Resource.loading(BackgroundBitmapResult(null)))

        var inputStream: InputStream? = null

        var error: Exception? = null
        var result: BackgroundBitmapItem.UrlItem? = null

        try {
            // A null backgroundUrl becomes an empty name, so assets.open fails and the failure
            // lands in the catch below instead of escaping the emitter.
            inputStream = assets.open(backgroundLoadResult.backgroundItem.backgroundUrl.orEmpty())
            // decodeStream returns null for data it cannot decode; throwing here sends that case
            // down the same error path as a missing asset.
            val bitmap = BitmapFactory.decodeStream(inputStream)
                ?: throw IllegalStateException("Background asset could not be decoded")

            result = BackgroundBitmapItem.UrlItem(
                backgroundLoadResult.backgroundItem.backgroundUrl,
                bitmap
            )
        } catch (exception: Exception) {
            error = exception
        } finally {
            // Runs on success and on failure, so the stream opened above is closed either way.
            inputStream?.close()
        }

        // On failure result is still null, so the error item carries a BackgroundBitmapResult with
        // no item alongside the exception.
        when (error != null) {
            true -> emitter.onNext(
                Resource.error(
                    BackgroundBitmapResult(result),
                    error
                )
            )
            false -> emitter.onNext(Resource.success(BackgroundBitmapResult(result)))
        }

        emitter.onComplete()
    }
}
