package com.elvalia.fontslib.repository

import app.fonts.repository.FontRepository
import app.resource.Resource
import app.rx.n_2
import app.rx.o_2
import sn.a_2
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.loader.typeface.TypefaceCache
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.fontslib.preferences.FontMarketPreferences
import font.fetch.FontDownloadManager

class FontMarketRepository(
    private val fontTypefaceCache: TypefaceCache,
    private val fontDownloaderFactory: FontDownloadManager,
    private val fontMarketPreferences: FontMarketPreferences,
    private val fontDataLoader: FontRepository
) {

    /**
     * Uses a cached typeface when present, otherwise downloads it; every success records the font
     * id as saved.
     */
    fun downloadFont(fontItem: FontItem): n_2<FontDownloadResponse> {
        return n_2.t { emitter: o_2<FontDownloadResponse> ->
            // Serve the typeface from the cache when it is already there
            if (fontTypefaceCache.hasTypeface(fontItem.fontId) && fontTypefaceCache.getTypeface(
                    fontItem.fontId
                ) != null
            ) {

                // A cache hit still records the font as saved, the same as a finished download
                // does.
                fontMarketPreferences.saveFont(fontItem.fontId).o()

                emitter.e(
                    FontDownloadResponse.Success(fontItem).apply {
                        // Checked non-null by the condition above.
                        typeface = fontTypefaceCache.getTypeface(fontItem.fontId)!!
                    }
                )
                emitter.b()

                return@t
            }


            fontDownloaderFactory.download(fontItem)
                .i0 {
                    when (it) {
                        is FontDownloadResponse.Loading -> {
                            // Progress updates from the download are passed on unchanged.
                            emitter.e(it)
                        }

                        is FontDownloadResponse.Success -> {

                            // Cached before the success is reported, so a later request for this
                            // font takes the cache path.
                            fontTypefaceCache.putTypeface(
                                it.fontItem.fontId,
                                it.typeface
                            )

                            fontMarketPreferences.saveFont(
                                it.fontItem.fontId
                            ).o()


                            emitter.e(it)

                            emitter.b()
                        }

                        is FontDownloadResponse.Error -> {

                            emitter.e(it)
                            emitter.b()
                        }
                    }
                }
        }
    }

    fun fetchMarket(): n_2<Resource<List<MarketItem>>> {
        return n_2.t { emitter: o_2<Resource<List<MarketItem>>> ->

            emitter.e(Resource.loading(arrayListOf()))

            // Market items come from MarketFontLinker combining the font list with the saved font
            // ids.
            n_2.k(
                fontDataLoader.fetchFonts(),
                fontMarketPreferences.fetchSavedFontIds().D(),
                MarketFontLinker()
            ).m0(a_2.c())
                .i0 {
                    emitter.e(it)
                }
        }
    }
}
