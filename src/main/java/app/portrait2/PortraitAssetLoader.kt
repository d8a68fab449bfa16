/*
 * Loads a portrait bitmap from the app assets for a successful portrait lookup and reports it as
 * Resource values. On subscription it emits a loading item, opens the asset named by portraitUrl
 * and decodes it. It then emits either success or an error carrying the caught exception, and
 * completes.
 */
package app.portrait2

import android.content.Context
import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.InputStream

class PortraitAssetLoader(context: Context) {
    /**
     * Keeping the application context means the loader holds no reference to the context passed
     * in.
     */
    val context: Context = context.applicationContext
    val assets = this.context.assets

    private fun emitAssetPortrait(
        successResult: PortraitLoadResult.SuccessResult,
        emitter: ObservableEmitter<Resource<PortraitBitmapResult>>
    ) {
        var inputStream: InputStream? = null
        var exception: Exception? = null
        var assetPortraitItem: PortraitLayerBitmapItem.AssetPortraitItem? = null

        //send loading initial
        emitter.onNext(Resource.loading(PortraitBitmapResult(null)))

        try {
            inputStream = assets.open(successResult.portraitItem.portraitUrl ?: "")
            val bitmap = BitmapFactory.decodeStream(inputStream)

            assetPortraitItem = PortraitLayerBitmapItem.AssetPortraitItem(
                successResult.portraitItem.portraitUrl, bitmap
            )
        } catch (e: Exception) {
            // Open and decode failures become an error item rather than onError, so the stream
            // still completes normally.
            exception = e
        } finally {
            // Runs whether or not decoding succeeded; inputStream stays null if opening failed.
            inputStream?.close()
        }

        //check exception
        when {
            exception != null -> emitter.onNext(
                Resource.error(
                    PortraitBitmapResult(
                        assetPortraitItem
                    ), exception
                )
            )
            else -> emitter.onNext(
                Resource.success(
                    PortraitBitmapResult(
                        assetPortraitItem
                    )
                )
            )
        }

        emitter.onComplete()
    }

    fun loadAssetPortrait(successResult: PortraitLoadResult.SuccessResult): Observable<Resource<PortraitBitmapResult>> {
        return Observable.create { emitter -> emitAssetPortrait(successResult, emitter) }
    }

}
