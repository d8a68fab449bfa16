/*
 * Builds the Room sticker keyboard database once and returns that same instance on later calls. It
 * uses the application context, so no activity is held. When the schema version doesn't match,
 * Room drops and recreates the tables, and the callback then also clears the stored keyboard
 * preferences.
 */
package com.elvalia.stickerlibdata.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elvalia.stickerlibdata.data.preferences.StickerKeyboardPreferences
import androidx.sqlite.db.SupportSQLiteDatabase

internal object DBServiceLocator {
    val DB_NAME = "stickerkeyboardcom.elvalia.stickerlibdata.db"

    private var stickerKeyboardDatabase: StickerKeyboardDatabase? = null

    fun getDatabase(context: Context): StickerKeyboardDatabase {
        // The instance is created on the first call only. Later calls skip the builder and return
        // the stored database.
        if (stickerKeyboardDatabase == null) {
            stickerKeyboardDatabase = Room.databaseBuilder(
                context.applicationContext,
                StickerKeyboardDatabase::class.java,
                DB_NAME
            ).fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    // A destructive migration wipes the tables, so the stored preferences are cleared as well
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        StickerKeyboardPreferences(context.applicationContext).clearAllData()
                    }
                })
                .build()
        }
        return stickerKeyboardDatabase!!
    }
}
