/*
 * Builds one shared Room database holding market entities, created on first request, and exposes
 * its DAO.
 */
package com.elvalia.magiclib.magiclibdata.data.local.market

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
  entities = [MarketEntity::class],
  version = 1,
  exportSchema = false
)
abstract class MarketDatabase : RoomDatabase() {

  abstract fun getMarketDao(): MarketDao

  companion object {

    /**
     * Volatile makes a built instance visible to every thread, and the lock below serializes
     * construction.
     */
    @Volatile
    private var INSTANCE: MarketDatabase? = null

    fun getInstance(context: Context): MarketDatabase {
      return INSTANCE ?: synchronized(this) {
        // The application context keeps the database from holding onto an Activity. On a version
        // change, tables are dropped and recreated instead of migrated.
        val instance =
          Room.databaseBuilder(
            context.applicationContext,
            MarketDatabase::class.java,
            "market_magic"
          )
            .fallbackToDestructiveMigration()
            .build()
        INSTANCE = instance
        instance
      }
    }
  }
}
