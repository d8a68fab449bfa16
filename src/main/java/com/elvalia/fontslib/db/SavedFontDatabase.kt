package com.elvalia.fontslib.db

import androidx.room.RoomDatabase

/**
 * Room database of the fonts downloaded from the market (table saved_font). Room builds
 * SavedFontDatabase_Impl, written by hand here since the project has no annotation processor.
 */
abstract class SavedFontDatabase : RoomDatabase() {
    abstract fun savedFontDao(): SavedFontDao
}
