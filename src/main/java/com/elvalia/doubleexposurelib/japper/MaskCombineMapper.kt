/*
 * Merges a locally bundled mask response with a remote one and flattens the result into a
 * MaskDataWrapper. combine first calls combineMaskResponses, which tags every mask with its
 * source, merges categories by id and keeps local masks ahead of new remote ones. It then passes
 * the merged response to getMaskDataWrapper, which builds one flat mask list plus per-category
 * info and start indices. Input categories and mask items are mutated in place, not copied.
 */
package com.elvalia.doubleexposurelib.japper

import mapper.CombineMapper
import com.elvalia.doubleexposurelib.model.MaskCategoryDataInfo
import com.elvalia.doubleexposurelib.model.MaskDataModel
import com.elvalia.doubleexposurelib.model.MaskDataWrapper
import com.elvalia.doubleexposurelib.model.Origin
import com.elvalia.japperlib.data.Status

class MaskCombineMapper : CombineMapper<MaskResponse, MaskDataWrapper> {
    private fun combineMaskResponses(
        localResponse: MaskResponse?,
        remoteResponse: MaskResponse?,
    ): MaskResponse {
        /** Set Origins */
        localResponse?.categories?.forEach {
            it.masks?.forEach { maskItem ->
                maskItem.origin = Origin.ASSET
            }
        }

        remoteResponse?.categories?.forEach {
            it.masks?.forEach { maskItem ->
                maskItem.origin = Origin.REMOTE
            }
        }

        // mutableMapOf keeps insertion order, so local categories come first in their own order,
        // followed by remote-only ones. A duplicate id within one response keeps only the last
        // list.
        val categoryIdMaskItemsMap = mutableMapOf<Int, List<MaskItem>>()

        localResponse?.categories?.forEach {
            // A local category with null masks is stored as an empty list, which lets the remote
            // list replace it below.
            categoryIdMaskItemsMap[it.id] = it.masks ?: mutableListOf()
        }

        remoteResponse?.categories?.forEach { maskCategory ->
            if (categoryIdMaskItemsMap.containsKey(maskCategory.id)) {
                val localMasks = categoryIdMaskItemsMap[maskCategory.id] ?: mutableListOf()

                if (localMasks.isEmpty()) {
                    categoryIdMaskItemsMap[maskCategory.id] = (maskCategory.masks ?: mutableListOf())
                } else {

                    // add masks only if not present in the asset while preserving the order
                    val uniqueMasks = mutableListOf<MaskItem>()

                    val newCombinedMaskItems = mutableListOf<MaskItem>()
                    maskCategory.masks?.forEach {
                        var isPresent = false
                        localMasks.forEach { localMaskItem ->
                            if (it.maskId == localMaskItem.maskId) {
                                isPresent = true
                            }
                        }
                        if (!isPresent) {
                            uniqueMasks.add(it)
                        }
                    }

                    categoryIdMaskItemsMap[maskCategory.id] = maskCategory.masks ?: mutableListOf()

                    /** Order of combined masks: asset masks first, then new remote masks */
                    newCombinedMaskItems.addAll(localMasks)
                    // Example: local ids [a, b] and remote ids [b, c] give uniqueMasks [c] and a
                    // combined list [a, b, c]. The remote b is dropped in favour of the local
                    // item.
                    newCombinedMaskItems.addAll(uniqueMasks)

                    categoryIdMaskItemsMap[maskCategory.id] = (newCombinedMaskItems)
                }
            } else {
                /**
                 * Add all the masks
                 */
                categoryIdMaskItemsMap[maskCategory.id] = (maskCategory.masks ?: mutableListOf())
            }
        }

        val combinedCategories = mutableListOf<MaskCategory>()
        categoryIdMaskItemsMap.forEach { entry ->
            var maskData: MaskCategory? = null

            // Local is scanned before remote, so for an id present in both, the remote category
            // object (its name and translations) is kept, with the merged mask list assigned to
            // it.
            localResponse?.categories?.forEach {
                if (it.id == entry.key) {
                    maskData = it
                }
            }

            remoteResponse?.categories?.forEach {
                if (it.id == entry.key) {
                    maskData = it
                }
            }

            // maskData is never null here, because every map key came from a category in one of
            // the two responses.
            maskData?.let {
                it.masks = entry.value
                combinedCategories.add(it)
            }
        }
        return MaskResponse(categories = combinedCategories)
    }

    /**
     * @param maskResponse reference of MaskResponse
     * @return new instance of MaskDataWrapper
     */
    private fun getMaskDataWrapper(maskResponse: MaskResponse): MaskDataWrapper {
        val maskDataModels = mutableListOf<MaskDataModel>()
        //create subCategorySeparatorIndexList
        val subCategorySeparatorIndexList = mutableListOf<Int>()
        //create maskCategories
        val maskCategories = mutableListOf<MaskCategoryDataInfo>()

        //running index at which each category's masks start
        var cumulativeMaskItemCount = 1

        //make MaskDataModels for mask items
        maskResponse.categories?.forEach {
            it.masks?.forEach { maskItem ->
                maskDataModels.add(MaskDataModel(maskItem = maskItem, origin = maskItem.origin))
            }
            maskCategories.add(MaskCategoryDataInfo(it.maskCategoryTitleTranslates, it.name, it.id))
            // Example: two categories with 3 and 2 masks give five models and separators [1, 4]. A
            // category with null masks adds 0, so the next category shares its start index.
            subCategorySeparatorIndexList.add(cumulativeMaskItemCount)
            cumulativeMaskItemCount += it.masks?.size ?: 0
        }
        return MaskDataWrapper(maskDataModels, maskCategories, subCategorySeparatorIndexList)
    }


    override fun combine(
        localResponse: MaskResponse?,
        remoteResponse: MaskResponse?,
        status: Status,
    ): MaskDataWrapper {
        // Either response may be null; when both are null, the wrapper holds three empty lists.
        return getMaskDataWrapper(combineMaskResponses(localResponse, remoteResponse))
    }
}
