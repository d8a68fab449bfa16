/*
 * Lazily builds the saved-font Room database, named after the app package, and returns the cached
 * instance on every later call.
 */
package font.storage

import android.content.Context
import androidx.room.Room
import com.elvalia.fontslib.db.SavedFontDatabase

/**
 * Instance creator for [SavedFontDatabase]
 */
class FontDatabaseProvider {

    companion object {

        val instance = FontDatabaseProvider()

        /**
         * Shared by all provider instances; only the context from the first call is used to build
         * it.
         */
        private var database: SavedFontDatabase? = null
    }

    fun getDatabase(context: Context): SavedFontDatabase {
        if (database == null) {
            // With destructive fallback, a schema version change that has no migration wipes the
            // saved fonts.
            database =
                Room.databaseBuilder(context, SavedFontDatabase::class.java, "${context.packageName}_saved_font_db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
        return database!!
    }
}
