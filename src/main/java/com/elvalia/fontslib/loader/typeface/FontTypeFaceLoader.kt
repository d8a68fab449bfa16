/*
 * Resolves a FontItem to a Typeface, first from a TypefaceCache keyed by fontId and otherwise
 * through FontDownloadManager. A cache hit succeeds at once. Otherwise the first response after
 * Loading is passed on, and a Success stores its typeface on the item and in the cache so later
 * calls hit. Download errors arrive as a successful Single holding the Error response.
 */
package com.elvalia.fontslib.loader.typeface

import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.model.FontItem
import font.fetch.FontDownloadManager
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Font loader knows how to decide from where a font should be loaded
 * Accepts font item and returns a Typeface object in Downloader response
 */
class FontTypeFaceLoader(
    private val typefaceCache: TypefaceCache,
    private val downloaderFactory: FontDownloadManager
) {
    private fun emitTypeFace(
        fontItem: FontItem,
        emitter: SingleEmitter<FontDownloadResponse>
    ) {
        // Both checks need a non-null entry; each call takes the cache lock separately.
        if (typefaceCache.contains(fontItem.fontId) && typefaceCache[fontItem.fontId] != null) {
            val cachedTypeFace = typefaceCache[fontItem.fontId]!!
            fontItem.typeFace = cachedTypeFace
            emitter.onSuccess(
                FontDownloadResponse.Success(fontItem)
                    .apply {
                        this.typeface = cachedTypeFace
                    })
            return
        }

        // Dropping Loading means the Single gets the first Success or Error response.
        downloaderFactory.download(fontItem)
            .filter { fontDownloadResponse -> fontDownloadResponse !is FontDownloadResponse.Loading }
            .subscribe { fontDownloadResponse ->
                when (fontDownloadResponse) {
                    is FontDownloadResponse.Error -> {
                        //no operation right now
                    }
                    is FontDownloadResponse.Loading -> {}
                    is FontDownloadResponse.Success -> {
                        fontItem.typeFace = fontDownloadResponse.typeface
                        // put skips a null typeface, so a Success without one is not cached.
                        typefaceCache.put(fontItem.fontId, fontDownloadResponse.typeface)
                    }
                }
                // Error responses reach this line too, so callers must check the response type.
                emitter.onSuccess(fontDownloadResponse)
            }
    }

    /**
     * Nothing runs until the Single is subscribed.
     */
    fun loadTypeFace(fontItem: FontItem): Single<FontDownloadResponse> =
        Single.create { emitter ->
            emitTypeFace(fontItem, emitter)
        }
}
