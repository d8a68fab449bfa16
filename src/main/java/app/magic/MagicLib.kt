/*
 * Wires the magic data stack into one process-wide instance and exposes its load as an Observable
 * of Resource-wrapped MagicResponse. Properties initialise in declaration order, so each piece is
 * built from the ones above it. The JSON parser and asset reader feed the repository along with
 * the market database's local source, and both use cases share that same local source.
 */
package app.magic

import android.content.Context
import app.common.UnitType
import app.magic2.AssetJsonReader
import app.magic2.GsonParser
import app.magic2.MagicAssetRepository
import app.magic.data.MagicDataBundle
import app.magic.data.MagicResponseUseCase
import app.resource.Resource
import com.google.gson.Gson
import com.elvalia.magiclib.magiclibdata.data.local.market.MarketDatabase
import com.elvalia.magiclib.magiclibdata.data.local.market.MarketLocalDataSource
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.elvalia.magiclib.magiclibdata.repository.MagicDataRepository
import io.reactivex.Observable
import magic.MagicResponseLoader

class MagicLib private constructor(context: Context) {

    private val gson = Gson()

    private val apiService = GsonParser(gson)

    private val remoteClient = AssetJsonReader(context)

    private val remoteDataSource = MagicAssetRepository(remoteClient)

    private val remoteFetcher = MagicResponseLoader(apiService)

    private val marketDao = MarketDatabase.getInstance(context).getMarketDao()

    private val localDataSource = MarketLocalDataSource(marketDao)

    private val repository = MagicDataRepository(remoteDataSource, remoteFetcher, localDataSource)

    private val loadUseCase = MagicResponseUseCase(repository, localDataSource)

    private val saveUseCase = MagicDataBundle(repository, localDataSource)

    companion object {
        @Volatile
        private var instance: MagicLib? = null

        // Only the application context is passed in, so the singleton never holds an Activity.
        private fun create(context: Context) = MagicLib(context.applicationContext)

        // Double-checked locking: the volatile read skips the lock once the instance is set, and
        // the second check inside the lock stops two threads from each building an instance.
        fun getOrCreate(context: Context) = instance ?: synchronized(this) {
            instance ?: create(context).also { instance = it }
        }
    }

    fun fetchMagicResponses(): Observable<Resource<MagicResponse>> {
        return loadUseCase.loadMagicItems(UnitType.INSTANCE)
    }
}
