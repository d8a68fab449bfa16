/*
 * Merges a cached and a fresh background response into one list of categories, orders them by the
 * fresh response, and flattens the result into a BackgroundDataWrapper for display. The combine
 * entry point runs the steps in a fixed order: merge and tag origins, build the order lookup from
 * fresh data, sort categories, then sort backgrounds inside each category, flag unseen items when
 * not loading, then flatten. Most steps change the BackgroundItem and BackgroundCategory objects
 * in place rather than copying them. Previously seen background ids are kept in
 * BackgroundDataPreferences between calls.
 */
package com.elvalia.imagedriplib.view.background.japper

import android.content.Context
import com.elvalia.imagedriplib.view.background.japper.preferences.BackgroundDataPreferences
import com.elvalia.imagedriplib.view.background.model.BackgroundCategoryDataInfo
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel
import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class BackgroundCombineMapper(appContext: Context) : CombineMapper<BackgroundResponse, BackgroundDataWrapper> {

    /**
     * Holds the set of background ids seen on earlier combines; updateNewItemsFlag reads it and
     * overwrites it.
     */
    private val backgroundDataPreferences = BackgroundDataPreferences(appContext)

    /**
     * 1. first set origins
     */
    private fun combineBackgroundResponses(
        assetBackgroundResponse: BackgroundResponse?,
        remoteBackgroundResponse: BackgroundResponse?
    ): BackgroundResponse {

        //set origin for backgrounds
        assetBackgroundResponse?.categories?.forEach {
            it.backgrounds?.forEach { background ->
                background.origin = Origin.ASSET
            }
        }

        remoteBackgroundResponse?.categories?.forEach {
            it.backgrounds?.forEach { background ->
                background.origin = Origin.REMOTE
            }
        }

        //combine asset and remote background responses
        val combinedCategoryBackgroundHashMap = mutableMapOf<Int, List<BackgroundItem>>()

        // mutableMapOf keeps insertion order, so categories from the first response come first,
        // followed by categories that exist only in the second.
        assetBackgroundResponse?.categories?.forEach {
            combinedCategoryBackgroundHashMap[it.id] = it.backgrounds ?: mutableListOf()
        }

        remoteBackgroundResponse?.categories?.forEach {
            if (!combinedCategoryBackgroundHashMap.containsKey(it.id)) {
                combinedCategoryBackgroundHashMap[it.id] = it.backgrounds ?: mutableListOf()
            } else {

                var assetResourceBackgrounds = combinedCategoryBackgroundHashMap[it.id]
                if (assetResourceBackgrounds == null) {
                    assetResourceBackgrounds = mutableListOf()
                }

                // An empty list from the first response is replaced outright by the second
                // response's list.
                if (assetResourceBackgrounds.isEmpty()) {
                    combinedCategoryBackgroundHashMap[it.id] = it.backgrounds ?: mutableListOf()
                } else {
                    val listRemoteWithNewID = mutableListOf<BackgroundItem>()
                    val listRemoteWithOldID = mutableListOf<BackgroundItem>()
                    // Backgrounds from the second response are kept only if their backgroundId is
                    // not already in the first. Example: first has [a,b], second has [b,c], so the
                    // merged list is [a,b,c]. Here b is the object from the first response and c
                    // comes from the second.
                    it.backgrounds?.forEach { remoteBackground ->
                        var containsBackground = false
                        assetResourceBackgrounds.forEach { assetBackground ->
                            if (remoteBackground.backgroundId == assetBackground.backgroundId) {
                                containsBackground = true
                            }
                        }
                        if (!containsBackground) {
                            listRemoteWithNewID.add(remoteBackground)
                        }
                    }
                    combinedCategoryBackgroundHashMap[it.id] = it.backgrounds ?: mutableListOf()
                    listRemoteWithOldID.addAll(assetResourceBackgrounds)
                    listRemoteWithOldID.addAll(listRemoteWithNewID)
                    combinedCategoryBackgroundHashMap[it.id] = listRemoteWithOldID
                }
            }
        }

        val categories: MutableList<BackgroundCategory> = mutableListOf()

        for ((key, backgroundItems) in combinedCategoryBackgroundHashMap) {

            var assetCategory: BackgroundCategory? = null

            assetBackgroundResponse?.categories?.forEach {
                if (it.id == key) {
                    assetCategory = it
                }
            }

            // When a category id is in both responses, this runs after the first loop, so the
            // second response's category object, with its name, premium flag and translations, is
            // the one kept.
            remoteBackgroundResponse?.categories?.forEach {
                if (it.id == key) {
                    assetCategory = it
                }
            }

            // Ids with no matching category object in either response are dropped; otherwise the
            // merged list replaces the category's own backgrounds.
            assetCategory?.apply {
                this.backgrounds = backgroundItems
                categories.add(this)
            }
        }

        //set premium per background of premium categories
        categories.forEach {
            // Category premium is copied down to each background so that single items carry the
            // flag.
            if (it.premium == true) {
                it.backgrounds?.forEach { background ->
                    background.premium = true
                }
            }
        }

        return BackgroundResponse(0, categories)
    }

    private fun createBackgroundCategoryAndBackgroundLookup(remoteBackgroundResponse: BackgroundResponse?): LinkedHashMap<String, List<String>> {

        //return empty lookup if there is no remote response
        if (remoteBackgroundResponse == null) return LinkedHashMap()

        //set category and background sort orders for remote background response.
        val backgroundCategoryAndBackgroundLookup: LinkedHashMap<String, List<String>> = LinkedHashMap()

        remoteBackgroundResponse.categories?.forEach { backgroundCategory ->
            val backgroundIds = mutableListOf<String>()
            // Backgrounds with a null id are left out of the order list.
            backgroundCategory.backgrounds?.forEach { backgroundItem ->
                backgroundItem.backgroundId?.let {
                    backgroundIds.add(it)
                }
            }
            backgroundCategoryAndBackgroundLookup[backgroundCategory.id.toString()] = backgroundIds
        }

        return backgroundCategoryAndBackgroundLookup
    }

    private fun getAllItemIds(combinedBackgroundResponse: BackgroundResponse): List<String> {
        val newBackgroundIdList = mutableListOf<String>()
        combinedBackgroundResponse.categories?.forEach {
            it.backgrounds?.forEach { backgroundItem ->
                backgroundItem.backgroundId?.let { backgroundId ->
                    newBackgroundIdList.add(backgroundId)
                }
            }
        }
        return newBackgroundIdList
    }

    private fun getBackgroundDataWrapper(combinedBackgroundResponse: BackgroundResponse): BackgroundDataWrapper {

        //final list of backgrounds
        val backgrounds = mutableListOf<BackgroundDataModel>()
        val categoryIndexList: MutableList<Int> = mutableListOf()
        val backgroundCategoryList: MutableList<BackgroundCategoryDataInfo> = mutableListOf()

        // Records the flat-list start of each category, beginning at 1. Example: categories with 3
        // and 2 backgrounds give [1, 4].
        var startIndex = 1

        combinedBackgroundResponse.categories?.forEach { categoryItem ->

            val backgroundSizePerCategory = categoryItem.backgrounds?.size ?: 0

            categoryItem.backgrounds?.forEachIndexed { index, backgroundItem ->
                when (index) {
                    0 -> {
                        backgroundItem.itemType = BackgroundItemType.START
                    }
                    backgroundSizePerCategory - 1 -> {
                        backgroundItem.itemType = BackgroundItemType.END
                    }
                    else -> {
                        backgroundItem.itemType = BackgroundItemType.CENTER
                    }
                }
                backgrounds.add(BackgroundDataModel(backgroundItem, backgroundItem.origin))
            }

            //region add to category list
            val bdmf = BackgroundCategoryDataInfo(
                categoryItem.backgroundCategoryTitleTranslates,
                categoryItem.name,
                categoryItem.id,
                categoryItem.premium
            )
            backgroundCategoryList.add(bdmf)
            //endregion

            //region add to category location map
            categoryIndexList.add(startIndex)
            startIndex += categoryItem.backgrounds?.size ?: 0
            //endregion
        }

        return BackgroundDataWrapper(
            backgrounds,
            backgroundCategoryList,
            categoryIndexList
        )
    }

    /**
     * 2. reorder categories
     */
    private fun reorderCategoriesPromoted(combinedBackgroundResponse: BackgroundResponse, sort: LinkedHashMap<String, List<String>>): BackgroundResponse {

        //get all categories
        val combinedBackgroundCategories = combinedBackgroundResponse.categories ?: mutableListOf()

        //1. create category id lookup sort list
        val backgroundCategorySortList: MutableList<String> = mutableListOf()

        // Only the keys matter here: category ids in the order they appeared in the fresh
        // response.
        for ((key, value) in sort) {
            backgroundCategorySortList.add(key)
        }

        //2. sort combined category list according to backgroundCategorySortList
        val sortedCategoryList = combinedBackgroundCategories.sortedBy {
            backgroundCategorySortList.indexOf(
                it.id.toString()
            )
        }

        return BackgroundResponse(0, sortedCategoryList)
    }

    /**
     * 3. reorder backgrounds by promoted.
     */
    private fun reorderBackgroundsPromoted(
        combinedBackgroundResponse: BackgroundResponse,
        sort: LinkedHashMap<String, List<String>>
    ): BackgroundResponse {

        combinedBackgroundResponse.categories?.forEach { backgroundCategory ->

            //create background id lookup sort list
            val backgroundIdSortList = sort[backgroundCategory.id.toString()] ?: mutableListOf()

            //sort backgrounds according to background id map
            backgroundCategory.backgrounds = backgroundCategory.backgrounds?.sortedBy {
                // Backgrounds not in the fresh list, such as cache-only ones, get -1 and are
                // placed before the fresh ones in their existing order. Example: merged [a,b,c]
                // with fresh order [c,b] becomes [a,c,b].
                backgroundIdSortList.indexOf(
                    it.backgroundId
                )
            }
        }

        return combinedBackgroundResponse
    }

    private fun updateNewItemsFlag(combinedBackgroundResponse: BackgroundResponse): BackgroundResponse {

        // On the first run nothing is flagged; the current ids are just stored as the baseline.
        if (!backgroundDataPreferences.isFetchedBefore()) {
            backgroundDataPreferences.setFetchedIds(getAllItemIds(combinedBackgroundResponse))
            return combinedBackgroundResponse
        }

        val fetchedIds = backgroundDataPreferences.getFetchedIds()

        combinedBackgroundResponse.categories?.forEach {
            it.backgrounds?.forEach { backgroundItem ->
                //is new background item
                if (!fetchedIds.contains(backgroundItem.backgroundId)) {
                    backgroundItem.isNew = true
                }
            }
        }

        backgroundDataPreferences.setFetchedIds(getAllItemIds(combinedBackgroundResponse))

        return combinedBackgroundResponse
    }

    override fun combine(cachedData: BackgroundResponse?, freshData: BackgroundResponse?, status: Status): BackgroundDataWrapper {

        // The cached response is handled as the asset side and tagged Origin.ASSET; the fresh one
        // is tagged Origin.REMOTE.
        val combinedBackgroundResponse = combineBackgroundResponses(cachedData, freshData)

        // The order is taken only from fresh data, after merging, so cached-only entries are never
        // part of the sort keys.
        val backgroundCategoryAndBackgroundLookup = createBackgroundCategoryAndBackgroundLookup(freshData)

        val finalBackgroundResponse = reorderBackgroundsPromoted(
            reorderCategoriesPromoted(combinedBackgroundResponse, backgroundCategoryAndBackgroundLookup),
            backgroundCategoryAndBackgroundLookup
        ).also {
            // New-item tracking is skipped while loading, which keeps an unfinished state from
            // overwriting the stored id baseline. updateNewItemsFlag changes the response in
            // place, so its return value is not needed.
            if (status.isNotLoading()) {
                updateNewItemsFlag(it)
            }
        }

        return getBackgroundDataWrapper(finalBackgroundResponse)
    }
}
