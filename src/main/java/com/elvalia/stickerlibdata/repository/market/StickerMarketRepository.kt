/*
 * Exposes sticker market items as a live stream built from locally stored market entities and
 * downloaded collection ids, and refreshes that local store from the remote market when the
 * handler allows it. Remote items are filtered by app type, then by country, mapped to entities
 * and saved, so they reach subscribers only through the local stream. downloadStickers fetches
 * every collection of one market item, downloads each sticker file, saves the collection and marks
 * its category downloaded. Progress and outcome of that download are stored in
 * fetchingMarketCacheController under the market's marketGroupId, which also keeps a second
 * download of a market from starting while one is loading.
 */
package com.elvalia.stickerlibdata.repository.market

import android.content.Context
import sticker.matching.AppTypeMatcher
import com.elvalia.stickerlibdata.data.db.category.LocalCategoryDataSource
import com.elvalia.stickerlibdata.data.db.collection.LocalCollectionDataSource
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.data.db.market.LocalMarketDataSource
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.data.remote.collection.RemoteCollectionDataSource
import com.elvalia.stickerlibdata.data.remote.market.RemoteMarketDataSource
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem
import com.elvalia.stickerlibdata.repository.collection.StickerCollectionMapper
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingData
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingMarketCacheController
import locale.CountryProvider
import app.cache.FileCache
import policy.RepositoryHandler
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.resource.Resource
import java.util.concurrent.atomic.AtomicInteger

class StickerMarketRepository(
    private val context: Context,
    private val remoteMarketDataSource: RemoteMarketDataSource,
    internal val fileDownloader: FileCache,
    private val remoteCollectionDataSource: RemoteCollectionDataSource,
    internal val localCollectionDataSource: LocalCollectionDataSource,
    internal val localCategoryDataSource: LocalCategoryDataSource,
    private val stickerKeyboardPreferences: StickerKeyboardPreferences,
    internal val fetchingMarketCacheController: FetchingMarketCacheController,
    internal val localMarketDataSource: LocalMarketDataSource
) {

    /**
     * The returned stream only ever emits success values; failures of either the local or the
     * remote chain are swallowed, so subscribers never see an error or completion from it.
     */
    fun getStickerMarketItems(
        repositoryHandler: RepositoryHandler
    ): Observable<Resource<List<StickerMarketEntity>>> {
        return Observable.create { emitter: ObservableEmitter<Resource<List<StickerMarketEntity>>> ->

            val localMarketObservable = localMarketDataSource.getStickerMarketEntities()
                .distinctUntilChanged()

            val downloadedCollectionIdsObservable = localCollectionDataSource
                .getDownloadedStickerCollectionIds()
                .distinctUntilChanged()

            val disposables = CompositeDisposable()
            // Putting the composite on the emitter makes disposing the returned observable cancel
            // both the local subscription and any remote refresh still running.
            emitter.setDisposable(disposables)

            // combineLatest emits nothing until both the market entities and the downloaded ids
            // have produced a value, then re-emits whenever either changes.
            disposables.add(Flowable.combineLatest(
                localMarketObservable,
                downloadedCollectionIdsObservable,
                DownloadedStateMarker()
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Each combined list is wrapped as a success resource; an error in either
                        // source ends this subscription without notifying the emitter.
                        emitter.onNext(Resource.success(it))
                    },
                    {
                        // Errors of the local stream are ignored.
                    }
                ))

            // Passing null asks the handler whether a refresh is due; when it says no, only cached
            // local data is emitted.
            val shouldLoadRemote = repositoryHandler.shouldUpdate(null)
            if (shouldLoadRemote) {
                disposables.add(remoteMarketDataSource.fetchRemoteMarketItems()
                    .map {
                        filterByAppTypes(it)
                    }
                    .map {
                        filterByCountry(it)
                    }
                    .map { items ->
                        items.map { StickerMarketEntityMapper.toEntity(it) }
                    }
                    .flatMapCompletable {
                        localMarketDataSource.saveStickerMarketEntities(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // The update time is written only after the save completes, so a
                            // failed fetch or save leaves the previous time in place.
                            stickerKeyboardPreferences.setMarketServiceUpdateTime(System.currentTimeMillis())
                        },
                        {
                            // Errors of the remote update are ignored.
                        }
                    ))
            }
        }
    }

    /**
     * Keeps only the items whose category is available for the matching app types.
     */
    internal fun filterByAppTypes(list: List<RemoteStickerMarketItem>): List<RemoteStickerMarketItem> {
        // An item is kept when AppTypeMatcher.containsAppType returns true for its category's
        // availableAppTypes.
        return list.filter {
            AppTypeMatcher.containsAppType(
                it.remoteStickerCategory.availableAppTypes
            )
        }
    }

    /**
     * Keeps only the items that have a collection without country restriction
     * or one exclusive to the current country.
     */
    internal fun filterByCountry(list: List<RemoteStickerMarketItem>): List<RemoteStickerMarketItem> {
        val country = CountryProvider.getCountry(context)
        return list.filter {
            // An item is kept if its metadata list is empty, if any collection has no exclusive
            // country codes, or if any collection lists the current country; with collections
            // exclusive to "DE" and "FR", it is kept for "FR" and dropped for "US".
            var hasDefaultCollection =
                it.remoteStickerCategory.collectionMetadataList.isNullOrEmpty()
            for (metadata in it.remoteStickerCategory.collectionMetadataList) {
                metadata.exclusiveCountryCodes.let {
                    if (it.isNullOrEmpty()) {
                        hasDefaultCollection = true
                    }
                }
                metadata.exclusiveCountryCodes?.forEach {
                    if (it == country) {
                        hasDefaultCollection = true
                    }
                }
            }
            hasDefaultCollection
        }
    }

    /**
     * Stores the current time under the collection's id; the download flow calls it just before
     * saving the collection.
     */
    internal fun updateCollectionTime(entity: StickerCollectionEntity) {
        stickerKeyboardPreferences.setCollectionUpdateTime(
            entity.collectionId, System.currentTimeMillis()
        )
    }

    fun downloadStickers(marketItem: StickerMarketEntity) {
        // Counts downloaded files across all collections of this market and is never reset per
        // collection.
        var totalDownloadedSticker = 0
        // Each collection counts here once it is saved or has failed; a failure is kept.
        val settledCollections = AtomicInteger()
        var failure: Throwable? = null
        val marketId = marketItem.marketGroupId
        // A market whose stored result is still loading is skipped; a stored success or error lets
        // a new download start.
        if (fetchingMarketCacheController.hasMarket(marketId)) {
            val result = fetchingMarketCacheController.getResult(marketId)
            if (result != null) {
                if (result.isLoading) {
                    return
                }
            }
        }

        // With no collections, success with zero counts is stored at once and nothing is fetched.
        if (marketItem.collectionMetadataList.isEmpty()) {
            fetchingMarketCacheController.putResult(
                marketId,
                Resource.success(FetchingData(marketId, totalDownloadedSticker, 0))
            )
            return
        }

        // Loading with zero progress is stored before any fetch, which also arms the guard above
        // against a repeat call.
        fetchingMarketCacheController.putResult(
            marketId,
            Resource.loading(FetchingData(marketId, totalDownloadedSticker, 0))
        )

        Observable.fromIterable(marketItem.collectionMetadataList)
            .flatMapSingle {
                remoteCollectionDataSource.fetchCollection(it)
                    .onErrorReturn { throwable ->
                        failure = throwable
                        settledCollections.incrementAndGet()
                        fetchingMarketCacheController.putResult(
                            marketId, Resource.error(FetchingData(marketId, totalDownloadedSticker, 0), throwable)
                        )
                        // Returning an empty collection keeps the other collections going; this
                        // failed one has already counted as settled and stored its error, and the
                        // empty result is filtered out before mapping.
                        RemoteStickerCollection.empty()
                    }
            }
            .filter { it.isEmpty().not() }
            .map {
                // The mapped entity's collectionStickers are what the inner chain downloads one
                // file at a time.
                StickerCollectionMapper.toEntity(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { entity ->
                    Observable.fromIterable(entity.collectionStickers)
                        .flatMapSingle { localSticker ->
                            fileDownloader.download(localSticker.stickerUrl)
                                .doOnSuccess {
                                    // The downloaded count is cumulative over the market while the
                                    // total is the current collection's size; after a first
                                    // collection of 5 stickers, the first file of a second
                                    // collection of 3 reports 6 with total 3.
                                    totalDownloadedSticker++
                                    fetchingMarketCacheController.putResult(
                                        marketId,
                                        Resource.loading(
                                            FetchingData(marketId, totalDownloadedSticker, entity.collectionStickers.size)
                                        )
                                    )
                                }
                                .map {
                                    // The local file path is set on the sticker so the saved
                                    // collection refers to the downloaded file.
                                    localSticker.filePath = it.absolutePath
                                    localSticker
                                }
                        }
                        .toList()
                        .map { _ ->
                            entity.apply { isDownloaded = 1 }
                        }
                        .flatMap {
                            // The update time is written before the save runs, so it stays updated
                            // even if the save then fails.
                            updateCollectionTime(it)
                            localCollectionDataSource.saveCollection(it)
                        }
                        .flatMapCompletable {
                            // The category is marked by the market's group id once for each
                            // collection that saves.
                            localCategoryDataSource.markCategoryDownloaded(marketItem.marketGroupId)
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                // Each collection reports its own error at once, but success is
                                // stored only by the last collection to settle, and only if none
                                // failed; else that last one stores the failure again.
                                if (settledCollections.incrementAndGet() == marketItem.collectionMetadataList.size) {
                                    // On success, the stored counts are the cumulative downloads
                                    // and the sticker count of whichever collection settled last.
                                    fetchingMarketCacheController.putResult(
                                        marketId,
                                        failure?.let { Resource.error(FetchingData(marketId, totalDownloadedSticker, 0), it) }
                                            ?: Resource.success(FetchingData(marketId, totalDownloadedSticker, entity.collectionStickers.size))
                                    )
                                }
                            },
                            {
                                // A download or save failure also counts as settled and stores its
                                // error right away; if it settles last, that error remains the
                                // stored result.
                                failure = it
                                settledCollections.incrementAndGet()
                                fetchingMarketCacheController.putResult(
                                    marketId, Resource.error(FetchingData(marketId, totalDownloadedSticker, 0), it)
                                )
                            }
                        )
                },
                {
                    // An error in the outer fetch stream stores an error result without counting a
                    // collection as settled.
                    fetchingMarketCacheController.putResult(
                        marketId, Resource.error(FetchingData(marketId, totalDownloadedSticker, 0), it)
                    )
                }
            )
    }
}
