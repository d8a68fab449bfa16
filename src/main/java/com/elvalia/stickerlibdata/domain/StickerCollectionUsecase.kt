/*
 * Loads sticker collections for a list of metadata. It first removes every collection that the
 * reliability checker rejects, then asks the repository for the collections. The repository gets a
 * RepositoryHandler that calls back into shouldClear for each collection id. shouldClear requires
 * both an update older than thirty days and visibility in the device's country. Clearing must
 * finish before the repository is queried, because it resets stored update times and deletes
 * collections.
 */
package com.elvalia.stickerlibdata.domain

import android.content.Context
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.collection.DataReliabilityChecker
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.repository.collection.StickerCollectionRepository
import app.res6.CollectionNotDownloadedItem
import io.reactivex.Completable
import io.reactivex.Observable
import locale.CountryProvider
import policy.RepositoryHandler
import app.resource.Resource
import java.util.concurrent.TimeUnit

class StickerCollectionUsecase(private val context: Context,
                               private val collectionRepository: StickerCollectionRepository,
                               private val preferences: StickerKeyboardPreferences,
                               private val reliabilityChecker: DataReliabilityChecker
) {

    companion object {
        private val collectionExpiryMillis = TimeUnit.DAYS.toMillis(30)
    }

    private class CollectionExclusionPredicate(private val collectionMetadataList: List<CollectionMetadata>,
                                       private val usecase: StickerCollectionUsecase)
        : RepositoryHandler {
        override fun shouldUpdate(key: String?): Boolean {

            // A null key carries no collection id, so an update is always requested.
            if (key == null) {
                return true
            }

            // The key is parsed as an integer id; toInt throws on a non-numeric key, and first
            // throws if no metadata in the list has that id.
            val collectionMetadata = collectionMetadataList.first { it.collectionId == key.toInt() }
            return usecase.shouldClear(collectionMetadata)
        }
    }

    /**
     * Each collection is checked on its own; for an unreliable one, its update time is cleared and
     * the repository's removal Completable is merged in.
     */
    private fun clearUnreliableCollections(collectionMetadataList: List<CollectionMetadata>): Completable {
        return Completable.create { emitter ->
            val completableList = collectionMetadataList.map { collectionMetadata ->
                reliabilityChecker.isCollectionReliable(collectionMetadata.collectionId).flatMapCompletable {
                    if (it) {
                        Completable.complete()
                    } else {
                        preferences.clearCollectionUpdateTime(collectionMetadata.collectionId)
                        collectionRepository.removeCollection(collectionMetadata.collectionId)
                    }
                }
            }

            // The merge completes after every check finishes, or at once for an empty list; the
            // first error is passed on through tryOnError.
            Completable.merge(completableList).subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        }
    }

    /**
     * andThen subscribes to the repository only after clearing completes, so a clearing error
     * skips the fetch.
     */
    fun fetchStickerCollections(collectionMetadataList: List<CollectionMetadata>): Observable<List<Resource<StickerCollection>>> =
        clearUnreliableCollections(collectionMetadataList)
            .andThen(
                collectionRepository.getCollections(
                    collectionMetadataList,
                    CollectionExclusionPredicate(collectionMetadataList, this)
                )
            )

    fun removeNotDownloaded(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
        collectionRepository.downloadStickers(collectionNotDownloadedItem.collectionEntity)
    }

    // True if the device country is one of the collection's exclusive country codes
    private fun containsCountryCode(collectionMetadata: CollectionMetadata): Boolean {
        val collectionCode = CountryProvider.getCountry(context)
        // Codes are compared ignoring case, and a null code list gives false.
        return collectionMetadata.exclusiveCountryCodes?.any { it.equals(collectionCode, true) }
            ?: false
    }

    private fun hasNoExclusiveCountries(collectionMetadata: CollectionMetadata): Boolean {
        return collectionMetadata.exclusiveCountryCodes.isNullOrEmpty()
    }

    private fun isVisibleInCountry(collectionMetadata: CollectionMetadata): Boolean {
        return containsCountryCode(collectionMetadata) || hasNoExclusiveCountries(collectionMetadata)
    }

    private fun isUpdateExpired(collectionMetadata: CollectionMetadata): Boolean {
        val collectionUpdateTime = preferences.getCollectionUpdateTime(collectionMetadata.collectionId)
        // For example, a time stored 31 days ago exceeds the 30-day limit, so the collection
        // counts as expired.
        return System.currentTimeMillis() - collectionUpdateTime > collectionExpiryMillis
    }

    /**
     * An expired collection that is limited to other countries is never refreshed, while an
     * unrestricted one needs only to be expired.
     */
    private fun shouldClear(collectionMetadata: CollectionMetadata): Boolean {
        return isUpdateExpired(collectionMetadata)
                && isVisibleInCountry(collectionMetadata)
    }

}
