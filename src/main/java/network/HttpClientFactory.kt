/*
 * Builds a new OkHttp client on each create call, applying the config's connect and read timeouts
 * as milliseconds. It returns that client wrapped in an OkHttpDownloader as a Downloader.
 */
package network

import downloadclient.OkHttpDownloader
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientFactory {

    fun create(config: HttpClientConfig): Downloader {
        return buildClient(config)
    }

    private fun buildClient(c: HttpClientConfig): Downloader {
        val okHttpClient = OkHttpClient
            .Builder()
            .connectTimeout(c.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(c.readTimeout, TimeUnit.MILLISECONDS)
            .build()

        return OkHttpDownloader(okHttpClient)
    }
}
