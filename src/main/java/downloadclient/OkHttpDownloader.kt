/*
 * Wraps a blocking OkHttp call in an RxJava Single, so the URL is fetched synchronously on
 * whatever thread subscribes. A successful response is emitted as an HttpResponse carrying the
 * open body stream, its length and the ETag header. Non-success status codes and thrown exceptions
 * both end as errors, with the body closed first.
 */
package downloadclient

import io.reactivex.Single
import network.Downloader
import network.HttpRequest
import network.HttpResponse
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpDownloader(private val okHttpClient: OkHttpClient) : Downloader {

    @Suppress("DEPRECATION")
    override fun download(downloaderClientRequest: HttpRequest): Single<HttpResponse> {
        return Single.create { emitter ->
            var responseBody: Response? = null
            try {

                val request = Request.Builder().url(downloaderClientRequest.url).build()
                responseBody = okHttpClient.newCall(request).execute()
                val body = responseBody.body
                val inputStream = body?.byteStream()
                // With no body the length falls back to 0; OkHttp itself reports -1 when the
                // length is unknown.
                val contentLength = body?.contentLength() ?: 0L
                val eTag = readETag(responseBody) ?: ""

                if (responseBody.isSuccessful) {
                    // The stream is handed over unclosed for the caller to consume; a null body
                    // makes the !! throw, which the catch turns into an error.
                    emitter.onSuccess(HttpResponse(downloaderClientRequest, inputStream!!, contentLength, eTag))
                } else {
                    body?.close()
                    emitter.onError(IOException(responseBody.message))
                }

            } catch (e: Exception) {
                responseBody?.body?.close()
                emitter.onError(e)
            }
        }
    }

    private fun readETag(response: Response): String? {
        return response.headers["ETag"]
    }
}
