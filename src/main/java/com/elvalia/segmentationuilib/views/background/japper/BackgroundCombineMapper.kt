/*
 * Merges a previous and a new BackgroundResponse into one, as the combine step of the background
 * request. combine runs the steps in a fixed order: merge the category lists, build an id-order
 * lookup from the new response, sort categories and then items by that lookup, and, once loading
 * has finished, flag unseen items as new through stored preferences. Items and categories of both
 * inputs are changed in place and reused in the result, not copied.
 */
package com.elvalia.segmentationuilib.views.background.japper

import android.content.Context

import com.elvalia.japperlib.data.Status
import com.elvalia.segmentationuilib.views.background.japper.preferences.BackgroundDataPreferences
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin

import mapper.CombineMapper

class BackgroundCombineMapper(appContext: Context) :
    CombineMapper<BackgroundResponse, BackgroundResponse> {

    /**
     * Holds the background ids seen on the last finished load, so updateNewItemsFlag can tell
     * which items are new across runs.
     */
    private val backgroundDataPreferences = BackgroundDataPreferences(appContext)

    /**
     * combine passes prevResponse as the asset side and newResponse as the remote side; either may
     * be null and then counts as having no categories.
     */
    private fun combineBackgroundResponses(
        assetBackgroundResponse: BackgroundResponse?,
        remoteBackgroundResponse: BackgroundResponse?,
    ): BackgroundResponse {
        //add origin as ASSET to assetBackgroundResponse and add origin as REMOTE to remoteBackgroundResponse
        assetBackgroundResponse?.categories.orEmpty().forEach { backgroundCategory ->
            backgroundCategory.backgrounds.orEmpty().forEach { item ->
                item.categoryId = backgroundCategory.id
                item.origin = Origin.ASSET
            }
        }

        remoteBackgroundResponse?.categories.orEmpty().forEach { backgroundCategory ->
            backgroundCategory.backgrounds.orEmpty().forEach { item ->
                item.categoryId = backgroundCategory.id
                item.origin = Origin.REMOTE
            }
        }


        // Keyed by category id; mutableMapOf keeps insertion order, so asset categories come
        // first, then categories only the remote side has. A repeated id replaces the list but
        // keeps its first position.
        val filledItemMap: MutableMap<Int, List<BackgroundItem>> = mutableMapOf()

        assetBackgroundResponse?.categories.orEmpty().forEach { backgroundCategory ->
            val newArrayList = arrayListOf<BackgroundItem>()
            val currentList = backgroundCategory.backgrounds ?: newArrayList
            filledItemMap[backgroundCategory.id] = currentList
        }

        remoteBackgroundResponse?.categories.orEmpty().forEach { backgroundCategory ->
            if (filledItemMap.containsKey(backgroundCategory.id)) {
                // is exists category
                val currentList = filledItemMap[backgroundCategory.id] ?: arrayListOf()
                if (currentList.isEmpty()) {
                    // if item list is empty, replace directly
                    val newArrayList = arrayListOf<BackgroundItem>()
                    val replaceItem = backgroundCategory.backgrounds ?: newArrayList
                    filledItemMap[backgroundCategory.id] = replaceItem
                } else {
                    // if item list is not empty, add items into list
                    val backgrounds = arrayListOf<BackgroundItem>()
                    val results = arrayListOf<BackgroundItem>()
                    // Keeps asset items first and appends only remote items whose backgroundId
                    // matches none already present; for example, asset [a, b] and remote [b, c]
                    // give [a, b, c], where b is the asset instance tagged ASSET.
                    backgroundCategory.backgrounds.orEmpty().forEach { newItem ->
                        var add = false
                        currentList.forEachIndexed { _, previousItem ->
                            if (newItem.backgroundId == previousItem.backgroundId) {
                                add = true
                            }
                        }
                        if (!add) {
                            backgrounds.add(newItem)
                        }
                    }
                    val newArrayList = arrayListOf<BackgroundItem>()
                    val replaceItem = backgroundCategory.backgrounds ?: newArrayList
                    filledItemMap[backgroundCategory.id] = replaceItem

                    results.addAll(currentList)
                    results.addAll(backgrounds)
                    filledItemMap[backgroundCategory.id] = results
                }
            } else {
                // is not exists category, overlap directly
                val newArrayList = arrayListOf<BackgroundItem>()
                val replaceItem = backgroundCategory.backgrounds ?: newArrayList
                filledItemMap[backgroundCategory.id] = replaceItem
            }
        }

        val categories = arrayListOf<BackgroundCategory>()
        filledItemMap.entries.forEach { entry ->

            var bgCategory: BackgroundCategory? = null

            // The remote loop runs second, so when both sides have this id, the remote name,
            // premium flag and translations win; the merged item list is then attached to
            // whichever object was chosen.
            assetBackgroundResponse?.categories.orEmpty().forEach { localRemoteBackgroundCategory ->
                if (localRemoteBackgroundCategory.id == entry.key) {
                    bgCategory = localRemoteBackgroundCategory
                }
            }

            remoteBackgroundResponse?.categories.orEmpty().forEach { localRemoteBackgroundCategory ->
                if (localRemoteBackgroundCategory.id == entry.key) {
                    bgCategory = localRemoteBackgroundCategory
                }
            }

            bgCategory?.let {
                it.backgrounds = entry.value
                categories.add(it)
            }
        }

        // Runs after merging, so items taken from either side inherit the premium flag of the
        // chosen category object.
        categories.forEach { bgCategory ->
            if (bgCategory.premium == true) {
                // if category is premium sign all item premium
                bgCategory.backgrounds.orEmpty().forEach { bgItem ->
                    bgItem.premium = true
                }
            }
        }

        return BackgroundResponse(0, categories)
    }

    /**
     * Maps each category id, as a string, to its background ids in listed order, skipping items
     * without an id. A null response gives an empty map, which leaves both sorts keeping the
     * merged order.
     */
    private fun createBackgroundCategoryAndBackgroundLookup(backgroundResponse: BackgroundResponse?): LinkedHashMap<String, List<String>> {
        if (backgroundResponse == null) {
            return linkedMapOf()
        }

        val map = LinkedHashMap<String, List<String>>()

        backgroundResponse.categories.orEmpty().forEach { tempBackgroundCategory ->
            val itemIdList = arrayListOf<String>()
            tempBackgroundCategory.backgrounds.orEmpty().forEach {
                it.backgroundId?.let { backgroundId ->
                    itemIdList.add(backgroundId)
                }
            }
            map[tempBackgroundCategory.id.toString()] = itemIdList
        }
        return map
    }

    /**
     * Collects every non-null backgroundId across all categories, duplicates included.
     */
    private fun getAllItemIds(backgroundResponse: BackgroundResponse): List<String> {
        val allItemList = arrayListOf<String>()

        backgroundResponse.categories.orEmpty().forEach { backgroundCategory ->
            backgroundCategory.backgrounds.orEmpty().forEach { item ->
                item.backgroundId?.let {
                    allItemList.add(it)
                }
            }
        }

        return allItemList
    }

    /**
     * Items missing from the new response's list for their category, including those only the
     * previous response had, get index -1 and move to the front. sortedBy is stable, so they keep
     * their relative order.
     */
    private fun reorderBackgroundsPromoted(
        combinedBackgroundResponse: BackgroundResponse,
        orderedIds: LinkedHashMap<String, List<String>>,
    ): BackgroundResponse {
        combinedBackgroundResponse.categories.orEmpty().forEach {
            val backgroundList = orderedIds[it.id.toString()] ?: arrayListOf()
            it.backgrounds =
                it.backgrounds?.sortedBy { background -> backgroundList.indexOf(background.backgroundId) }
        }
        return combinedBackgroundResponse
    }

    /**
     * Example: keys ["5", "2"] and categories 2, 7, 5 give indexes 1, -1, 0, so the result is 7,
     * 5, 2. Categories absent from the new response therefore lead.
     */
    private fun reorderCategoriesPromoted(
        combinedBackgroundResponse: BackgroundResponse,
        orderedBackgroundAndIds: LinkedHashMap<String, List<String>>,
    ): BackgroundResponse {
        val backgroundCategoryList = combinedBackgroundResponse.categories ?: arrayListOf()
        val promotedCategories =
            backgroundCategoryList.sortedBy { orderedBackgroundAndIds.keys.toList().indexOf(it.id.toString()) }
        return BackgroundResponse(0, promotedCategories)
    }

    /**
     * On the first finished load, all ids are stored and nothing is flagged, so the initial
     * catalogue does not show as new. Later, any item whose id is not stored gets isNew, and then
     * the stored list is replaced with the current ids. An item is therefore flagged only on the
     * first finished load it appears in.
     */
    private fun updateNewItemsFlag(backgroundResponse: BackgroundResponse): BackgroundResponse {
        if (!backgroundDataPreferences.isFetchedBefore()) {
            //backgroundlar daha önce hiç çekilmemişse
            val fetchedIds = getAllItemIds(backgroundResponse)
            backgroundDataPreferences.setFetchedIds(fetchedIds)
            return backgroundResponse
        }

        val fetchedIds = backgroundDataPreferences.getFetchedIds()
        backgroundResponse.categories.orEmpty().forEach { backgroundCategory ->
            backgroundCategory.backgrounds.orEmpty().forEach { item ->
                if (!fetchedIds.contains(item.backgroundId)) {
                    item.isNew = true
                }
            }
        }

        val ids = getAllItemIds(backgroundResponse)
        backgroundDataPreferences.setFetchedIds(ids)
        return backgroundResponse
    }

    /**
     * Both reorder steps use a lookup built from newResponse alone, so its order overrides that of
     * prevResponse. Flags and preferences are touched only when status is not loading, so
     * intermediate emissions do not consume the stored ids.
     */
    override fun combine(
        prevResponse: BackgroundResponse?,
        newResponse: BackgroundResponse?,
        status: Status,
    ): BackgroundResponse {
        val bgResponse = combineBackgroundResponses(prevResponse, newResponse)
        val orderedIds = createBackgroundCategoryAndBackgroundLookup(newResponse)
        val orderedCategories = reorderCategoriesPromoted(bgResponse, orderedIds)
        val orderedBackgrounds = reorderBackgroundsPromoted(orderedCategories, orderedIds)
        return if (status.isNotLoading()) {
            updateNewItemsFlag(orderedBackgrounds)
        } else {
            orderedBackgrounds
        }
    }
}
