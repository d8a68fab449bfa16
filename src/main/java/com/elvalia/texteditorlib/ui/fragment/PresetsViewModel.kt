/*
 * Builds the preset list on creation. It fetches font detail for each preset from TextStylePresets
 * one at a time and in order, skips loading emissions, and on success stores the fetched font item
 * into that preset's font data. It then collects every result and publishes it on the main thread,
 * with the default state first. selectPreset flags the matching entries and reposts the list, and
 * it throws if it runs before that list exists, because of the non-null assertion.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.texteditorlib.ui.view.preset.PresetItemViewState
import com.elvalia.texteditorlib.ui.view.preset.TextStylePresets
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import fonts.FontManager
import ui.ext.plusAssign

class PresetsViewModel(app: Application) : AndroidViewModel(app) {
    private val presetRepository = TextStylePresets(app)
    private val presetsLiveData = MutableLiveData<List<PresetItemViewState>>()
    private val fontLoader = FontManager.getOrCreate(app)

    private val disposables = CompositeDisposable()

    init {
        preloadPresetFonts()
    }

    private fun preloadPresetFonts() {
        disposables.plusAssign(
            Observable.fromIterable(presetRepository.getPresetItems())
                .concatMap { presetItemViewState ->
                    fontLoader.fetchFontDetail(presetItemViewState.textStylePreset.textStyleData.fontData.fontDetailRequest)
                        .filter {
                            !it.isLoading
                        }
                        .map { presetFontResource ->
                            if (presetFontResource.isSuccess) {
                                // Changes the preset's shared font data in place rather than
                                // making a copy.
                                presetItemViewState.textStylePreset.textStyleData.fontData.fontItem =
                                    presetFontResource.data?.fontItem
                            }

                            // On failure the preset passes through with its font item left as it
                            // was.
                            return@map presetItemViewState
                        }
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presetList ->
                    val prepareViewStates = mutableListOf<PresetItemViewState>()
                    // The default state always sits at index 0, ahead of the fetched presets.
                    prepareViewStates.add(presetRepository.defaultState)
                    prepareViewStates.addAll(presetList)
                    presetsLiveData.value = prepareViewStates
                }
        )
    }

    fun getPresets(): LiveData<List<PresetItemViewState>> = presetsLiveData

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    fun selectPreset(presetBaseItemViewState: PresetItemViewState) {
        getCurrentPresets().forEach { mainMenuPresetViewState ->
            mainMenuPresetViewState.selected =
                presetBaseItemViewState == mainMenuPresetViewState
        }

        presetsLiveData.value = getCurrentPresets()
    }

    private fun getCurrentPresets(): List<PresetItemViewState> = presetsLiveData.value!!
}
