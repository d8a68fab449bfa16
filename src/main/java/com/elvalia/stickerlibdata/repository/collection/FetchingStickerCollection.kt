package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.StickerCollection

/**
 * Placeholder collection that carries the fetch state of a collection.
 */
data class FetchingStickerCollection(
    override val collectionId: Int = -1,
    override val isPremium: Boolean = false,
    val collectionDataFetchState: CollectionDataFetchState = CollectionDataFetchState.NONE,
    val downloadedItemCount: Int = 1,
    val totalItemCount: Int = 1
) : StickerCollection {
    /**
     * Factories for each fetch state. fetching and error both use 0 of 0 items, complete keeps
     * downloadedItemCount at 0 with the given total, and empty() falls back to the defaults: id
     * -1, state NONE and 1 of 1 items. isPremium is false in every case, since no factory sets it.
     */
    companion object {

        /**
         * returns fetching sticker collection object in fetching state.
         */
        fun fetching(collectionId: Int) = FetchingStickerCollection(
            collectionId = collectionId,
            collectionDataFetchState = CollectionDataFetchState.FETCHING,
            downloadedItemCount = 0,
            totalItemCount = 0
        )

        /**
         * returns fetching sticker collection object in fetch complete state.
         */
        fun complete(collectionId: Int, totalItemCount: Int) = FetchingStickerCollection(
            collectionId = collectionId,
            collectionDataFetchState = CollectionDataFetchState.FETCH_COMPLETE,
            downloadedItemCount = 0,
            totalItemCount = totalItemCount
        )

        /**
         * returns fetching sticker collection object in fetch error state.
         */
        fun error(collectionId: Int) = FetchingStickerCollection(
            collectionId = collectionId,
            collectionDataFetchState = CollectionDataFetchState.FETCH_ERROR,
            downloadedItemCount = 0,
            totalItemCount = 0
        )

        /**
         * returns fetching sticker collection object with initial values.
         */
        fun empty() = FetchingStickerCollection()
    }
}
