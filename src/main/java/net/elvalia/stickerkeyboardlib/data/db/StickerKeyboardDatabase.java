package net.elvalia.stickerkeyboardlib.data.db;

import androidx.room.RoomDatabase;

import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryDao;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionDao;

/**
 * Room database holding the sticker category and sticker collection tables, with one DAO for each.
 */
public abstract class StickerKeyboardDatabase extends RoomDatabase {

    public abstract StickerCategoryDao getStickerCategoryDao();

    public abstract StickerCollectionDao getStickerCollectionDao();
}
