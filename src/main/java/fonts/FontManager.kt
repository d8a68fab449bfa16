/*
 * Provides one entry point per process for fonts. It builds a typeface cache, a download manager,
 * the saved-font database and the preferences, and wires them into a list repository and a market
 * repository that share them. Font list and detail calls go to the list repository; market listing
 * and downloads go to the market repository. downloadFonts starts one download stream per font and
 * zips them, so each combined result waits for a new response from every download.
 */
package fonts

import android.content.Context
import app.fonts.repository.FontRepository
import app.resource.Resource
import com.elvalia.fontslib.db.SavedFontDatabase
import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.loader.typeface.FontTypeFaceLoader
import com.elvalia.fontslib.loader.typeface.TypefaceCache
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.fontslib.model.FontDetailResponse
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.fontslib.preferences.FontMarketPreferences
import com.elvalia.fontslib.repository.FontListRepository
import com.elvalia.fontslib.repository.FontMarketRepository
import font.fetch.FontDownloadManager
import font.fetch.FontDownloadResult
import font.storage.FontDatabaseProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The constructor is private, so instances are created only through getOrCreate.
 */
class FontManager private constructor(context: Context) {

    private val appContext = context.applicationContext
    private val disposables = CompositeDisposable()

    private val fontFileStore: FontRepository = FontRepository(context)
    private val fontCache = TypefaceCache()
    private val fontStorage = FontDownloadManager(context)
    private val typefaceLoader = FontTypeFaceLoader(fontCache, fontStorage)
    private val savedFontDatabase:SavedFontDatabase = FontDatabaseProvider.instance.getDatabase(appContext)
    private val marketPreferences: FontMarketPreferences = FontMarketPreferences(savedFontDatabase)

    private val fontListRepository = FontListRepository(
        fontFileStore,
        typefaceLoader,
        marketPreferences
    )

    private val marketRepository = FontMarketRepository(
        fontCache,
        fontStorage,
        marketPreferences,
        fontFileStore
    )


    companion object {
        // Volatile lets the unlocked first read see an instance published by another thread.
        @Volatile
        var instance: FontManager? = null

        fun getOrCreate(context: Context): FontManager {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // saw null from each building a manager.
            return instance ?: synchronized(this) {
                instance ?: create(context).apply {
                    instance = this
                }
            }
        }

        private fun create(context: Context): FontManager {
            // Using the application context keeps the singleton from holding on to an Activity.
            return FontManager(context.applicationContext)
        }
    }


    fun fetchFontList(): Observable<Resource<List<FontItem>>> {
        return fontListRepository.fetchFonts()
    }

    fun fetchMarketList(): Observable<Resource<List<MarketItem>>> {
        return marketRepository.fetchMarket()
    }

    fun fetchFontDetail(fontDetailRequest: FontDetailRequest): Observable<Resource<FontDetailResponse>> {
        return fontListRepository.fetchFontDetail(fontDetailRequest)
    }

    fun downloadFonts(fontItems: List<FontItem>): Observable<FontDownloadResult> {
        val observableSources: List<Observable<FontDownloadResponse>> =
            fontItems.map { fontItem: FontItem ->
                marketRepository.downloadFont(
                    fontItem
                )
            }

        // Zip pairs the nth response of every source, completes when any source completes, and
        // completes without emitting if fontItems is empty.
        return Observable.zip(
            observableSources,
            DownloadResultsMapper()
        )
    }

}
