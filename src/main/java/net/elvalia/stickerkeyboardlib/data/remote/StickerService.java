package net.elvalia.stickerkeyboardlib.data.remote;

import io.reactivex.Single;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCategory;
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit API for sticker metadata; requests are relative to the client's configured base URL.
 */
public interface StickerService {
  /**
   * Retrieves the provided json string as remote sticker category object.
   *
   * @return retrieved remote sticker category object.
   */
  @GET("sticker_categories.json")
  Single<List<RemoteStickerCategory>> getStickerCategories();

  /**
   * Retrieves the provided json string as remote sticker collection object.
   *
   * @param url url of the collection json.
   * @return retrieved remote sticker collection object.
   */
  @GET
  Single<RemoteStickerCollection> getCollection(@Url String url);
}
