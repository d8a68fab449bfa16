/*
 * Combines the repository's category resource with the new-badge ids and the pro flag. From these
 * it derives the tab list, an emptiness check and per-tab collection ids on demand. categoryTabs
 * is rebuilt on every access, so callers get a new list each time.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard

import categorytab.KeyboardCategoryTab
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.StickerCategory
import app.resource.Resource

internal data class StickerKeyboardViewState(
    val remoteStickerCategoryResource: Resource<List<StickerCategory>>,
    var newBadgeCategories: List<String>,
    var isUserPro: Boolean
) {

    /**
     * On SUCCESS there is one tab per category, in data order, flagged when its id is in
     * newBadgeCategories. LOADING and ERROR give no tabs.
     */
    val categoryTabs: List<KeyboardCategoryTab>
        get() {
            return when (remoteStickerCategoryResource.status) {
                Status.SUCCESS -> {
                    val list = arrayListOf<KeyboardCategoryTab>()
                    remoteStickerCategoryResource.data!!.forEach {
                        list.add(
                            KeyboardCategoryTab(
                                category = it,
                                hasNewBadge = newBadgeCategories.contains(it.categoryId)
                            )
                        )
                    }
                    list
                }
                Status.LOADING,
                Status.ERROR -> arrayListOf()
            }
        }

    val isCategoriesEmpty: Boolean
        get() {
            // Missing data counts as empty, so a state still loading with no data reports true.
            return remoteStickerCategoryResource.data?.isEmpty() ?: true
        }

    /**
     * Returns the collection ids of the tab's category in metadata order. For example, metadata
     * with ids 3 and 7 gives [3, 7].
     */
    fun getCollectionIds(position: Int): ArrayList<Int> {
        val type = categoryTabs[position].category
        val ids = arrayListOf<Int>()
        when (remoteStickerCategoryResource.status) {
            Status.SUCCESS -> {
                type.collectionMetadataList.forEach {
                    ids.add(it.collectionId)
                }
            }
            Status.LOADING,
            Status.ERROR -> return arrayListOf()
        }
        return ids
    }
}
