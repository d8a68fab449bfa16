package com.elvalia.magiclib.magiclibdata.data.local.market

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * What Room's compiler makes for MarketDatabase: one table market_magic(styleId TEXT PRIMARY KEY).
 */
class MarketDatabase_Impl : MarketDatabase() {

    private val dao by lazy { MarketDao_Impl(this) }

    override fun getMarketDao(): MarketDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_magic` (`styleId` TEXT NOT NULL, PRIMARY KEY(`styleId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `market_magic`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), TABLE)

    override fun clearAllTables() {
        assertNotMainThread()
        openHelper.writableDatabase.execSQL("DELETE FROM `market_magic`")
    }

    companion object {
        const val TABLE = "market_magic"
        private const val IDENTITY_HASH = "7c2a91d04e5b36f8a1c0d2e3f4b5a697"
    }
}

internal class MarketDao_Impl(private val db: MarketDatabase) : MarketDao {

    private fun query(): List<MarketEntity> =
        db.query("SELECT styleId FROM market_magic", null).use { cursor ->
            val items = mutableListOf<MarketEntity>()
            while (cursor.moveToNext()) items.add(MarketEntity(cursor.getString(0)))
            items
        }

    override fun getCount(): Int = db.query("SELECT COUNT(*) FROM market_magic", null).use { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    override fun observeAll(): Flowable<List<MarketEntity>> = Flowable.create({ emitter ->
        val observer = object : InvalidationTracker.Observer(MarketDatabase_Impl.TABLE) {
            override fun onInvalidated(tables: Set<String>) {
                if (!emitter.isCancelled) emitter.onNext(query())
            }
        }
        db.invalidationTracker.addObserver(observer)
        emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
        emitter.onNext(query())
    }, BackpressureStrategy.LATEST)
}
