/*
 * Merges values from several sources, given as one untyped array, into a list holding at most one
 * resource per collection id. Resources are gathered in four passes by kind. A later pass
 * overwrites an earlier entry with the same id, so an unfinished download beats a stored entity,
 * which beats a successful asset collection, which beats a fetch-state placeholder.
 */
package com.elvalia.stickerlibdata.repository.collection

import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCollection
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingStickerCollection

import io.reactivex.functions.Function
import app.resource.Resource

/**
 * Combines the given collection resources into one list with a single entry per collection id.
 */
internal class StickerCollectionCombiner :
    Function<Array<Any>, List<Resource<StickerCollection>>> {

    override fun apply(t: Array<Any>): List<Resource<StickerCollection>> {

        val map = LinkedHashMap<Int, Resource<StickerCollection>>()

        // Only Resource elements holding a non-empty StickerCollection are kept; the cast is
        // unchecked, so the filter below is what ensures the data type.
        val fullCollections = t.filterIsInstance<Resource<*>>().map {
            @Suppress("UNCHECKED_CAST")
            it as Resource<StickerCollection>
        }.filter {
            val data: Any? = it.data
            data is StickerCollection && !data.isEmpty()
        }

        val filteredFullCollections = ArrayList<Resource<StickerCollection>>().apply {
            fullCollections.forEach { resource ->
                when (resource.data) {
                    is FetchingStickerCollection -> add(resource)
                    else -> Unit
                }
            }
            fullCollections.forEach { resource ->
                when {
                    // An asset collection counts only when its resource reports isSuccess; other
                    // asset resources are dropped.
                    resource.data is AssetStickerCollection && resource.isSuccess -> add(resource)
                    else -> Unit
                }
            }
            fullCollections.forEach { resource ->
                when (resource.data) {
                    is StickerCollectionEntity -> add(resource)
                    else -> Unit
                }
            }
            fullCollections.forEach { resource ->
                when (val collection = resource.data) {
                    is DownloadingStickerCollection -> if (!collection.isFullyDownloaded()) add(resource)
                    else -> Unit
                }
            }
        }

        // A LinkedHashMap keeps a key's first insertion position when its value is overwritten.
        // For example, if id 3 first arrives as a placeholder and later as an entity, the entity
        // wins but keeps the placeholder's place in the list.
        filteredFullCollections.forEach { resource ->
            map[resource.data!!.collectionId] = resource
        }

        return ArrayList(map.values)
    }
}
