/*
 * Declares the sticker market store: a live stream of all entries, inserts of one or many, and
 * deletion of every entry.
 */
package com.elvalia.stickerlibdata.data.db.market;

import io.reactivex.Flowable;

import java.util.List;

public abstract class StickerMarketDao {

    public abstract Flowable<List<StickerMarketEntity>> getStickerMarketEntities();

    public abstract void insertMarketEntity(StickerMarketEntity stickerMarketEntity);

    public abstract void insertMarketEntities(List<StickerMarketEntity> stickerMarketEntities);

    public abstract void clearStickerMarketEntities();
}
