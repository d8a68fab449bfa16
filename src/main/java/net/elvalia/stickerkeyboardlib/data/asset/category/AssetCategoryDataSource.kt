/*
 * Holds a fixed catalog of eight sticker categories. Each one has an id, a second number, an icon
 * drawable, an optional spanCount and the collection ids it groups, which come from
 * AssetCollectionDataSource. assetCategories wraps the catalog in an Observable that emits it once
 * and then completes. Both getters build fresh objects on every read, so nothing is cached or
 * shared between callers.
 */
package net.elvalia.stickerkeyboardlib.data.asset.category

import io.reactivex.Observable
import net.elvalia.stickerkeyboardlib.AppResources
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_ACTIVITY
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_ANIMALS_NATURE
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_FACE
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_FLAG
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_FOOD_DRINK
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_OBJECTS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_SYMBOLS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_EMOJI_TRAVEL_PLACES
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_FUN_MONSTER
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_LOVE_HEARTS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_MISCELLANEOUS_UNICORNS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_RETRO_COMICS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_ACCESSORIES
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_ANIMALS_1
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_ANIMALS_2
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_ANIMALS_3
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_CROWNS
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource.Companion.COLLECTION_ID_SNAP_EYES
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata

/**
 * Has no instance state, so any instance gives the same catalog.
 */
class AssetCategoryDataSource {

    /**
     * Observable.create runs its block on each subscribe, and each subscriber triggers a fresh
     * read of assetStickerCategories.
     */
    val assetCategories: Observable<List<AssetStickerCategory>>
        get() = Observable.create { emitter ->
            emitter.onNext(assetStickerCategories)
            // Completing right after the single value lets operators that wait for completion,
            // such as toList, finish.
            emitter.onComplete()
        }

    /**
     * The catalog lives in the companion object, so it can be read without an instance through
     * assetStickerCategories.
     */
    companion object {

        /**
         * The ids run 1 to 8 and are each used by one entry. In every entry the second argument
         * currently holds the same number as the id.
         */
        private const val CATEGORY_ID_EMOJI = 1
        private const val CATEGORY_ID_FUN = 2
        private const val CATEGORY_ID_LOVE = 3
        private const val CATEGORY_ID_MISCELLANEOUS = 4
        private const val CATEGORY_ID_RETRO = 5
        private const val CATEGORY_ID_SNAP_ANIMALS = 6
        private const val CATEGORY_ID_SNAP_CROWNS = 7
        private const val CATEGORY_ID_SNAP_EYES = 8

        /**
         * Each read builds a new list of new category objects, so two reads are not the same
         * instance. The emoji entry passes no spanCount and takes the constructor's default, while
         * the others set 4 or 5. A category's collections keep the order written here.
         */
        val assetStickerCategories: List<AssetStickerCategory>
            get() = listOf(
                AssetStickerCategory(
                    CATEGORY_ID_EMOJI, 1, AppResources.drawable.emoji_icon_64x64, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_EMOJI_FACE),
                        CollectionMetadata(COLLECTION_ID_EMOJI_ANIMALS_NATURE),
                        CollectionMetadata(COLLECTION_ID_EMOJI_FOOD_DRINK),
                        CollectionMetadata(COLLECTION_ID_EMOJI_ACTIVITY),
                        CollectionMetadata(COLLECTION_ID_EMOJI_TRAVEL_PLACES),
                        CollectionMetadata(COLLECTION_ID_EMOJI_OBJECTS),
                        CollectionMetadata(COLLECTION_ID_EMOJI_SYMBOLS),
                        CollectionMetadata(COLLECTION_ID_EMOJI_FLAG)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_FUN, 2, AppResources.drawable.fun_icon_64x64, spanCount = 4, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_FUN_MONSTER)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_LOVE, 3, AppResources.drawable.love_struck_icon_64x64, spanCount = 4, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_LOVE_HEARTS)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_MISCELLANEOUS, 4, AppResources.drawable.miscellaneous_icon_64x64, spanCount = 4, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_MISCELLANEOUS_UNICORNS)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_RETRO, 5, AppResources.drawable.retro_effect_icon_64x64, spanCount = 4, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_RETRO_COMICS)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_SNAP_ANIMALS, 6, AppResources.drawable.snap_animal_icon_64x64, spanCount = 5, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_SNAP_ANIMALS_1),
                        CollectionMetadata(COLLECTION_ID_SNAP_ANIMALS_2),
                        CollectionMetadata(COLLECTION_ID_SNAP_ANIMALS_3)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_SNAP_CROWNS, 7, AppResources.drawable.snap_crowns_icon_64x64, spanCount = 5, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_SNAP_CROWNS),
                        CollectionMetadata(COLLECTION_ID_SNAP_ACCESSORIES)
                    )
                ),
                AssetStickerCategory(
                    CATEGORY_ID_SNAP_EYES, 8, AppResources.drawable.snap_eyes_icon_64x64, spanCount = 5, collectionIdList = listOf(
                        CollectionMetadata(COLLECTION_ID_SNAP_EYES)
                    )
                )
            )
    }
}
