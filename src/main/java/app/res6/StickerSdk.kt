/*
 * Builds the sticker data graph and exposes it through a small facade. The remote service,
 * database, preferences and remote config feed category, collection and market repositories and
 * their use cases. Everything is wired eagerly when an instance is created. The file cache, the
 * preferences and the local and remote collection sources are shared by the collection and market
 * graphs. Callers read categories, markets and collections as Rx Observables of Resource values
 * and start downloads or mark collections seen with plain calls, while the companion keeps one
 * lazily created shared instance next to independent ones from create.
 */
package app.res6

import android.content.Context
import app.cache.FileCache
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.resource.Resource
import remoteconfig.RemoteConfigController
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.category.AssetCategoryDataSource
import com.elvalia.stickerlibdata.data.asset.collection.AssetCollectionDataSource
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.DBServiceLocator
import com.elvalia.stickerlibdata.data.db.category.LocalCategoryDataSource
import com.elvalia.stickerlibdata.data.db.collection.DataReliabilityChecker
import com.elvalia.stickerlibdata.data.db.collection.LocalCollectionDataSource
import com.elvalia.stickerlibdata.data.db.market.LocalMarketDataSource
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import com.elvalia.stickerlibdata.data.remote.ServiceProvider
import com.elvalia.stickerlibdata.data.remote.category.RemoteCategoryDataSource
import com.elvalia.stickerlibdata.data.remote.collection.RemoteCollectionDataSource
import com.elvalia.stickerlibdata.data.remote.market.RemoteMarketDataSource
import com.elvalia.stickerlibdata.domain.StickerCategoryUsecase
import com.elvalia.stickerlibdata.domain.StickerCollectionUsecase
import com.elvalia.stickerlibdata.domain.StickerMarketUsecase
import com.elvalia.stickerlibdata.repository.category.StickerCategoryRepository
import com.elvalia.stickerlibdata.repository.collection.StickerCollectionRepository
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingCacheController
import com.elvalia.stickerlibdata.repository.collection.fetching.FetchingCacheController
import com.elvalia.stickerlibdata.repository.market.StickerMarketRepository
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingMarketCacheController

/**
 * The constructor is private. getOrCreateInstance returns the shared instance, while
 * create builds an independent one.
 */
class StickerSdk private constructor(context: Context) {

    private val changeSignal = CompositeDisposable()

    /**
     * The application context is kept so a long-lived instance never holds an Activity.
     * create already passes the application context, so context and appContext are the
     * same object there.
     */
    private val appContext: Context = context.applicationContext

    // data
    private val database = DBServiceLocator.getDatabase(context)
    private val remoteConfigController = RemoteConfigController()
    private val stickerService = ServiceProvider.stickerService
    /**
     * The only constructor caller is create, which passes the application context, so these
     * context-based lookups never hold an Activity.
     */
    private val preferences = StickerKeyboardPreferences(context)

    // category
    private val assetCategorySource = AssetCategoryDataSource()
    private val remoteCategorySource = RemoteCategoryDataSource(stickerService)
    private val localCategorySource = LocalCategoryDataSource(database.stickerCategoryDao)
    /**
     * Categories are drawn from three sources, bundled assets, the remote service and the local
     * database, with preferences and remote config passed in alongside.
     */
    private val categoryRepository = StickerCategoryRepository(
        appContext,
        assetCategorySource,
        remoteCategorySource,
        localCategorySource,
        preferences,
        remoteConfigController
    )
    private val categoryUseCase = StickerCategoryUsecase(categoryRepository, preferences)

    // collection
    private val assetStore = FileCache(appContext)
    private val reliabilityChecker = DataReliabilityChecker(database.stickerCollectionDao)
    private val localCollectionSource = LocalCollectionDataSource(database.stickerCollectionDao)
    private val remoteCollectionSource = RemoteCollectionDataSource(stickerService)
    private val assetCollectionSource = AssetCollectionDataSource()
    private val downloadingCache = DownloadingCacheController()
    private val fetchingCache = FetchingCacheController()
    /**
     * assetStore is passed as the file downloader here and again to the market repository, so both
     * graphs write through the same file cache.
     */
    private val collectionRepository = StickerCollectionRepository(
        assetCollectionDataSource = assetCollectionSource,
        remoteCollectionDataSource = remoteCollectionSource,
        localCollectionDataSource = localCollectionSource,
        downloadingCacheController = downloadingCache,
        fetchingCacheController = fetchingCache,
        stickerKeyboardPreferences = preferences,
        fileDownloader = assetStore
    )
    private val collectionUseCase = StickerCollectionUsecase(
        context = appContext,
        collectionRepository = collectionRepository,
        preferences = preferences,
        reliabilityChecker = reliabilityChecker
    )

    // market
    private val fetchingMarketCache = FetchingMarketCacheController()
    private val remoteMarketSource = RemoteMarketDataSource(stickerService)
    private val localMarketSource = LocalMarketDataSource(database.stickerMarketDao)
    /**
     * The market repository reuses the collection and category sources built above instead of
     * building its own, so market downloads and collection fetches work on the same local data.
     */
    private val marketRepository = StickerMarketRepository(
        context = appContext,
        remoteMarketDataSource = remoteMarketSource,
        fileDownloader = assetStore,
        remoteCollectionDataSource = remoteCollectionSource,
        localCollectionDataSource = localCollectionSource,
        localCategoryDataSource = localCategorySource,
        stickerKeyboardPreferences = preferences,
        fetchingMarketCacheController = fetchingMarketCache,
        localMarketDataSource = localMarketSource
    )
    private val marketUseCase = StickerMarketUsecase(marketRepository, preferences)

    /**
     * Only hands the item to the collection use case's removeNotDownloaded, and this class keeps
     * no record of the request.
     */
    fun downloadCollection(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
        collectionUseCase.removeNotDownloaded(collectionNotDownloadedItem)
    }

    /**
     * Calls the market repository directly, so the request does not pass through marketUseCase.
     */
    fun downloadMarketItem(marketItem: StickerMarketEntity) {
        marketRepository.downloadStickers(marketItem)
    }

    fun observeCategories(): Observable<Resource<List<StickerCategory>>> =
        categoryUseCase.fetchCategories()

    /**
     * The name comes from the bundled asset source alone, without the remote or database sources.
     */
    fun getCategoryName(categoryId: String): String =
        assetCategorySource.provideCategoryName(categoryId)

    /**
     * Returns the same controller the market repository was built with, so callers see and share
     * its state.
     */
    fun getFetchingMarketCache(): FetchingMarketCacheController {
        return fetchingMarketCache
    }

    fun observeMarketItems(): Observable<Resource<List<StickerMarketEntity>>> =
        marketUseCase.fetchMarkets()

    /**
     * The metadata list goes unchanged to the collection use case, which returns a list of
     * Resource-wrapped collections.
     */
    fun fetchCollections(collectionMetadataList: List<CollectionMetadata>): Observable<List<Resource<StickerCollection>>> {
        return collectionUseCase.fetchStickerCollections(collectionMetadataList)
    }

    /**
     * Seen flags are kept in the keyboard preferences by collection id, and setNewCollectionSeen
     * below writes to the same store.
     */
    fun isNewCollectionSeen(id: Int): Boolean {
        return preferences.isNewCollectionSeen(id)
    }

    fun setNewCollectionSeen(id: Int) {
        preferences.setNewCollectionSeen(id)
    }

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var instance: StickerSdk? = null

        /**
         * Each call builds a complete new graph, including fresh cache controllers, so its state
         * is not shared with the singleton.
         */
        fun create(context: Context): StickerSdk = StickerSdk(context.applicationContext)

        // Double-checked lazy creation of the shared instance.
        fun getOrCreateInstance(applicationContext: Context): StickerSdk {
            // The first null check skips the lock once the instance exists, and the second one
            // inside the lock stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                // The field is assigned only after create has returned, so no thread can see a
                // half-built instance.
                instance ?: create(applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
