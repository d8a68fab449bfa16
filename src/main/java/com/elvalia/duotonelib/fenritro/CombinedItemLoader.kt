/*
 * Pairs the HDR filter loader's results with the item's layer download and emits a Combined result
 * for each update. ResultCombiner is the function that combineLatest uses to build each result,
 * and it carries the item model into every result.
 */
package com.elvalia.duotonelib.fenritro

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import com.elvalia.duotonelib.hdr.HdrFilterLoader
import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.duotonelib.hdr.HdrResult
import layers.LayerFileLoader

class CombinedItemLoader(
    private val hdrFilterLoader: HdrFilterLoader,
    private val itemDataDownloader: LayerFileLoader
) {

    fun load(itemDataModel: ItemDataModel): Observable<ItemLoadResult.Combined> {
        // combineLatest emits nothing until both sources have produced a value. After that it
        // emits again on every later emission from either source, using the latest value of the
        // other.
        return Observable.combineLatest(
            hdrFilterLoader.resultSubject,
            itemDataDownloader.loadLayers(itemDataModel).toObservable(),
            ResultCombiner(itemDataModel)
        )
    }

    inner class ResultCombiner(private val itemDataModel: ItemDataModel) :
        BiFunction<HdrResult, FileBoxResponse, ItemLoadResult.Combined> {

        override fun apply(
            t1: HdrResult,
            t2: FileBoxResponse
        ): ItemLoadResult.Combined {
            return ItemLoadResult.Combined(
                itemDataModel = itemDataModel,
                hdrResult = t1,
                fileBoxResponse = t2
            )
        }
    }
}
