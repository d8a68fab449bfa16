/*
 * Merges the asset and remote FXResponse and flattens the result into an FXDataWrapper. combine
 * ignores status; it first tags every item with its origin, then builds one item list per category
 * id, with asset categories first in insertion order. For an id present in both sources, asset
 * items come first, followed by remote items whose fxId is not already among them.
 * getFXDataWrapper then turns the categories into one flat item list plus titles and start
 * indices.
 */
package com.elvalia.imagefxlib.japper

import com.elvalia.imagefxlib.model.FXCategoryDataInfo
import com.elvalia.imagefxlib.model.FXDataModel
import com.elvalia.imagefxlib.model.FXDataWrapper
import com.elvalia.imagefxlib.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

internal class FXCombineMapper : CombineMapper<FXResponse, FXDataWrapper> {

    override fun combine(data1: FXResponse?, data2: FXResponse?, status: Status): FXDataWrapper {
        return getFXDataWrapper(combineFXResponses(data1, data2))
    }

    private fun combineFXResponses(assetFx: FXResponse?, remoteFx: FXResponse?): FXResponse {

        //update origin types of fxs
        assetFx?.categories?.forEach {
            it.fxs?.forEach { item ->
                item.origin = Origin.ASSET
            }
        }

        remoteFx?.categories?.forEach {
            it.fxs?.forEach { item ->
                item.origin = Origin.REMOTE
            }
        }

        //combine asset and remote fx
        val fxCategoryHashMapByCategoryId = LinkedHashMap<Int, List<FXItem>>()

        // LinkedHashMap keeps the asset category order, and categories found only remotely are
        // appended after them in remote order.
        assetFx?.categories?.forEach {
            fxCategoryHashMapByCategoryId[it.id] = it.fxs ?: ArrayList()
        }

        remoteFx?.categories?.forEach {
            if (fxCategoryHashMapByCategoryId.containsKey(it.id)) {

                val localAssetItems = fxCategoryHashMapByCategoryId[it.id] ?: ArrayList()


                val deadlineFilteredItems = it.fxs
                val resultItems = ArrayList<FXItem>()
                val orderedItems = ArrayList<FXItem>()

                // When the asset list for this id is empty, the remote list replaces it whole,
                // with no duplicate check.
                if (localAssetItems.isEmpty()) {
                    //Remote list

                    fxCategoryHashMapByCategoryId[it.id] = deadlineFilteredItems ?: ArrayList()
                } else {
                    //merge local and remote

                    deadlineFilteredItems?.forEach {
                        // Matching is by fxId with a linear scan, so two items whose fxId is null
                        // count as the same item.
                        var isContains = false
                        localAssetItems.forEach { assetItem ->
                            if (it.fxId == assetItem.fxId) {
                                isContains = true
                            }
                        }

                        if (!isContains) {
                            resultItems.add(it)
                        }
                    }

                    fxCategoryHashMapByCategoryId[it.id] = deadlineFilteredItems ?: ArrayList()

                    // Example: asset [a, b] and remote [b, c] give [a, b, c], where b is the asset
                    // copy and keeps ASSET origin.
                    orderedItems.addAll(localAssetItems)
                    orderedItems.addAll(resultItems)

                    fxCategoryHashMapByCategoryId[it.id] = orderedItems
                }
            } else {
                fxCategoryHashMapByCategoryId[it.id] = it.fxs ?: ArrayList()
            }
        }

        val combinedCategories = ArrayList<FXCategory>()
        for (entry in fxCategoryHashMapByCategoryId.entries) {

            val categoryId = entry.key
            var resultCategory: FXCategory? = null

            for (category in assetFx?.categories ?: emptyList()) {
                if (category.id == categoryId) {
                    resultCategory = category
                }
            }

            // This loop runs after the asset loop, so when both sources have the id, the remote
            // category object, with its name and translations, is kept.
            for (category in remoteFx?.categories ?: emptyList()) {
                if (category.id == categoryId) {
                    resultCategory = category
                }
            }

            if (resultCategory != null) {
                // The chosen input category is mutated in place; its fxs list is replaced by the
                // merged list.
                resultCategory.fxs = entry.value
                combinedCategories.add(resultCategory)
            }

        }
        return FXResponse(0, combinedCategories)
    }

    private fun getFXDataWrapper(fxResponse: FXResponse): FXDataWrapper {

        // Create ui model list
        val fxDataModelList = mutableListOf<FXDataModel>()
        val resultItemCategoryIndices = mutableListOf<Int>()
        val resultCategoryTitles = mutableListOf<FXCategoryDataInfo>()
        // Indices start at 1 and advance by each category's item count; categories with 3 and 2
        // items give [1, 4].
        var categoryIndex = 1

        fxResponse.categories?.forEachIndexed { index, categoryItem ->
            categoryItem.fxs?.forEach { fxItem ->
                fxDataModelList.add(FXDataModel(fxItem, fxItem.origin))
            }
            resultCategoryTitles.add(
                FXCategoryDataInfo(
                    categoryItem.fxCategoryTitleTranslates,
                    categoryItem.name,
                    categoryItem.id
                )
            )
            resultItemCategoryIndices.add(categoryIndex)
            // A null fxs adds nothing, so the next category gets the same start index.
            categoryIndex += categoryItem.fxs?.size ?: 0
        }

        return FXDataWrapper(fxDataModelList, resultCategoryTitles, resultItemCategoryIndices)
    }
}
