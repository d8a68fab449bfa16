package com.elvalia.stickerlibdata.repository.category

import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCategory
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Categories are merged by categoryId. The combiner itself holds no state, so a new instance per
 * combine is enough.
 */
class StickerCategoryCombiner :
    BiFunction<List<AssetStickerCategory>, List<StickerCategoryEntity>, List<StickerCategory>> {

    // Local categories merge into asset categories with the same id; the others are appended.
    override fun apply(
        assetCategories: List<AssetStickerCategory>,
        localStickerCategoryList: List<StickerCategoryEntity>
    ): List<StickerCategory> {
        // combineLatest passes the same asset categories again with each local emission, so the
        // merge works on copies of them.
        val assetStickerCategoryList = assetCategories.map {
            it.copy(collectionMetadataList = ArrayList(it.collectionMetadataList))
        }
        val stickerCategoryList = mutableListOf<StickerCategory>()

        val overriddenCategories = mutableListOf<String>()

        localStickerCategoryList.forEach { localCategory ->
            assetStickerCategoryList.forEach { assetListCategory ->
                if (assetListCategory.categoryId == localCategory.categoryId) {
                    // This records the id so the second pass skips this local category. The id is
                    // only added when an asset category with the same id exists.
                    overriddenCategories.add(localCategory.categoryId)
                    // The copy of the asset category is changed. Local collections are appended
                    // after its own, and the local index replaces the asset index.
                    assetListCategory.collectionMetadataList.addAll(localCategory.collectionMetadataList)
                    assetListCategory.categoryIndex = localCategory.categoryIndex
                }
            }
        }

        // Asset categories are added before local-only ones. The sort is stable, so among equal
        // indexes assets stay ahead.
        stickerCategoryList.addAll(assetStickerCategoryList)

        localStickerCategoryList.forEach { localCategory ->
            if (overriddenCategories.contains(localCategory.categoryId).not()) {
                stickerCategoryList.add(localCategory)
            }
        }

        // Sorts ascending by categoryIndex. For example, indexes 3, 1, 2 become 1, 2, 3.
        return stickerCategoryList
            .sortedWith(Comparator { category1, category2 ->
                return@Comparator category1.categoryIndex - category2.categoryIndex
            })
    }

    companion object {
        fun combineObservables(
            assetCategoryObservable: Observable<List<AssetStickerCategory>>,
            localCategoryObservable: Observable<List<StickerCategoryEntity>>
        ): Observable<List<StickerCategory>> {
            return Observable.combineLatest(
                assetCategoryObservable,
                localCategoryObservable,
                StickerCategoryCombiner()
            )
        }
    }
}
