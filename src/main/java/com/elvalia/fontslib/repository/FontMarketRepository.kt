/*
 * Downloads single fonts and builds the market listing. downloadFont serves a typeface from
 * TypefaceCache when one is present; otherwise it runs FontDownloadManager and stores successful
 * typefaces in the cache. On both success paths the font id is saved through
 * FontMarketPreferences. fetchMarket merges the catalogue with the saved ids through
 * MarketFontLinker.
 */
package com.elvalia.fontslib.repository

import app.fonts.repository.FontRepository
import app.resource.Resource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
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

    fun downloadFont(fontItem: FontItem): Observable<FontDownloadResponse> {
        return Observable.create { emitter: ObservableEmitter<FontDownloadResponse> ->
            // Serve the typeface from the cache when it is already there
            if (fontTypefaceCache.contains(fontItem.fontId) && fontTypefaceCache.get(
                    fontItem.fontId
                ) != null
            ) {

                // The save is started and not awaited, so the Success emission does not wait for
                // the id to be stored.
                fontMarketPreferences.saveFont(fontItem.fontId).subscribe()

                emitter.onNext(
                    FontDownloadResponse.Success(fontItem).apply {
                        typeface = fontTypefaceCache.get(fontItem.fontId)!!
                    }
                )
                emitter.onComplete()

                // Returning here keeps a cached font from also starting a network download.
                return@create
            }


            fontDownloaderFactory.download(fontItem)
                .subscribe {
                    when (it) {
                        is FontDownloadResponse.Loading -> {
                            emitter.onNext(it)
                        }

                        is FontDownloadResponse.Success -> {

                            // Caching before emitting means a later downloadFont call for the same
                            // id takes the cache branch above.
                            fontTypefaceCache.put(
                                it.fontItem.fontId,
                                it.typeface
                            )

                            fontMarketPreferences.saveFont(
                                it.fontItem.fontId
                            ).subscribe()


                            emitter.onNext(it)

                            emitter.onComplete()
                        }

                        is FontDownloadResponse.Error -> {

                            // Failed downloads are neither cached nor saved, so the next call for
                            // this font attempts the download again.
                            emitter.onNext(it)
                            emitter.onComplete()
                        }
                    }
                }
        }
    }

    fun fetchMarket(): Observable<Resource<List<MarketItem>>> {
        return Observable.create { emitter: ObservableEmitter<Resource<List<MarketItem>>> ->

            emitter.onNext(Resource.loading(arrayListOf()))

            // Each emission from the catalogue or the saved ids produces a new market list once
            // both have emitted. setDisposable stops these sources when the returned Observable is
            // disposed.
            emitter.setDisposable(Observable.combineLatest(
                fontDataLoader.fetchFonts(),
                fontMarketPreferences.fetchSavedFontIds().toObservable(),
                MarketFontLinker()
            ).subscribeOn(Schedulers.io())
                .subscribe {
                    emitter.onNext(it)
                })
        }
    }
}
