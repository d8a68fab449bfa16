/*
 * Builds the Room database on the first getDatabase call and hands back the same cached instance
 * on each later call. When a migration is missing, Room drops and rebuilds the tables instead of
 * failing. The callback then also clears the library's stored preferences, so both stores start
 * empty together.
 */
package net.elvalia.stickerkeyboardlib.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences

object DBServiceLocator {

    const val DB_NAME = "stickerkeyboardnet.elvalia.stickerkeyboardlib.db"

    private var stickerKeyboardDatabase: StickerKeyboardDatabase? = null

    fun getDatabase(context: Context): StickerKeyboardDatabase {
        if (stickerKeyboardDatabase == null) {
            stickerKeyboardDatabase = Room
                .databaseBuilder(
                    context.applicationContext,
                    StickerKeyboardDatabase::class.java,
                    DB_NAME
                )
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        // Uses the application context, as the builder does, so the callback does
                        // not hold on to whatever context was passed in.
                        StickerKeyboardPreferences(context.applicationContext).clearAllData()
                    }
                })
                .build()
        }
        return stickerKeyboardDatabase!!
    }
}
