package font.asset

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import com.elvalia.fontslib.downloader.FontDownloadError
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.model.FontItem
import font.fetch.FontDownloadSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AssetFontDownloader(context: Context) : FontDownloadSource {

    private val assets: AssetManager = context.assets

    override fun isAvailable(fontItem: FontItem): Boolean {
        return fontItem.hasAssetPrefix()
    }

    override fun download(fontItem: FontItem): Observable<FontDownloadResponse> {
        // Emits Loading, then exactly one Success or Error, then completes. Failures arrive as
        // values and never through onError.
        return Observable
            .create<FontDownloadResponse> { emitter ->
                emitter.onNext(FontDownloadResponse.Loading(fontItem))
                try {
                    val typeface = Typeface.createFromAsset(assets, fontItem.getAssetPath())
                    if (typeface == null) {
                        emitter.onNext(
                            FontDownloadResponse.Error(
                                fontItem,
                                FontDownloadError(
                                    -1, "Loaded typeface is null. " + fontItem.fontId
                                )
                            )
                        )
                        emitter.onComplete()
                    } else {
                        val successResponse = FontDownloadResponse.Success(fontItem).apply {
                            this.typeface = typeface
                        }
                        emitter.onNext(successResponse)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    emitter.onNext(
                        FontDownloadResponse.Error(
                            fontItem,
                            FontDownloadError(
                                -1,
                                "Can not load font from resources. " + fontItem.fontId
                            )
                        )
                    )
                    emitter.onComplete()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun FontItem.getAssetPath(): String {
        return this.fontUri.removePrefix("assets://")
    }

    private fun FontItem.hasAssetPrefix(): Boolean {
        return fontUri.startsWith("assets://")
    }

    companion object Factory
}
