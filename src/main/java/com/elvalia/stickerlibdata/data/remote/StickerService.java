package com.elvalia.stickerlibdata.data.remote;

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem;

import app.rx.BitmapResultObservable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StickerService {

    @GET("sticker_categories.json")
    public abstract BitmapResultObservable<List<RemoteStickerCategory>> getStickerCategories();

    @GET("sticker_market.json")
    public abstract BitmapResultObservable<List<RemoteStickerMarketItem>> getRemoteStickerMarketItems();

    @GET
    public abstract BitmapResultObservable<RemoteStickerCollection> getCollection(@Url String path);

}
