/*
 * Declares the sticker collection store: a count of all rows, a count for one id, deletion of one
 * or all, an insert, and live streams of one collection and of downloaded ids.
 */
package com.elvalia.stickerlibdata.data.db.collection;

import io.reactivex.Flowable;

import java.util.List;

public abstract class StickerCollectionDao {

    public abstract int isCollectionExist(int collectionId);

    public abstract int getCollectionCount();

    public abstract void clearStickerCollection(int collectionId);

    public abstract void clearStickerCollections();

    public abstract Flowable<StickerCollectionEntity> getStickerCollection(int collectionId);

    public abstract Flowable<List<Integer>> getDownloadedStickerCollectionIds();

    public abstract void insertCollection(StickerCollectionEntity stickerCollectionEntity);
}
