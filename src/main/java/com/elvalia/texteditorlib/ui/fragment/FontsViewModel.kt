/*
 * Loads the font list from the shared FontManager once, when the view model is created, turns each
 * font into an unselected view state and publishes the list through LiveData on the main thread.
 * The selection and lookup methods read that LiveData value with a non-null assertion, so they
 * throw until the first list has arrived. Selecting changes the flags in the current list in place
 * and then republishes it. Font detail requests are passed straight through, with loading
 * emissions dropped. Subscriptions are disposed in onCleared.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.fontslib.model.FontDetailResponse
import com.elvalia.fontslib.model.FontItem
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.view.fonts.FontItemViewState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import fonts.FontManager
import ui.ext.plusAssign

class FontsViewModel(application: Application) : AndroidViewModel(application) {
    private val fontLoader = FontManager.getOrCreate(application)

    private val disposables = CompositeDisposable()

    private val fontsLiveData = MutableLiveData<List<FontItemViewState>>()

    init {
        preloadFonts()
    }

    private fun preloadFonts() {
        disposables.plusAssign(
            fontLoader.fetchFontList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every emission replaces the list, and a resource whose data is null yields
                    // an empty list.
                    fontsLiveData.value = toViewStates(it)
                }
        )
    }

    fun getFonts(): LiveData<List<FontItemViewState>> = fontsLiveData

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun fetchFontDetail(fontDetailRequest: FontDetailRequest): Observable<Resource<FontDetailResponse>> {
        return fontLoader.fetchFontDetail(fontDetailRequest)
            .filter {
                // Callers only receive finished results, whether they succeeded or failed.
                !it.isLoading
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun toViewStates(resource: Resource<List<FontItem>>): List<FontItemViewState> {
        val textStyleFontDataList = mutableListOf<TextStyleFontData>()

        resource.data?.forEach {
            val fontDetailRequest = FontDetailRequest(fontId = it.fontId)

            val textStyleFontData =
                TextStyleFontData(
                    fontDetailRequest = fontDetailRequest,
                    fontItem = it
                )

            textStyleFontDataList.add(textStyleFontData)
        }

        return textStyleFontDataList.map {
            FontItemViewState(
                textStyleFontData = it,
                isSelected = false
            )
        }
    }

    fun selectFontItem(fontItemViewState: FontItemViewState) {
        // Uses ==, so which entries end up selected depends on FontItemViewState's equals.
        getCurrentStates().forEach { fontViewState ->
            fontViewState.isSelected = fontItemViewState == fontViewState
        }

        // Reposts the same list instance so that observers pick up the changed flags.
        fontsLiveData.value = getCurrentStates()
    }

    fun getFirstFontData(): TextStyleFontData? {
        val fontViewState = getCurrentStates().firstOrNull() ?: return null
        return fontViewState.textStyleFontData
    }

    fun selectByFontData(fontData: TextStyleFontData) {
        val fontViewState = getCurrentStates().firstOrNull {
            // Matches by fontId alone; when both fontItems are null, null == null counts as a
            // match.
            it.textStyleFontData.fontItem?.fontId == fontData.fontItem?.fontId
        }

        if (fontViewState != null) {
            selectFontItem(fontViewState)
        }
    }

    fun findByFontId(fontId: String?): FontItemViewState? {
        return getCurrentStates().firstOrNull { it.textStyleFontData.fontItem?.fontId == fontId }
    }


    /**
     * Throws NullPointerException if it is called before preloadFonts has published a list.
     */
    private fun getCurrentStates(): List<FontItemViewState> = fontsLiveData.value!!
}
