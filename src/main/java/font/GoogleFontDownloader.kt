package font

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.elvalia.fontslib.downloader.FontDownloadError
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.model.FontItem
import font.fetch.FontDownloadSource
import fonts.FontCertificates
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

class GoogleFontDownloader(private val context: Context) : FontDownloadSource {

    /**
     * Created together with fontHandler on the first getHandler call and reused by every later
     * request.
     */
    private var handlerThread: HandlerThread? = null
    private var fontHandler: Handler? = null

    override fun isAvailable(fontItem: FontItem): Boolean {
        return fontItem.isGoogleFont()
    }

    /**
     * Nothing is requested until something subscribes, and each subscription starts a new request.
     */
    override fun download(fontItem: FontItem): Observable<FontDownloadResponse> {
        return Observable.create<FontDownloadResponse> { emitter ->
            downloadFont(fontItem, emitter)
        }.observeOn(AndroidSchedulers.mainThread())
    }

    private fun createRequest(fontName: String): FontRequest {
        return FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            FontQuery(query = fontName).build(),
            FontCertificates.com_google_android_gms_fonts_certs
        )
    }

    private fun getHandler(): Handler {
        if (fontHandler == null) {
            handlerThread = HandlerThread("fonts")
            handlerThread!!.start()
            fontHandler = Handler(handlerThread!!.looper)
        }

        return fontHandler!!
    }

    private fun getFontName(fontItem: FontItem) = fontItem.fontUri.substringAfter("gf://")

    private fun FontItem.isGoogleFont() = fontUri.startsWith("gf://")

    private fun downloadFont(
        fontItem: FontItem,
        emitter: ObservableEmitter<FontDownloadResponse>
    ) {
        val fontName = getFontName(fontItem)
        val request = createRequest(fontName)
        val fontLoadCallback = FontLoadCallback(fontItem, emitter)

        // An exception thrown while starting the request becomes an Error response with code 999
        // instead of an error on the stream.
        try {
            FontsContractCompat.requestFont(
                context.applicationContext,
                request,
                fontLoadCallback,
                getHandler()
            )
        } catch (e: Exception) {
            emitter.onNext(
                FontDownloadResponse.Error(
                    fontItem,
                    FontDownloadError(999, "Can not download font from Google: ${e.message}")
                )
            )
        }
    }

    class FontLoadCallback(
        private val fontItem: FontItem,
        private val emitter: ObservableEmitter<FontDownloadResponse>
    ) : FontsContractCompat.FontRequestCallback() {

        /**
         * The typeface is attached after construction and may be null, as the callback receives
         * it.
         */
        override fun onTypefaceRetrieved(typeface: Typeface?) {
            super.onTypefaceRetrieved(typeface)
            val success =
                FontDownloadResponse.Success(fontItem)
            success.typeface = typeface
            emitter.onNext(success)
            emitter.onComplete()
        }

        /**
         * errorCode is the provider's failure code, passed on with an empty message.
         */
        override fun onTypefaceRequestFailed(errorCode: Int) {
            super.onTypefaceRequestFailed(errorCode)
            emitter.onNext(
                FontDownloadResponse.Error(
                    fontItem,
                    FontDownloadError(errorCode, "")
                )
            )
            emitter.onComplete()
        }
    }
}
