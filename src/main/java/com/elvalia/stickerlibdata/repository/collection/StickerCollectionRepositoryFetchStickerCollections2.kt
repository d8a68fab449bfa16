package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import policy.RepositoryHandler

/**
 * Asks the repository handler whether the collection with this id is available.
 */
internal class StickerCollectionRepositoryFetchStickerCollections2(private val repositoryHandler: RepositoryHandler) :
    (CollectionMetadata) -> Boolean {
    /**
     * The numeric collection id is passed in its string form, since the handler takes the id as a
     * string.
     */
    override fun invoke(collection: CollectionMetadata) = repositoryHandler.shouldUpdate(collection.collectionId.toString())
}
