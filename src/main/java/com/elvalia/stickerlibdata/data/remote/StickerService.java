/*
 * Retrofit definitions of three GET requests, each returned as an RxJava Single that emits one
 * parsed result or an error.
 */
package com.elvalia.stickerlibdata.data.remote;

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StickerService {

    @GET("sticker_categories.json")
    public abstract Single<List<RemoteStickerCategory>> getStickerCategories();

    @GET("sticker_market.json")
    public abstract Single<List<RemoteStickerMarketItem>> getRemoteStickerMarketItems();

    @GET
    public abstract Single<RemoteStickerCollection> getCollection(@Url String path);

}
