/*
 * Downloads a font file over HTTP or HTTPS through a FileBox and turns the saved file into a
 * Typeface, reporting progress as a stream of FontDownloadResponse values. download wraps
 * downloadAndEmit in a cold Observable on the io scheduler, so no work starts until subscription.
 * Each FileBox success or error result first emits Loading, then one Success or Error, then
 * completes. isAvailable accepts a font based only on the scheme of its URI.
 */
package com.elvalia.fontslib.downloader.remote

import android.content.Context
import android.graphics.Typeface
import android.webkit.URLUtil
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest
import com.elvalia.fontslib.downloader.FontDownloadError
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.model.FontItem
import font.fetch.FontDownloadSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

/**
 * Font remote resource loader/downloader based on url
 */
class RemoteFontDownloader(context: Context) : FontDownloadSource {

    /**
     * One FileBox, created from the context with the default config, is shared by every download
     * call on this instance.
     */
    private val fileBox: FileBox = FileBoxFactory.create(
        context,
        FileBoxConfig.createDefault()
    )

    /**
     * Only the scheme is checked, so an unreachable http address still counts as available.
     */
    override fun isAvailable(fontItem: FontItem): Boolean = isValidUrl(fontItem)

    /**
     * Each subscriber starts its own download, because the work runs inside create.
     */
    override fun download(fontItem: FontItem): Observable<FontDownloadResponse> =
        Observable.create<FontDownloadResponse> { emitter ->
            downloadAndEmit(fontItem, emitter)
        }
            .subscribeOn(Schedulers.io())

    private fun downloadAndEmit(fontItem: FontItem, emitter: ObservableEmitter<FontDownloadResponse>) {

        // Sent before the request so subscribers can show progress; FontTypeFaceLoader filters it
        // out.
        emitter.onNext(FontDownloadResponse.Loading(fontItem))

        // The request carries only the URL; the saved file's location is read back from the
        // success result's request.filePath.
        val fileBoxFlowable = fileBox.download(FileRequest(url = fontItem.fontUri))
        // FileBox results that are neither success nor error are not forwarded, so the outer
        // stream stays open until one of them arrives.
        fileBoxFlowable
            .subscribeOn(Schedulers.io())
            .subscribe({ fileResult ->

                if (fileResult is FileBoxItem.FileResultSuccess) {

                    val typeface = Typeface.createFromFile(fileResult.request.filePath)

                    emitter.onNext(
                        FontDownloadResponse.Success(fontItem)
                            .apply {
                                this.typeface = typeface
                            }
                    )

                    emitter.onComplete()

                } else if (fileResult is FileBoxItem.FileResultError) {

                    // Failures are sent as an Error value in onNext rather than through onError,
                    // so the stream still completes normally; e.g. id f1 with message timeout
                    // gives "FontId : f1Error Message : timeout".
                    emitter.onNext(
                        FontDownloadResponse.Error(
                            fontItem = fontItem,
                            throwable = FontDownloadError(
                                111,
                                ("FontId : " + fontItem.fontId) + ("Error Message : " + fileResult.error.message)
                            )
                        )
                    )

                    emitter.onComplete()
                }
            }, { throwable ->

                emitter.onNext(
                    FontDownloadResponse.Error(
                        fontItem = fontItem,
                        throwable = FontDownloadError(
                            111,
                            ("FontId : " + fontItem.fontId) + ("Error Message : " + throwable.message)
                        )
                    )
                )

                // Errors raised by the FileBox stream itself are turned into the same Error
                // response as a FileResultError.
                emitter.onComplete()
            })

    }

    private fun isValidUrl(fontItem: FontItem) =
        URLUtil.isHttpsUrl(fontItem.fontUri) || URLUtil.isHttpUrl(fontItem.fontUri)
}
