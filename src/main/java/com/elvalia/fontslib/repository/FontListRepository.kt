package com.elvalia.fontslib.repository

import app.fonts.repository.FontRepository
import app.resource.Resource
import app.rx.n_2
import app.rx.o_2
import sn.a_2
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.loader.typeface.FontTypeFaceLoader
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.fontslib.model.FontDetailResponse
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.preferences.FontMarketPreferences

/**
 * Builds font lists and single-font details from the font repository, attaching a loaded typeface
 * to each font.
 */
class FontListRepository(
    private val fontsDataLoader: FontRepository,
    private val fontTypeFaceLoader: FontTypeFaceLoader,
    private val fontMarketPreferences: FontMarketPreferences
) {

    /**
     * Reports a loading state with no font first, then one final state: an error, or a success
     * that carries the requested font.
     */
    fun fetchFontDetail(fontDetailRequest: FontDetailRequest): n_2<Resource<FontDetailResponse>> {
        return n_2.t { emitter: o_2<Resource<FontDetailResponse>> ->

            emitter.e(Resource.loading(FontDetailResponse(null)))

            fontsDataLoader.fetchFonts()
                .H {
                    // Loading results from the font repository hold no list to search, so only
                    // finished results go on.
                    !it.isLoading
                }
                .m0(a_2.c())
                .i0 {
                    // The repository's error is passed on with no font; its error value is taken
                    // as present whenever isError is set.
                    if (it.isError) {
                        emitter.e(
                            Resource.error(
                                FontDetailResponse(null),
                                it.error!!
                            )
                        )

                        emitter.b()

                        return@i0
                    }

                    // An unknown id ends with an error that names the requested id rather than a
                    // success with no font.
                    val fontItem =
                        it.data?.fonts?.find { it.fontId == fontDetailRequest.fontId }
                            ?: run {
                                emitter.e(
                                    Resource.error(
                                        FontDetailResponse(null),
                                        Throwable("Font Id does not exist: ${fontDetailRequest.fontId}")
                                    )
                                )

                                emitter.b()

                                return@i0
                            }

                    fontTypeFaceLoader.loadTypeFace(fontItem)
                        .r({
                            // Loading updates are ignored; only the typeface load's final state is
                            // reported.
                            when (it) {
                                is FontDownloadResponse.Loading -> {

                                }

                                is FontDownloadResponse.Success -> {
                                    fontItem.typeFace = it.typeface

                                    emitter.e(
                                        Resource.success(
                                            FontDetailResponse(
                                                fontItem
                                            )
                                        )
                                    )

                                    emitter.b()
                                }

                                is FontDownloadResponse.Error -> {
                                    emitter.e(
                                        Resource.success(
                                            FontDetailResponse(
                                                fontItem
                                            )
                                        )
                                    )

                                    emitter.b()
                                }
                            }
                        }, {
                            // A failure raised by the typeface loader itself carries no detail
                            // response at all.
                            emitter.e(Resource.error(null, it))
                            emitter.b()
                        })
                }
        }
    }

    /**
     * Reports an empty loading list first, then one state for each combined result of the fonts
     * and the saved font ids.
     */
    fun fetchFonts(): n_2<Resource<List<FontItem>>> {
        return n_2.t { emitter: o_2<Resource<List<FontItem>>> ->
            emitter.e(Resource.loading(arrayListOf()))
            n_2.k(
                fontsDataLoader.fetchFonts(),
                fontMarketPreferences.fetchSavedFontIds().D(),
                FontResponseFilter()
            )
                .R {
                    // These fonts are the output of FontResponseFilter applied to the repository
                    // result and the saved ids.
                    val fontItemList =
                        it.data?.fonts
                    n_2.T(fontItemList)
                        .R {
                            // Each font gets its own typeface load; the responses are gathered
                            // into one list below.
                            return@R fontTypeFaceLoader.loadTypeFace(
                                it
                            )
                        }
                        .r0()
                        .m {

                            val fontList =
                                mutableListOf<FontItem>()
                            // Every response adds its font whatever its state, so the list always
                            // has one entry per response.
                            it.forEach {
                                fontList += it.fontItem
                            }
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
                                val firstInstallError = it.find {
                                    it is FontDownloadResponse.Error
                                } as? FontDownloadResponse.Error
                                // A missing throwable falls back to a generic download message.
                                Resource.error(
                                    fontList.toList(),
                                    firstInstallError?.throwable ?: Throwable("Can not download font")
                                )
                            } else {
                                Resource.success(fontList.toList())
                            }
                        }
                }
                .m0(a_2.c())
                .i0 {
                    emitter.e(it)
                }
        }
    }
}
