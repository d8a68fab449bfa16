/*
 * Decodes a bitmap from an app asset named by a segmented background state and delivers it as an
 * RxJava stream of Resource values. loadBackground wraps emitAssetBitmap in Observable.create, so
 * no asset is read until something subscribes, and each subscription reads the asset again. Each
 * subscription emits loading, then success or error, and then completes.
 */
package background

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.InputStream

class AssetBackgroundLoader2(context: Context) {

    private val appContext = context.applicationContext
    val assetManager: AssetManager = appContext.assets

    fun loadBackground(backgroundLoadResult: BackgroundState.SegmentedState): Observable<Resource<BackgroundBitmapResult>> {
        return Observable.create {
            emitAssetBitmap(
                backgroundLoadResult = backgroundLoadResult,
                observableEmitter = it
            )
        }
    }

    private fun emitAssetBitmap(
        backgroundLoadResult: BackgroundState.SegmentedState,
        observableEmitter: ObservableEmitter<Resource<BackgroundBitmapResult>>
    ) {
        var backgroundBitmapItem: BackgroundBitmapItem? = null
        var exception: Exception? = null

        observableEmitter.onNext(Resource.loading(BackgroundBitmapResult(null)))

        var stream: InputStream? = null
        try {
            // A null backgroundUrl is replaced by an empty path before the asset is opened.
            stream = assetManager.open(backgroundLoadResult.backgroundItem.backgroundUrl ?: "")
            // BitmapFactory.decodeStream returns null when the data cannot be decoded, without
            // throwing, so a success can still carry an item whose bitmap is null.
            backgroundBitmapItem = BackgroundBitmapItem.AssetBitmapItem(
                BitmapFactory.decodeStream(
                    stream
                )
            )
        } catch (ex: Exception) {
            // The exception is stored rather than emitted here so that the finally block closes
            // the stream before any result goes out.
            exception = ex
        } finally {
            stream?.close()
        }

        if (exception != null) {
            observableEmitter.onNext(Resource.error(BackgroundBitmapResult(backgroundBitmapItem), exception))
        } else {
            observableEmitter.onNext(Resource.success(BackgroundBitmapResult(backgroundBitmapItem)))
        }

        observableEmitter.onComplete()
    }
}
