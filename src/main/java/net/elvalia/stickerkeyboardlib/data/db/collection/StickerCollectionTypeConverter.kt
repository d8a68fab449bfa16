/*
 * Converts the entity's list fields to JSON strings and back with Gson. There is one pair of
 * methods for each element type: LocalSticker, String and LocaleName.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName

class StickerCollectionTypeConverter {

    fun stickerListToJson(stickerList: List<LocalSticker>): String {
        // A new Gson instance is built on every call, so conversions share no state.
        return Gson().toJson(stickerList)
    }

    fun jsonToStickerList(json: String): List<LocalSticker> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds LocalSticker objects instead of untyped maps.
        val converterToken = object : TypeToken<List<LocalSticker>>() {}
        return Gson().fromJson(json, converterToken.type)
    }

    fun stringListToJson(stringList: List<String>): String {
        return Gson().toJson(stringList)
    }

    fun jsonToStringList(json: String): List<String> {
        val converterToken = object : TypeToken<List<String>>() {}
        return Gson().fromJson(json, converterToken.type)
    }

    fun localNameListToJson(localeNameList: List<LocaleName>): String {
        return Gson().toJson(localeNameList)
    }

    fun jsonToLocaleNameList(json: String): List<LocaleName> {
        val converterToken = object : TypeToken<List<LocaleName>>() {}
        return Gson().fromJson(json, converterToken.type)
    }

}
