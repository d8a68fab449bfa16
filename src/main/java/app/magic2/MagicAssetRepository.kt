package app.magic2

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.google.gson.Gson
import io.reactivex.Single

/**
 * The magic styles that ship with the app, used when remote config has none.
 */
class MagicAssetRepository(private val assetJsonReader: AssetJsonReader) {

    /**
     * Reading and parsing run on subscription. A missing asset makes the Single fail, while
     * unparsable or empty JSON gives MagicResponse.empty().
     */
    fun loadMagicData(): Single<MagicResponse> = Single.fromCallable {
        GsonParser(Gson()).fromJson(assetJsonReader.read(ASSET_PATH), MagicResponse::class.java) ?: MagicResponse.empty()
    }

    companion object {
        private const val ASSET_PATH = "magic_items.json"
    }
}
