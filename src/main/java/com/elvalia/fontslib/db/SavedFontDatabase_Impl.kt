package com.elvalia.fontslib.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import font.storage.FontId
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * What Room's compiler makes for SavedFontDatabase: one table saved_font(fontId TEXT PRIMARY KEY).
 */
class SavedFontDatabase_Impl : SavedFontDatabase() {

    private val dao by lazy { SavedFontDao_Impl(this) }

    override fun savedFontDao(): SavedFontDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_font` (`fontId` TEXT NOT NULL, PRIMARY KEY(`fontId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `saved_font`")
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
        openHelper.writableDatabase.execSQL("DELETE FROM `saved_font`")
    }

    companion object {
        const val TABLE = "saved_font"
        private const val IDENTITY_HASH = "5e1f0c3d7a2b4e6f8091a2b3c4d5e6f7"
    }
}

internal class SavedFontDao_Impl(private val db: SavedFontDatabase) : SavedFontDao {

    private fun query(): List<FontId> =
        db.query("SELECT fontId FROM saved_font", null).use { cursor ->
            val ids = mutableListOf<FontId>()
            while (cursor.moveToNext()) ids.add(FontId(cursor.getString(0)))
            ids
        }

    override fun getSavedFonts(): Flowable<List<FontId>> = Flowable.create({ emitter ->
        val observer = object : InvalidationTracker.Observer(SavedFontDatabase_Impl.TABLE) {
            override fun onInvalidated(tables: Set<String>) {
                if (!emitter.isCancelled) emitter.onNext(query())
            }
        }
        db.invalidationTracker.addObserver(observer)
        emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
        emitter.onNext(query())
    }, BackpressureStrategy.LATEST)

    override fun insertFont(fontId: FontId): Completable = Completable.fromAction {
        db.runInTransaction {
            db.compileStatement("INSERT OR REPLACE INTO `saved_font` (`fontId`) VALUES (?)").apply {
                bindString(1, fontId.fontId)
                executeInsert()
            }
        }
    }
}
