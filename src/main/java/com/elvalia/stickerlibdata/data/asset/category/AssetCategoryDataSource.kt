/*
 * Builds a fixed, in-memory list of six sticker categories and exposes it both directly and
 * through an RxJava Observable. Each category links to one or more collection ids from
 * AssetCollectionDataSource. The companion function assembles the list, and getAssetCategories
 * wraps it so that each subscriber receives one freshly built list. provideCategoryName maps the
 * same id constants to snake_case names. The constants are the shared key between the list and the
 * name lookup, so a new category must be added in both places.
 */
package com.elvalia.stickerlibdata.data.asset.category

import io.reactivex.Observable
import app.res6.ImageResourceIds
import com.elvalia.stickerlibdata.data.asset.collection.AssetCollectionDataSource
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCategory
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

class AssetCategoryDataSource {

    companion object {
        /**
         * Ids must stay distinct, because provideCategoryName matches on them and a duplicate
         * would make a later when branch unreachable.
         */
        private const val CATEGORY_ID_EMOJIS = "1"
        private const val CATEGORY_ID_CUTE_SELFIES = "2"
        private const val CATEGORY_ID_LOVE_IS_IN_THE_AIR_1 = "3"
        private const val CATEGORY_ID_GRIME_ART = "4"
        private const val CATEGORY_ID_ANGELIC = "5"
        private const val CATEGORY_ID_WATERCOLOR_1 = "6"

        /**
         * Returns the categories in display order, where categoryIndex is always the array
         * position plus one (slot 0 has index 1, slot 5 has index 6). Each call builds new objects
         * with fresh mutable collection lists.
         */
        fun getAssetStickerCategories(): List<AssetStickerCategory> {
            // The array is sized to exactly six. A seventh category needs a larger size, or its
            // assignment throws ArrayIndexOutOfBoundsException. Any slot left unset makes
            // requireNoNulls below throw IllegalArgumentException.
            val categories = arrayOfNulls<AssetStickerCategory>(6)

            // This is the only category with several collections (eight), and the only one that
            // keeps the default spanCount of 7.
            categories[0] = AssetStickerCategory(
                categoryId = CATEGORY_ID_EMOJIS,
                categoryIndex = 1,
                iconRes = ImageResourceIds.emoji_icon_64x64,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_FACE,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_ANIMALS_NATURE,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_FOOD_DRINK,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_ACTIVITY,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_TRAVEL_PLACES,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_OBJECTS,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_SYMBOLS,
                        collectionFolderName = " "
                    ),
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_EMOJI_FLAG,
                        collectionFolderName = " "
                    )
                )
            )
            // Each single-collection category overrides spanCount, here to 4.
            categories[1] = AssetStickerCategory(
                categoryId = CATEGORY_ID_CUTE_SELFIES,
                categoryIndex = 2,
                iconRes = ImageResourceIds.cute_selfies_sticker_3,
                spanCount = 4,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_CUTE_SELFIES,
                        collectionFolderName = " "
                    )
                )
            )
            categories[2] = AssetStickerCategory(
                categoryId = CATEGORY_ID_LOVE_IS_IN_THE_AIR_1,
                categoryIndex = 3,
                iconRes = ImageResourceIds.love_air1_1,
                spanCount = 4,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_LOVE_IS_IN_THE_AIR_1,
                        collectionFolderName = " "
                    )
                )
            )
            categories[3] = AssetStickerCategory(
                categoryId = CATEGORY_ID_GRIME_ART,
                categoryIndex = 4,
                iconRes = ImageResourceIds.grime_art_sticker_1,
                spanCount = 4,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_GRIME_ART,
                        collectionFolderName = " "
                    )
                )
            )
            categories[4] = AssetStickerCategory(
                categoryId = CATEGORY_ID_ANGELIC,
                categoryIndex = 5,
                iconRes = ImageResourceIds.angelic_sticker_25,
                spanCount = 4,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_ANGELIC,
                        collectionFolderName = " "
                    )
                )
            )
            // Watercolor uses a spanCount of 5 rather than the 4 used by the other
            // single-collection categories.
            categories[5] = AssetStickerCategory(
                categoryId = CATEGORY_ID_WATERCOLOR_1,
                categoryIndex = 6,
                iconRes = ImageResourceIds.watercolor1_sticker_1,
                spanCount = 5,
                collectionMetadataList = arrayListOf(
                    CollectionMetadata(
                        collectionId = AssetCollectionDataSource.COLLECTION_ID_WATERCOLOR_1,
                        collectionFolderName = " "
                    )
                )
            )
            // requireNoNulls turns the nullable array into a non-null one, failing if any slot was
            // skipped. toList then copies it into a read-only List.
            return categories.requireNoNulls().toList()
        }
    }

    /**
     * Observable.create runs this lambda once per subscription, so every subscriber triggers a
     * rebuild of the list. If building throws, RxJava's create delivers the exception to onError.
     */
    fun getAssetCategories() = Observable.create<List<AssetStickerCategory>> { emitter ->
        emitter.onNext(getAssetStickerCategories())
        // Completing after the single emission lets terminal-dependent operators such as toList or
        // concat finish.
        emitter.onComplete()
    }

    /**
     * For example, "4" yields "grime_art". Any id outside the six constants yields "unknown"
     * instead of throwing.
     */
    fun provideCategoryName(categoryId: String): String {
        return when (categoryId) {
            CATEGORY_ID_EMOJIS -> "emojis"
            CATEGORY_ID_CUTE_SELFIES -> "cute_selfies"
            CATEGORY_ID_LOVE_IS_IN_THE_AIR_1 -> "love_is_in_the_air_1"
            CATEGORY_ID_GRIME_ART -> "grime_art"
            CATEGORY_ID_ANGELIC -> "angelic"
            CATEGORY_ID_WATERCOLOR_1 -> "watercolor_1"
            else -> "unknown"
        }
    }
}
