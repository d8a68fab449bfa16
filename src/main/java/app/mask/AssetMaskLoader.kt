/*
 * Loads a mask bitmap from bundled assets, using the mask item's download url as the asset path,
 * and reports it as a cold RxJava stream. Each subscription emits loading with an empty result,
 * then opens and decodes the asset. It then emits success with an item pairing that path and
 * bitmap, or error with an empty result, and completes. Exceptions become error items, while other
 * Throwables close the stream and are rethrown out of the create block.
 */
package app.mask

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import io.reactivex.Observable
import java.io.InputStream

class AssetMaskLoader(context: Context) {
    /**
     * The application context is kept, so the loader holds no Activity reference.
     */
    private val context: Context = context.applicationContext
    private val assets: AssetManager = this.context.assets

    fun loadMask(maskLoadResult: MaskResult.HdrMaskResult): Observable<Resource<MaskBitmapResult>> {
        return Observable.create<Resource<MaskBitmapResult>> { emitter ->
            emitter.onNext(Resource.loading(MaskBitmapResult(null)))

            var inputStream: InputStream? = null
            var maskBitmapItem: MaskBitmapItem? = null
            var exception: Exception? = null
            try {
                inputStream = assets.open(maskLoadResult.maskItem.downloadUrl ?: "")
                // decodeStream returns null for undecodable data, which ends in success with a
                // null bitmap.
                val bitmap = BitmapFactory.decodeStream(inputStream)

                // The item records the asset path next to the decoded bitmap.
                maskBitmapItem =
                    MaskBitmapItem.AssetMaskItem(maskLoadResult.maskItem.downloadUrl, bitmap)
            } catch (throwable: Exception) {
                // The stream is closed and nulled here, so the close after the try does not run
                // again.
                inputStream?.close()
                inputStream = null

                maskBitmapItem = null
                exception = throwable
            } catch (throwable: Throwable) {
                // Errors and other non-Exception throwables skip the result items: the stream is
                // closed, the throwable propagates, and Observable.create passes it to onError.
                inputStream?.close()
                throw throwable
            }

            // Reached after success or a caught Exception. In the latter case inputStream was
            // already set to null, so this close does real work only on the success path.
            inputStream?.close()

            if (exception != null) {
                emitter.onNext(
                    Resource.error(
                        MaskBitmapResult(maskBitmapItem),
                        exception
                    )
                )
            } else {
                emitter.onNext(
                    Resource.success(
                        MaskBitmapResult(
                            maskBitmapItem
                        )
                    )
                )
            }

            // The source completes after loading plus exactly one success or error.
            emitter.onComplete()
        }
    }
}
