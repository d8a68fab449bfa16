package network

import io.reactivex.Single

/**
 * Opens one http request and hands back its body stream.
 */
interface Downloader {
    fun download(downloaderClientRequest: HttpRequest): Single<HttpResponse>
}
