package app.background2

import android.content.Context
import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import app.rx.n_2
import app.rx.o_2
import java.io.InputStream

class AssetBackgroundLoader2(context: Context) {

    /**
     * Holds the application context, so keeping this loader does not keep an Activity alive.
     */
    private val context = context.applicationContext
    private val assets = this.context.assets

    fun load(backgroundLoadResult: BackgroundState.SegmentedState): n_2<Resource<BackgroundBitmapResult>> {
        return n_2.t { emitter ->
            loadAssetBitmap(backgroundLoadResult, emitter)
        }
    }

    private fun loadAssetBitmap(
        backgroundLoadResult: BackgroundState.SegmentedState,
        emitter: o_2<Resource<BackgroundBitmapResult>>
    ) {
        // A loading Resource with an empty result goes first, before the asset is opened.
        emitter.e(Resource.loading(BackgroundBitmapResult(null)))

        var inputStream: InputStream? = null

        var error: Exception? = null
        var result: BackgroundBitmapItem.UrlItem? = null

        try {
            // backgroundUrl is an asset path. A null value becomes empty text.
            inputStream = assets.open(backgroundLoadResult.backgroundItem.backgroundUrl.orEmpty())
            val bitmap = BitmapFactory.decodeStream(inputStream)

            result = BackgroundBitmapItem.UrlItem(
                backgroundLoadResult.backgroundItem.backgroundUrl,
                bitmap
            )
        } catch (exception: Exception) {
            error = exception
        } finally {
            // Runs whether decoding succeeded or threw.
            inputStream?.close()
        }

        // result is set only after decoding, so an error always carries a null item.
        when (error != null) {
            true -> emitter.e(
                Resource.error(
                    BackgroundBitmapResult(result),
                    error
                )
            )
            false -> emitter.e(Resource.success(BackgroundBitmapResult(result)))
        }

        emitter.b()
    }
}
