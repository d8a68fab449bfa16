package com.elvalia.magiclib.downloader

import android.graphics.Bitmap
import app.cache3.MagicImageCache
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.downloader.client.MagicDownloadResult
import com.elvalia.magiclib.downloader.client.MagicDownloaderClient
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import app.rx.n_2
import app.rx.o_2
import java.io.File
import sn.a_2

/**
 * Wraps the client with a file cache keyed by styleId + styleMod. A cache hit skips the network
 * entirely.
 */
class MagicDownloaderRepository(
    private val magicDownloaderClient: MagicDownloaderClient,
    private val magicFileCache: MagicImageCache
) {
    fun emitDownload(
        magicItem: MagicItem,
        styleMod: String,
        uid: String,
        sourceBitmap: Bitmap?,
        emitter: o_2<DownloadState>
    ) {
        // This key must match the one passed to saveBitmapAsync below, or saved files are never
        // found again. A null, empty or deleted path falls through to a download.
        val cachedPath = magicFileCache.getCachedPath(magicItem.styleId + styleMod)


        //Item found
        if (!cachedPath.isNullOrEmpty() && File(cachedPath).exists()) {

            // On a cache hit, isCachedFile is true and the caller's uid is passed through
            // unchanged.
            emitter.e(
                DownloadState.Ready(
                    magicItem = magicItem,
                    isLocalContent = false,
                    filePath = cachedPath,
                    uid = uid,
                    isCachedFile = true
                )
            )

            emitter.b()
        }

        // Item not found
        else {

            // Started is emitted before the network call, so observers see it before any result.
            emitter.e(
                DownloadState.Started(
                    magicItem = magicItem,
                    isLocalContent = false
                )
            )

            // The uid in Ready comes from the result, not the argument. It is freshly generated
            // when the caller passed an empty uid.
            magicDownloaderClient.download(sourceBitmap, magicItem, styleMod, uid)
                .t(a_2.c())
                .r({ result ->
                    when (result) {
                        is MagicDownloadResult.Success -> {

                            // filePath in Ready is the path returned by the save, so Ready is
                            // emitted only after saving.
                            magicFileCache.saveBitmapAsync(
                                result.magicItem.styleId + styleMod,
                                result.bitmap
                            )
                                .t(a_2.c())
                                .q { cachedPath ->
                                    emitter.e(
                                        DownloadState.Ready(
                                            magicItem = magicItem,
                                            isLocalContent = false,
                                            filePath = cachedPath,
                                            uid = result.uid,
                                            isCachedFile = false
                                        )
                                    )

                                    emitter.b()
                                }
                        }
                        is MagicDownloadResult.Failure -> {
                            // Failure results and thrown errors both end as Error and finish the
                            // stream.
                            emitter.e(
                                DownloadState.Error(
                                    magicItem = magicItem,
                                    isLocalContent = false,
                                    error = result.error
                                )
                            )

                            emitter.b()
                        }
                    }
                }, { throwable ->
                    emitter.e(
                        DownloadState.Error(
                            magicItem = magicItem,
                            isLocalContent = false,
                            error = throwable
                        )
                    )

                    emitter.b()
                })
        }
    }

    fun downloadMagicItem(
        sourceBitmap: Bitmap?,
        magicItem: MagicItem,
        styleMod: String,
        uid: String
    ): n_2<DownloadState> {
        return n_2.t {
            emitDownload(magicItem, styleMod, uid, sourceBitmap, it)
        }
    }

    /**
     * Cancels only the client's current in-flight call.
     */
    fun cancel() {
        magicDownloaderClient.cancel()
    }
}
