package com.elvalia.stickerlibdata.data.db;

import androidx.room.RoomDatabase;

import com.elvalia.stickerlibdata.data.db.category.StickerCategoryDao;
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionDao;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketDao;

/**
 * Room database holding the sticker category, collection and market tables, with one DAO for each.
 */
public abstract class StickerKeyboardDatabase extends RoomDatabase {

    public abstract StickerCategoryDao getStickerCategoryDao();

    public abstract StickerCollectionDao getStickerCollectionDao();

    public abstract StickerMarketDao getStickerMarketDao();
}
