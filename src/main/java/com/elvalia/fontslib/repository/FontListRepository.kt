/*
 * Builds font streams by combining the font catalogue from FontRepository with typefaces from
 * FontTypeFaceLoader and, for the list, the saved font ids from FontMarketPreferences.
 * fetchFontDetail finds one font by id in the catalogue and then loads its typeface. fetchFonts
 * reloads typefaces for the whole catalogue each time the catalogue or the saved ids emit. Both
 * wrap results in Resource values and emit a loading Resource before starting any upstream work,
 * so a subscriber sees a loading state first.
 */
package com.elvalia.fontslib.repository

import app.fonts.repository.FontRepository
import app.resource.Resource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.loader.typeface.FontTypeFaceLoader
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.fontslib.model.FontDetailResponse
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.preferences.FontMarketPreferences

class FontListRepository(
    private val fontsDataLoader: FontRepository,
    private val fontTypeFaceLoader: FontTypeFaceLoader,
    private val fontMarketPreferences: FontMarketPreferences
) {

    /**
     * Emits loading, then one result followed by completion. An error Resource comes when the
     * catalogue fails, lacks the id, or the typeface load itself fails. A success Resource carries
     * the font item otherwise.
     */
    fun fetchFontDetail(fontDetailRequest: FontDetailRequest): Observable<Resource<FontDetailResponse>> {
        return Observable.create { emitter: ObservableEmitter<Resource<FontDetailResponse>> ->

            emitter.onNext(Resource.loading(FontDetailResponse(null)))

            fontsDataLoader.fetchFonts()
                .filter {
                    // Without this filter, a loading catalogue Resource would reach the id lookup
                    // and could end the stream early with a not-found error.
                    !it.isLoading
                }
                .subscribeOn(Schedulers.io())
                .subscribe {
                    if (it.isError) {
                        emitter.onNext(
                            Resource.error(
                                FontDetailResponse(null),
                                it.error!!
                            )
                        )

                        emitter.onComplete()

                        // The return stops the id lookup from running on an error Resource. The !!
                        // assumes every error Resource carries a non-null error.
                        return@subscribe
                    }

                    // Takes the first font whose id matches. A null data or a null font list also
                    // falls through to the not-found error.
                    val fontItem =
                        it.data?.fonts?.find { it.fontId == fontDetailRequest.fontId }
                            ?: run {
                                emitter.onNext(
                                    Resource.error(
                                        FontDetailResponse(null),
                                        Throwable("Font Id does not exist: ${fontDetailRequest.fontId}")
                                    )
                                )

                                emitter.onComplete()

                                return@subscribe
                            }

                    fontTypeFaceLoader.loadTypeFace(fontItem)
                        .subscribe({
                            // Loading responses are ignored, so the stream stays in its initial
                            // loading state until Success or Error arrives.
                            when (it) {
                                is FontDownloadResponse.Loading -> {

                                }

                                is FontDownloadResponse.Success -> {
                                    fontItem.typeFace = it.typeface

                                    emitter.onNext(
                                        Resource.success(
                                            FontDetailResponse(
                                                fontItem
                                            )
                                        )
                                    )

                                    emitter.onComplete()
                                }

                                is FontDownloadResponse.Error -> {
                                    // A failed typeface download still yields a success Resource
                                    // with the font item. This branch never sets the item's
                                    // typeface.
                                    emitter.onNext(
                                        Resource.success(
                                            FontDetailResponse(
                                                fontItem
                                            )
                                        )
                                    )

                                    emitter.onComplete()
                                }
                            }
                        }, {
                            // Reached when loadTypeFace signals an error instead of emitting an
                            // Error response. The Resource then has no data.
                            emitter.onNext(Resource.error(null, it))
                            emitter.onComplete()
                        })
                }
        }
    }

    fun fetchFonts(): Observable<Resource<List<FontItem>>> {
        return Observable.create { emitter: ObservableEmitter<Resource<List<FontItem>>> ->
            emitter.onNext(Resource.loading(arrayListOf()))
            // setDisposable ties the upstream subscription to this emitter, so disposing the
            // returned Observable also stops the catalogue and preference streams. combineLatest
            // emits only after both sources have emitted, then again whenever either one does.
            emitter.setDisposable(Observable.combineLatest(
                fontsDataLoader.fetchFonts(),
                fontMarketPreferences.fetchSavedFontIds().toObservable(),
                FontResponseFilter()
            )
                .flatMapSingle {
                    val fontItemList =
                        it.data?.fonts
                    // flatMapSingle subscribes to every typeface load at once. toList gathers the
                    // responses in completion order, not catalogue order, so fontList can be
                    // reordered relative to the catalogue.
                    Observable.fromIterable(fontItemList)
                        .flatMapSingle {
                            return@flatMapSingle fontTypeFaceLoader.loadTypeFace(
                                it
                            )
                        }
                        .toList()
                        .map {

                            val fontList =
                                mutableListOf<FontItem>()
                            it.forEach {
                                fontList += it.fontItem
                            }
                            // Loading outranks Error. For example, responses [Success, Loading,
                            // Error] give loading, and [Success, Error] give error. An empty
                            // catalogue makes both checks false and gives success with an empty
                            // list.
                            val isLoading = it.any {
                                it is FontDownloadResponse.Loading
                            }

                            val isError = it.any {
                                it is FontDownloadResponse.Error
                            }

                            // Any font still loading keeps the whole list loading; otherwise the first failure is reported
                            if (isLoading) {
                                Resource.loading(fontList.toList())
                            } else if (isError) {
                                // Only the first Error's throwable is reported. The fallback
                                // message is used only when that throwable is null.
                                val firstInstallError = it.find {
                                    it is FontDownloadResponse.Error
                                } as? FontDownloadResponse.Error
                                Resource.error(
                                    fontList.toList(),
                                    firstInstallError?.throwable ?: Throwable("Can not download font")
                                )
                            } else {
                                Resource.success(fontList.toList())
                            }
                        }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    emitter.onNext(it)
                }, {
                    // tryOnError drops the error silently if the subscriber has already disposed,
                    // instead of passing it to the global error handler.
                    emitter.tryOnError(it)
                }))
        }
    }
}
