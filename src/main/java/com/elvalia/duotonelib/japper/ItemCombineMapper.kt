/*
 * Merges the asset and remote responses into one ItemResponseWrapper and tags each item with where
 * it came from.
 */
package com.elvalia.duotonelib.japper

import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.duotonelib.model.ItemResponseWrapper
import com.elvalia.duotonelib.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class ItemCombineMapper : CombineMapper<ResponseData, ItemResponseWrapper> {
    override fun combine(
        assetResponseData: ResponseData?,
        remoteResponseData: ResponseData?,
        status: Status
    ): ItemResponseWrapper {

        val items = mutableListOf<ItemDataModel>()

        // Asset items come first, then remote ones. A null response or item list is skipped, two
        // nulls give an empty list, and items with duplicate ids are all kept.
        assetResponseData?.items?.apply {
            items.addAll(this.map {
                it.mapTo(Origin.ASSET)
            })
        }

        remoteResponseData?.items?.apply {
            items.addAll(this.map {
                it.mapTo(Origin.REMOTE)
            })
        }

        return ItemResponseWrapper(items)
    }
}
