/*
 * Serves styled images for a MagicItem as a stream of DownloadState values, checking a local image
 * cache before asking MagicDownloaderClient to produce the image. A cache hit emits a single Ready
 * state. A miss emits Started, waits for the client's single result, saves a successful bitmap to
 * the cache and then emits Ready or Error. The same key, styleId followed by styleMod, is used
 * both to look up and to save, so a later request for the same pair is served from the cache.
 * Every path this code takes ends with onComplete rather than onError, so failures reach
 * subscribers as Error states.
 */
package com.elvalia.magiclib.downloader

import android.graphics.Bitmap
import app.cache3.MagicImageCache
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.downloader.client.MagicDownloadResult
import com.elvalia.magiclib.downloader.client.MagicDownloaderClient
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import io.reactivex.schedulers.Schedulers

class MagicDownloaderRepository(
    private val magicDownloaderClient: MagicDownloaderClient,
    private val magicFileCache: MagicImageCache
) {
    /**
     * Writes the states for one request into the given emitter. On a cache miss, the download
     * result and the cache save are each subscribed on the io scheduler, so the Ready or Error
     * state can arrive on another thread after this method has returned.
     */
    fun emitDownload(
        magicItem: MagicItem,
        styleMod: String,
        uid: String,
        sourceBitmap: Bitmap?,
        emitter: ObservableEmitter<DownloadState>
    ) {
        // A path counts as a hit only if it is non-empty and the file still exists, so an entry
        // whose file has been deleted falls through to a fresh download.
        val cachedPath = magicFileCache.getCachedPath(magicItem.styleId + styleMod)


        //Item found
        if (!cachedPath.isNullOrEmpty() && File(cachedPath).exists()) {

            // The cached branch reports the caller's uid, while the downloaded branch reports
            // result.uid, which the client may have generated when the caller passed an empty uid.
            emitter.onNext(
                DownloadState.Ready(
                    magicItem = magicItem,
                    isDialogShowing = false,
                    magicCachedFilePath = cachedPath,
                    uid = uid,
                    isFromCache = true
                )
            )

            emitter.onComplete()
        }

        // Item not found
        else {

            // Started is sent before the network call, so observers on the miss path always see
            // Started before Ready or Error.
            emitter.onNext(
                DownloadState.Started(
                    magicItem = magicItem,
                    isDialogShowing = false
                )
            )

            // Both kinds of result are handled. A Failure value and an error signal from the
            // Single are each turned into DownloadState.Error.
            magicDownloaderClient.download(sourceBitmap, magicItem, styleMod, uid)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    when (result) {
                        is MagicDownloadResult.Success -> {

                            // The bitmap is stored under the key used for the lookup above, and
                            // the path the cache returns is the one reported in Ready.
                            magicFileCache.saveBitmapAsync(
                                result.magicItem.styleId + styleMod,
                                result.bitmap
                            )
                                .subscribeOn(Schedulers.io())
                                .subscribe({ cachedPath ->
                                    emitter.onNext(
                                        DownloadState.Ready(
                                            magicItem = magicItem,
                                            isDialogShowing = false,
                                            magicCachedFilePath = cachedPath,
                                            uid = result.uid,
                                            isFromCache = false
                                        )
                                    )

                                    // The stream is only completed after the cache save finishes,
                                    // so subscribers receive a path that the save has already
                                    // returned.
                                    emitter.onComplete()
                                }, { saveError ->
                                    emitter.onNext(
                                        DownloadState.Error(
                                            magicItem = magicItem,
                                            isDialogShowing = false,
                                            error = saveError
                                        )
                                    )

                                    emitter.onComplete()
                                })
                        }
                        is MagicDownloadResult.Failure -> {
                            emitter.onNext(
                                DownloadState.Error(
                                    magicItem = magicItem,
                                    isDialogShowing = false,
                                    error = result.error
                                )
                            )

                            emitter.onComplete()
                        }
                    }
                }, { throwable ->
                    emitter.onNext(
                        DownloadState.Error(
                            magicItem = magicItem,
                            isDialogShowing = false,
                            error = throwable
                        )
                    )

                    // An error thrown while the request is built or run ends in the same
                    // Error-then-complete sequence as a Failure result.
                    emitter.onComplete()
                })
        }
    }

    /**
     * Observable.create defers the work, so each subscription repeats the cache lookup and may
     * start its own download.
     */
    fun downloadMagicItem(
        sourceBitmap: Bitmap?,
        magicItem: MagicItem,
        styleMod: String,
        uid: String
    ): Observable<DownloadState> {
        return Observable.create {
            emitDownload(magicItem, styleMod, uid, sourceBitmap, it)
        }
    }

    /**
     * Only stops the client's HTTP call. A call that is cancelled while in flight should end
     * through the client's failure path as an Error state.
     */
    fun cancel() {
        magicDownloaderClient.cancel()
    }
}
