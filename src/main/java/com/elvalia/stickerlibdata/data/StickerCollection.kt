package com.elvalia.stickerlibdata.data

/**
 * Emptiness is judged by collectionId alone unless an implementation overrides isEmpty.
 */
interface StickerCollection {
    val collectionId: Int

    val isPremium: Boolean

    /**
     * Default body for isEmpty, for implementers that do not supply their own.
     */
    fun isEmpty(): Boolean {
        // A collection id of -1 is the marker for an empty collection; any real collection
        // must avoid that id.
        return collectionId == -1
    }
}
