/*
 * Merges a bundled asset portrait response with a remote one into a flat adapter model. combine
 * tags each item's origin and unions the portraits per category id. It then uses the remote
 * response alone to order the categories and, inside each category, the portraits. Finally it
 * flattens everything with header offsets. Either input may be null, and their category and item
 * objects are mutated in place rather than copied.
 */
package com.elvalia.portraitlib.view.portrait.japper

import com.elvalia.japperlib.data.Status
import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.portrait.model.PortraitCategoryDataInfo
import com.elvalia.portraitlib.view.portrait.model.PortraitDataModel
import com.elvalia.portraitlib.view.portrait.model.PortraitDataWrapper
import mapper.CombineMapper

internal class PortraitCombineMapper : CombineMapper<PortraitResponse, PortraitDataWrapper> {
    override fun combine(
        response: PortraitResponse?,
        otherResponse: PortraitResponse?,
        status: Status
    ): PortraitDataWrapper {

        val combinePortraitResponses =
            combinePortraitResponses(response = response, otherResponse = otherResponse)

        val createCategoryAndPortraitLookup =
            createCategoryAndPortraitLookup(response = otherResponse)

        val reorderCategoriesPromoted =
            reorderCategoriesPromoted(response = combinePortraitResponses, lookup = createCategoryAndPortraitLookup)

        val reorderPortraitsPromoted =
            reorderPortraitsPromoted(response = reorderCategoriesPromoted, lookup = createCategoryAndPortraitLookup)

        return getPortraitDataWrapper(response = reorderPortraitsPromoted)
    }

    private fun combinePortraitResponses(
        response: PortraitResponse?,
        otherResponse: PortraitResponse?
    ): PortraitResponse {

        // Origins are set on the source items before merging, so each item keeps where it came
        // from; an id present in both responses keeps the asset item.
        response?.categories?.forEach { portraitCategory ->
            portraitCategory.portraits?.forEach { category -> category.origin = Origin.ASSET }
        }

        otherResponse?.categories?.forEach { portraitCategory ->
            portraitCategory.portraits?.forEach { category -> category.origin = Origin.REMOTE }
        }

        // The default mutableMapOf keeps insertion order, so asset categories come first, followed
        // by remote-only ones.
        val categoryIdToPortraitsMap = mutableMapOf<Int, List<PortraitItem>>()

        response?.categories?.forEach { portraitCategory ->
            categoryIdToPortraitsMap[portraitCategory.id] = portraitCategory.portraits ?: mutableListOf()
        }

        otherResponse?.categories?.forEach { otherPortraitCategory ->

            if (categoryIdToPortraitsMap.containsKey(otherPortraitCategory.id)) {

                val portraits = categoryIdToPortraitsMap[otherPortraitCategory.id] ?: mutableListOf()

                // An empty asset list is replaced outright; otherwise the result is the asset
                // items followed by the remote items whose portraitId is not already present.
                if (portraits.isEmpty()) {
                    categoryIdToPortraitsMap[otherPortraitCategory.id] = otherPortraitCategory.portraits ?: mutableListOf()
                } else {
                    // The duplicate check compares each remote portraitId against every asset
                    // item, so the cost grows with the product of both list sizes.
                    val uniqueItem = mutableListOf<PortraitItem>()
                    val combinedList = mutableListOf<PortraitItem>()
                    otherPortraitCategory.portraits?.forEach { otherItem ->
                        var addFlag = false
                        portraits.forEach { item ->
                            if (otherItem.portraitId == item.portraitId) {
                                addFlag = true
                            }
                        }
                        if (!addFlag) {
                            uniqueItem.add(otherItem)
                        }
                    }

                    categoryIdToPortraitsMap[otherPortraitCategory.id] = otherPortraitCategory.portraits ?: mutableListOf()
                    combinedList.addAll(portraits)
                    combinedList.addAll(uniqueItem)
                    categoryIdToPortraitsMap[otherPortraitCategory.id] = combinedList
                }

            } else {
                categoryIdToPortraitsMap[otherPortraitCategory.id] = otherPortraitCategory.portraits ?: mutableListOf()
            }

        }

        val finalCategories = mutableListOf<PortraitCategory>()

        // For each id the remote category object wins over the asset one because it is assigned
        // last; its portraits field is then replaced with the merged list.
        categoryIdToPortraitsMap.forEach { (categoryId, portraits) ->

            var portraitCategory: PortraitCategory? = null

            // Both lists are scanned in full; if an id repeats within one response, the last match
            // is used.
            response?.categories?.forEach { category ->
                if (category.id == categoryId) {
                    portraitCategory = category
                }
            }

            otherResponse?.categories?.forEach { category ->
                if (category.id == categoryId) {
                    portraitCategory = category
                }
            }

            portraitCategory?.let { pc ->
                pc.portraits = portraits
                finalCategories.add(pc)
            }
        }

        // A premium category marks every one of its items premium; items in non-premium categories
        // keep their own flag.
        finalCategories.forEach { portraitCategory ->
            if (portraitCategory.premium == true) {
                portraitCategory.portraits?.forEach { portraitItem ->
                    portraitItem.premium = true
                }
            }
        }

        return PortraitResponse(0, finalCategories)
    }

    private fun reorderPortraitsPromoted(
        response: PortraitResponse,
        lookup: LinkedHashMap<String, List<String>>
    ): PortraitResponse {

        response.categories?.forEach { portraitCategory ->
            var promotePortraitIds: List<String> = mutableListOf()
            lookup[portraitCategory.id.toString()]?.let { idList ->
                promotePortraitIds = idList
            }

            // Ids absent from the lookup, null ids included, get index -1 and sort ahead of listed
            // ones; sortedBy is stable, so their relative order is kept. With lookup ["b","a"],
            // items a, c, b become c, b, a.
            portraitCategory.portraits = portraitCategory.portraits?.sortedBy { item ->
                promotePortraitIds.indexOf(item.portraitId)
            }

        }

        return response
    }

    private fun reorderCategoriesPromoted(
        response: PortraitResponse,
        lookup: LinkedHashMap<String, List<String>>
    ): PortraitResponse {

        val categories: List<PortraitCategory> = response.categories ?: mutableListOf()
        val promoteCatIds = mutableListOf<String>()
        // Lookup keys follow the remote response's category order, so that order defines the
        // category ranking.
        lookup.forEach { (key, _) ->
            promoteCatIds.add(key)
        }

        val sortedList = categories.sortedBy { item ->
            promoteCatIds.indexOf(item.id.toString())
        }

        return PortraitResponse(0, sortedList)
    }

    /**
     * Maps each remote category id, as a string, to its non-null portrait ids in remote order. A
     * null response gives an empty map, which gives every index -1 in both reorder steps and
     * leaves the merge order unchanged.
     */
    private fun createCategoryAndPortraitLookup(response: PortraitResponse?): LinkedHashMap<String, List<String>> {

        response ?: return LinkedHashMap()

        val lookup = LinkedHashMap<String, List<String>>()

        response.categories?.forEachIndexed { _, categoryItem ->

            val promotePortraits = mutableListOf<String>()

            categoryItem.portraits?.forEach { portrait ->
                portrait.portraitId?.let { portraitId ->
                    promotePortraits.add(portraitId)
                }
            }

            lookup[categoryItem.id.toString()] = promotePortraits
        }

        return lookup
    }

    private fun getPortraitDataWrapper(response: PortraitResponse): PortraitDataWrapper {
        val dataModels = mutableListOf<PortraitDataModel>()
        val headerPositions = mutableListOf<Int>()
        val categoryInfos = mutableListOf<PortraitCategoryDataInfo>()

        // Offsets start at 1 and grow by each category's portrait count, without counting the
        // headers themselves; categories of sizes 3 and 2 give header positions [1, 4].
        var currentPosition = 1

        response.categories?.forEachIndexed { _, categoryItem ->

            categoryItem.portraits?.forEach { portraitItem ->
                dataModels.add(PortraitDataModel(portraitItem, portraitItem.origin))
            }

            // One info entry is added per category, in the same order as headerPositions, so index
            // i in both lists refers to the same category.
            categoryInfos.add(PortraitCategoryDataInfo(
                    translate = categoryItem.portraitCategoryTitleTranslates,
                    categoryName = categoryItem.name,
                    categoryId = categoryItem.id,
                    isPromoted = categoryItem.premium)
            )

            headerPositions.add(currentPosition)
            currentPosition += categoryItem.portraits?.size ?: 0
        }

        return PortraitDataWrapper(
            portraitDataModelList = dataModels,
            categoryItemList = categoryInfos,
            categoryPortraitIndexMap = headerPositions
        )
    }

}
