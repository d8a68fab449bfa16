/*
 * Merges an asset-bundled and a remote DripResponse into one flat DripDataWrapper for display.
 * combine runs a fixed pipeline: merge categories by id and items by dripId, reorder categories
 * and items to follow the remote response's order, flag unseen items as new, then flatten
 * everything into items, category infos and section start indexes. The steps mutate the shared
 * DripItem and DripCategory objects in place: origin, premium, isNew, itemType and drips are all
 * overwritten. DripDataPreferences carries the ids seen in the previous flagging pass from one
 * combine call to the next.
 */
package com.elvalia.imagedriplib.view.drip.japper

import android.content.Context
import com.elvalia.imagedriplib.view.drip.japper.preferences.DripDataPreferences
import com.elvalia.imagedriplib.view.drip.model.DripCategoryDataInfo
import com.elvalia.imagedriplib.view.drip.model.DripDataModel
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class DripCombineMapper(appContext: Context) :
    CombineMapper<DripResponse, DripDataWrapper> {

    /**
     * Holds the id list from the previous flagging pass, which updateNewItemsFlag reads and then
     * replaces.
     */
    private val dripDataPreferences = DripDataPreferences(appContext)

    private fun combineDripResponses(
        assetResponse: DripResponse?,
        remoteResponse: DripResponse?
    ): DripResponse {
        // Origins are stamped before merging so each item still records its source once asset and
        // remote lists are mixed.
        assetResponse?.categories?.forEach { category ->
            category.drips?.forEach { dripItem -> dripItem.origin = Origin.ASSET }
        }
        remoteResponse?.categories?.forEach { category ->
            category.drips?.forEach { dripItem -> dripItem.origin = Origin.REMOTE }
        }

        // mutableMapOf keeps insertion order, so asset categories come first here, followed by
        // remote-only ones.
        val categories = mutableMapOf<Int, List<DripItem>>()
        assetResponse?.categories?.forEach { category ->
            categories[category.id] = category.drips ?: mutableListOf()
        }

        // Remote items missing from a non-empty asset category are appended after the asset items.
        remoteResponse?.categories?.forEach { category ->
            if (categories.containsKey(category.id)) {
                val assetDripItems = (categories[category.id] ?: mutableListOf())
                // An empty asset category is replaced wholesale by the remote list.
                if (assetDripItems.isEmpty()) {
                    categories[category.id] = category.drips ?: mutableListOf()
                } else {
                    val remoteDripItems = mutableListOf<DripItem>()
                    val filteredDripItems = mutableListOf<DripItem>()
                    // Deduplication compares dripId pairwise. For asset [a, b] and remote [b, c],
                    // the result is [a, b, c], and b stays the asset object with ASSET origin.
                    category.drips?.forEach { dripItem ->
                        var isExist = false
                        assetDripItems.forEach {
                            if (dripItem.dripId == it.dripId) {
                                isExist = true
                            }
                        }
                        if (!isExist) {
                            remoteDripItems.add(dripItem)
                        }
                    }
                    categories[category.id] = category.drips ?: mutableListOf()
                    filteredDripItems.addAll(assetDripItems)
                    filteredDripItems.addAll(remoteDripItems)
                    categories[category.id] = filteredDripItems
                }
            } else {
                categories[category.id] = category.drips ?: mutableListOf()
            }
        }

        val updatedCategories = mutableListOf<DripCategory>()
        // When a category id exists in both responses, the remote loop runs last and wins. Its
        // name, premium flag and translations are used, and its drips are replaced by the merged
        // list.
        categories.entries.forEach {
            var selectedCategory: DripCategory? = null
            assetResponse?.categories?.forEach { category ->
                if (category.id == it.key) {
                    selectedCategory = category
                }
            }
            remoteResponse?.categories?.forEach { category ->
                if (category.id == it.key) {
                    selectedCategory = category
                }
            }
            if (selectedCategory != null) {
                selectedCategory!!.drips = it.value
                updatedCategories.add(selectedCategory!!)
            }
        }

        // A premium category forces premium onto every item it contains, whatever each item's own
        // value was.
        updatedCategories.forEach { category ->
            if (category.premium == true) {
                category.drips?.forEach { it.premium = true }
            }
        }

        return DripResponse(
            0,
            updatedCategories
        )
    }

    /**
     * Items with a null dripId are skipped, so they are never stored as fetched.
     */
    private fun getAllItemIds(dripResponse: DripResponse): List<String> {
        val allItemIds = mutableListOf<String>()
        dripResponse.categories?.forEach { dripCategory ->
            dripCategory.drips?.forEach { dripItem ->
                dripItem.dripId?.let { dripID -> allItemIds.add(dripID) }
            }
        }
        return allItemIds
    }

    /**
     * On the first pass (preferences report no earlier fetch), the ids are stored and no item is
     * flagged. On later passes, any id missing from the stored list marks the item new, and the
     * stored list is then replaced with the current ids. An item is therefore new only in the
     * first pass after it appears.
     */
    private fun updateNewItemsFlag(nextDripResponse: DripResponse): DripResponse {
        if (!dripDataPreferences.isFetchedBefore()) {
            dripDataPreferences.setFetchedIds(getAllItemIds(nextDripResponse))
            return nextDripResponse
        }

        val mutableFetchedIds = dripDataPreferences.getFetchedIds()
        nextDripResponse.categories?.forEach { category ->
            category.drips?.forEach { dripItem ->
                if (!mutableFetchedIds.contains(dripItem.dripId)) {
                    dripItem.isNew = true
                }
            }
        }

        dripDataPreferences.setFetchedIds(getAllItemIds(nextDripResponse))
        return nextDripResponse
    }

    /**
     * Categories are ranked by their position among the lookup keys. An id missing from the lookup
     * gets -1 and sorts first, and sortedBy is stable. For example, keys ["3","1"] with ids 1, 2,
     * 3 give ranks 1, -1, 0, so the order becomes 2, 3, 1.
     */
    private fun reorderCategoriesPromoted(
        dripResponse: DripResponse,
        promotedItems: LinkedHashMap<String, List<String>>
    ): DripResponse {
        val categories = dripResponse?.categories ?: mutableListOf()
        val categoryIdLookup = mutableListOf<String>()
        promotedItems.forEach { keyValuePair ->
            categoryIdLookup.add(keyValuePair.key)
        }
        val sortedList = categories.sortedBy {
            categoryIdLookup.indexOf(it.id.toString())
        }
        return DripResponse(0, sortedList)
    }

    /**
     * Items are ranked the same way within each category. A category absent from the lookup gets
     * an empty list, so every item ranks -1 and the stable sort leaves its order unchanged.
     */
    private fun reorderDripsPromoted(
        dripResponse: DripResponse,
        promotedItems: LinkedHashMap<String, List<String>>
    ): DripResponse {
        dripResponse.categories?.forEach { category ->
            val dripIdLookup = promotedItems[category.id.toString()] ?: mutableListOf()
            category.drips = category.drips?.sortedBy {
                dripIdLookup.indexOf(it.dripId)
            }
        }
        return dripResponse
    }

    /**
     * Builds the ranking from the remote response's own order: category ids as strings, each
     * mapped to its non-null dripIds. A null remote response gives an empty map, which leaves both
     * reorders as no-ops.
     */
    private fun createDripCategoryAndDripLookup(dripResponse: DripResponse?): LinkedHashMap<String, List<String>> {
        if (dripResponse == null) {
            return LinkedHashMap()
        }
        val lookUp = LinkedHashMap<String, List<String>>()
        dripResponse.categories?.forEachIndexed { _, category ->
            val items = mutableListOf<String>()
            category.drips?.forEach { item ->
                item.dripId?.let { items.add(it) }
            }
            lookUp[category.id.toString()] = items
        }
        return lookUp
    }

    /**
     * Flattens the categories into one item list and records where each section starts.
     */
    private fun getDripDataWrapper(dripResponse: DripResponse): DripDataWrapper {
        val items = mutableListOf<DripDataModel>()
        val sectionIndexes = mutableListOf<Int>()
        val categories = mutableListOf<DripCategoryDataInfo>()
        // Section start positions begin at 1.
        var currentIndex = 1
        dripResponse.categories?.forEachIndexed { index, category ->
            val items1 = category.drips?.size ?: 0
            category.drips?.forEachIndexed { index1, item ->
                when (index1) {
                    0 -> item.itemType = DripItemType.START
                    items1 - 1 -> item.itemType = DripItemType.END
                    else -> item.itemType = DripItemType.CENTER
                }
                items.add(DripDataModel(item, item.origin))
            }
            categories.add(
                DripCategoryDataInfo(
                    translate = category.dripCategoryTitleTranslates,
                    categoryName = category.name,
                    categoryId = category.id,
                    isPromoted = category.premium
                )
            )
            sectionIndexes.add(currentIndex)
            currentIndex += category.drips?.size ?: 0
        }

        return DripDataWrapper(items, categories, sectionIndexes)
    }

    /**
     * Reordering runs after merging because the merge rebuilds the category and item lists.
     */
    override fun combine(
        assetData: DripResponse?,
        remoteData: DripResponse?,
        status: Status
    ): DripDataWrapper {
        var combinedDripResponse = combineDripResponses(assetData, remoteData)
        val promotedItems = createDripCategoryAndDripLookup(remoteData)
        combinedDripResponse = reorderCategoriesPromoted(combinedDripResponse, promotedItems)
        combinedDripResponse = reorderDripsPromoted(combinedDripResponse, promotedItems)
        // Results emitted while loading neither flag items nor overwrite the stored ids.
        if (status.isNotLoading()) {
            combinedDripResponse = updateNewItemsFlag(combinedDripResponse)
        }
        return getDripDataWrapper(combinedDripResponse)
    }
}
