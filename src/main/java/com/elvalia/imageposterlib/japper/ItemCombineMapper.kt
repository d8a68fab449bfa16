/*
 * Merges the asset and remote item lists into one list, asset items first. Each item and its data
 * are tagged with their origin, and the item id is copied into the data. An id found in both
 * sources is kept twice.
 */
package com.elvalia.imageposterlib.japper

import com.elvalia.imageposterlib.model.MappedResponseData
import com.elvalia.imageposterlib.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class ItemCombineMapper : CombineMapper<ResponseData, MappedResponseData> {

    override fun combine(assetData: ResponseData?, remoteData: ResponseData?, status: Status): MappedResponseData {

        val finalList = mutableListOf<BaseItem>()

        assetData?.let {
            // filterIsInstance keeps only non-null BaseItem entries, and a null list or a null
            // source adds nothing.
            it.items?.filterIsInstance<BaseItem>()?.forEach { assetItem ->

                assetItem.apply {
                    origin = Origin.ASSET
                    data.origin = Origin.ASSET
                    data.itemId = itemId
                }
                finalList.add(assetItem)
            }
        }

        remoteData?.let {
            it.items?.filterIsInstance<BaseItem>()?.forEach { listItem ->

                listItem.apply {
                    origin = Origin.REMOTE
                    data.origin = Origin.REMOTE
                    data.itemId = itemId
                }
                finalList.add(listItem)
            }
        }

        return MappedResponseData(finalList)
    }
}
