/*
 * Wraps each HDR result emitted by the filter loader's subject into a Loaded result paired with
 * the given item, with no file download involved.
 */
package com.elvalia.duotonelib.fenritro

import io.reactivex.Observable
import com.elvalia.duotonelib.hdr.HdrFilterLoader
import com.elvalia.duotonelib.model.ItemDataModel

class AssetItemLoader(private val hdrFilterLoader: HdrFilterLoader) {

    fun loadItem(itemDataModel: ItemDataModel): Observable<ItemLoadResult.Loaded> {
        return hdrFilterLoader.resultSubject.map { hdrResult ->
            ItemLoadResult.Loaded(itemDataModel = itemDataModel, hdrResult = hdrResult)
        }
    }
}
