/*
 * Decodes a drip bitmap and its shadow bitmap from the app's bundled assets and delivers them as a
 * cold Observable of Resource states. Each subscription emits a loading state with no bitmaps,
 * then one success or error state carrying whatever was decoded, then completes. The two images
 * are attempted independently, so a drip failure does not skip the shadow.
 */
package drip

import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.imagedriplib.Resource
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import io.reactivex.Observable
import java.io.InputStream

class AssetBitmapLoader(context: Context) {

    /**
     * Keeps the application context rather than the one passed in, so the loader does not hold on
     * to the caller's context.
     */
    private val context = context.applicationContext
    private val assets = this.context.assets

    fun loadDripBitmaps(dripLoadResult: DripLoadResult.ProgressResult): Observable<Resource<DripBitmapResult>> {
        return Observable.create { emitter ->
            emitter.onNext(Resource.loading(DripBitmapResult(null, null)))

            var drip: DripBitmapItem.AssetDripItem? = null
            var shadow: ShadowItem.AssetShadowItem? = null

            var inputStream: InputStream? = null
            var error: Throwable? = null
            var shadowError: Exception? = null

            try {
                // A null url falls back to an empty path; any exception from opening or decoding
                // is stored in error rather than thrown out of the emitter.
                inputStream = assets.open(dripLoadResult.dripItem.dripUrl ?: "")
                drip = DripBitmapItem.AssetDripItem(BitmapFactory.decodeStream(inputStream))
            } catch (e: Exception) {
                error = e
            } finally {
                inputStream?.close()
            }

            try {
                inputStream = assets.open(dripLoadResult.dripItem.shadowUrl ?: "")
                shadow = ShadowItem.AssetShadowItem(BitmapFactory.decodeStream(inputStream))
            } catch (e: Exception) {
                shadowError = e
            } finally {
                inputStream?.close()
            }

            // Example: the drip decodes but the shadow asset is missing, so an error state is
            // emitted with the drip set, shadow null, and a Throwable carrying the shadow's
            // message.
            if (error == null && shadowError == null) {
                emitter.onNext(Resource.success(DripBitmapResult(drip, shadow)))
            } else {
                // A drip failure is reported as is; a shadow-only failure is wrapped by its message
                val throwable = error ?: Throwable(shadowError?.message ?: "")
                emitter.onNext(
                    Resource.error(
                        DripBitmapResult(drip, shadow), throwable
                    )
                )
            }

            emitter.onComplete()
        }
    }
}
