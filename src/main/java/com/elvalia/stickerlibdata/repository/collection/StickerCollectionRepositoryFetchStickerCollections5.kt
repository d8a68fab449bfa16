package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection

/**
 * Returns true when the stickerCollection is not empty.
 */
internal object StickerCollectionRepositoryFetchStickerCollections5 : (RemoteStickerCollection) -> Boolean {
    /**
     * Lets a remote collection through only when its isEmpty() returns false.
     */
    override fun invoke(it: RemoteStickerCollection) = !it.isEmpty()
}
