package com.elvalia.stickerlibdata.repository.collection

import android.annotation.SuppressLint
import app.cache.FileCache
import policy.RepositoryHandler
import app.resource.Resource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.collection.AssetCollectionDataSource
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.collection.LocalCollectionDataSource
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import sticker.matching.AppTypeMatcher
import app.error.reporting.ErrorReporter
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.data.remote.collection.RemoteCollectionDataSource
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingCacheController
import com.elvalia.stickerlibdata.repository.collection.fetching.FetchingCacheController

/**
 * Merges four sources for each collection into one state and drives the remote fetch and sticker
 * downloads, recording their progress in the fetching and downloading caches.
 */
class StickerCollectionRepository(

    private val assetCollectionDataSource: AssetCollectionDataSource,

    private val remoteCollectionDataSource: RemoteCollectionDataSource,

    private val localCollectionDataSource: LocalCollectionDataSource,

    private val downloadingCacheController: DownloadingCacheController,

    private val fetchingCacheController: FetchingCacheController,

    private val stickerKeyboardPreferences: StickerKeyboardPreferences,

    private val fileDownloader: FileCache
) {

    /**
     * Get sticker collection from [collectionMetadataList] by combining multiple data sources;
     * Asset collection, Local collection, Fetching cache and Downloading cache.
     * Collections which are not fetched yet are then fetched with the given [RepositoryHandler].
     */
    fun getCollections(
        collectionMetadataList: List<CollectionMetadata>,
        repositoryHandler: RepositoryHandler
    ): Observable<List<Resource<StickerCollection>>> {

        // On an empty list nothing is emitted and no fetch starts, so subscribers receive no value
        // at all.
        return Observable.create { emitter ->

            if (collectionMetadataList.isEmpty()) return@create

            //Create stickerCollection observable for each metadata
            val observableSequentialList = arrayListOf<Observable<out Resource<out StickerCollection?>>>().apply {
                // Each metadata adds four sources in a fixed order. With 3 collections the list
                // holds 12 entries, and indices 0 to 3 belong to the first one. Reordering these
                // adds changes which index holds which source. combineLatest emits only after
                // every entry has emitted at least once.
                for (collectionMetadata in collectionMetadataList) {
                    add(assetCollectionDataSource.getStickerCollection(collectionMetadata.collectionId))
                    add(localCollectionDataSource.getStickerCollection(collectionMetadata.collectionId).toObservable())
                    add(fetchingCacheController.getStickerCollection(collectionMetadata.collectionId))
                    add(downloadingCacheController.getStickerCollection(collectionMetadata.collectionId))
                }
            }

            //Create latest result by combining each observables
            val combinedDisposable = Observable.combineLatest(observableSequentialList, StickerCollectionCombiner())
                .subscribeOn(Schedulers.io())
                .subscribe({ collectionList ->
                    emitter.onNext(collectionList)
                }, { throwable ->
                    emitter.onError(throwable)
                })
            emitter.setDisposable(combinedDisposable)

            //Fetch every not cached stickerCollection
            fetchStickerCollections(collectionMetadataList, repositoryHandler)
        }
    }

    /**
     * Remove collection by collectionId
     */
    fun removeCollection(collectionId: Int): Completable {
        // Only the local copy is removed. This method leaves the fetching and downloading caches
        // unchanged.
        return localCollectionDataSource.removeStickerCollection(collectionId)
    }

    /**
     * Wall-clock milliseconds, stored per collectionId.
     */
    fun updateCollectionTime(stickerCollectionEntity: StickerCollectionEntity) {
        stickerKeyboardPreferences.setCollectionUpdateTime(
            stickerCollectionEntity.collectionId,
            System.currentTimeMillis()
        )
    }

    /**
     * Fetches remote collections which are not fetched yet and saves them locally.
     */
    @SuppressLint("CheckResult")
    fun fetchStickerCollections(
        collectionMetadataList: List<CollectionMetadata>,
        repositoryHandler: RepositoryHandler
    ) {
        // Ids already in the fetching cache are skipped. setLoading runs before the request, so a
        // call made while a fetch is in flight passes over that id. flatMapSingle lets fetches run
        // concurrently, and results arrive in completion order.
        Observable.fromIterable(collectionMetadataList)
            .filter { collectionMetadata ->
                //Check fetching cache if it fetches previously
                return@filter !fetchingCacheController.containsCollection(collectionMetadata.collectionId)
            }
            .filter { collectionMetadata ->
                //Filter with RepositoryHandler
                return@filter filterByRepositoryHandler(repositoryHandler, collectionMetadata)
            }
            .doOnNext { collectionMetadata ->
                //Create loading state for fetching
                fetchingCacheController.setLoading(collectionMetadata.collectionId)
            }.flatMapSingle { collectionMetadata ->
                //Fetch remote sticker collection
                remoteCollectionDataSource
                    .fetchCollection(collectionMetadata)
                    //Catch error and create empty collection
                    .onErrorReturn {

                        //Error
                        fetchingCacheController.setError(collectionMetadata.collectionId, it)

                        //Create empty
                        RemoteStickerCollection.empty()
                    }
            }
            //Check for success collection, ignore empty/error stickerCollection
            .filter { filterCollectionSuccess(it) }
            //Map it to StickerCollectionEntity
            .map { mapCollectionToEntity(it) }
            //Check for empty state and fetch next if applicable
            .filter { stickerCollectionEntity ->
                return@filter filterCollectionEntity(stickerCollectionEntity)
            }
            //Save stickerCollection
            .flatMapSingle { stickerCollectionEntity ->
                localCollectionDataSource
                    .saveCollection(stickerCollectionEntity)
                    .map { mapSavedEntity(stickerCollectionEntity, it) }
            }
            //Emit success state
            .doOnNext { stickerCollection ->
                fetchingCacheController.setSuccess(stickerCollection.collectionId, stickerCollection.collectionStickers.size)
            }
            .subscribeOn(Schedulers.io())
            //Update collection time and log errors
            .subscribe({
                // The time is recorded only after the collection has been saved locally.
                updateCollectionTime(it)
            }, {
                // Fetch errors are turned into empty collections earlier in the chain. An error
                // that reaches here, for example from saving, ends the stream, and the remaining
                // collections are not saved.
                logError(it)
            })
    }

    /**
     * Downloads stickers of stickerCollection
     */
    @SuppressLint("CheckResult")
    fun downloadStickers(stickerCollectionEntity: StickerCollectionEntity) {

        //Check if it loads previously
        if (downloadingCacheController.containsCollection(stickerCollectionEntity.collectionId)) return

        //Create loading state
        var totalDownloadedSticker = 0
        // The count starts at 0 and rises by one per finished sticker. For 10 stickers, progress
        // reports 0 and then 1 to 10.
        downloadingCacheController.setLoading(stickerCollectionEntity, totalDownloadedSticker)

        //Start downloading stickers
        val collectionCreator = Observable.just(Unit).flatMapIterable {
            // Downloads run concurrently. toList gathers the stickers in completion order, which
            // can differ from collectionStickers. A single failed download fails the whole
            // collection and goes to setError.
            stickerCollectionEntity.collectionStickers
        }.flatMapSingle { localSticker ->
            //Download sticker and convert it to absolute path
            fileDownloader.download(localSticker.stickerUrl).map { file -> file.absolutePath }
                //Handle result of sticker download state
                .doOnSuccess { filePath ->
                    totalDownloadedSticker++
                    downloadingCacheController.setLoading(
                        stickerCollectionEntity,
                        totalDownloadedSticker
                    )
                }.map { filePath ->
                    localSticker.filePath = filePath
                    // This sets filePath on the same sticker object held in
                    // stickerCollectionEntity.collectionStickers.
                    localSticker
                }
        }
        //Merge all parallel download operations and wait until it is completed
        val stickerObservable = collectionCreator.toList()

        //After all stickers downloaded, save stickerCollection state
        stickerObservable
            //Convert [LocalSticker] list -> to [StickerCollectionEntity]
            .map { localStickerCollectionList ->
                mapToCollectionEntity(stickerCollectionEntity, localStickerCollectionList)
            }
            //Save collection entity to db.
            .flatMap { localStickerCollection ->
                localStickerCollection.isDownloaded = 1
                // The flag is set before saving, so the stored row is marked as downloaded.
                localCollectionDataSource.saveCollection(localStickerCollection)
                    .map { savedEntity ->
                        mapSavedEntity(localStickerCollection, savedEntity)
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ collection ->
                //Success
                downloadingCacheController.setSuccess(collection)
            }, { throwable ->
                //Error
                downloadingCacheController.setError(stickerCollectionEntity, throwable)
            })
    }


    private fun filterByRepositoryHandler(repositoryHandler: RepositoryHandler, collectionMetadata: CollectionMetadata) =
        repositoryHandler.shouldUpdate(collectionMetadata.collectionId.toString())

    private fun filterCollectionSuccess(remoteStickerCollection: RemoteStickerCollection) = !remoteStickerCollection.isEmpty()

    private fun mapCollectionToEntity(remoteStickerCollection: RemoteStickerCollection) =
        StickerCollectionMapper.toEntity(remoteStickerCollection)

    private fun filterCollectionEntity(stickerCollectionEntity: StickerCollectionEntity) =
        AppTypeMatcher.containsAppType(stickerCollectionEntity.availableAppTypes)

    // The saved row id is not needed; the saved entity itself is passed on.
    private fun mapSavedEntity(stickerCollectionEntity: StickerCollectionEntity, savedId: Int) = stickerCollectionEntity

    private fun logError(throwable: Throwable) = ErrorReporter.reportError(throwable)

    private fun mapToCollectionEntity(stickerCollectionEntity: StickerCollectionEntity, localStickers: List<LocalSticker>) =
        stickerCollectionEntity.apply { collectionStickers = localStickers }
}
