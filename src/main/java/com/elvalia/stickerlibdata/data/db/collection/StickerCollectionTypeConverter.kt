/*
 * Gives Room paired functions that turn each list column type into a JSON string and back. Each
 * call builds a new Gson. Room picks a converter by its parameter and return types, so each pair
 * must match the entity's column types.
 */
package com.elvalia.stickerlibdata.data.db.collection

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvalia.stickerlibdata.data.remote.model.LocaleName

class StickerCollectionTypeConverter {
    @TypeConverter
    fun stringListToJson(stringList: List<String>): String {
        return Gson().toJson(stringList)
    }

    @TypeConverter
    fun jsonToStringList(json: String): List<String> {
        // The anonymous TypeToken subclass keeps List<String> at runtime despite generic erasure.
        val turnsType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(
            json,
            turnsType
        )
    }

    @TypeConverter
    fun localNameListToJson(localeNameList: List<LocaleName>): String {
        return Gson().toJson(localeNameList)
    }

    @TypeConverter
    fun jsonToLocaleNameList(json: String): List<LocaleName> {
        val turnsType = object : TypeToken<List<LocaleName>>() {}.type
        return Gson().fromJson(
            json,
            turnsType
        )
    }

    @TypeConverter
    fun stickerListToJson(stickerList: List<LocalSticker>): String {
        return Gson().toJson(stickerList)
    }

    @TypeConverter
    fun jsonToStickerList(json: String): List<LocalSticker> {
        // Without this element type, Gson would not build the elements as LocalSticker objects.
        val turnsType = object : TypeToken<List<LocalSticker>>() {}.type
        return Gson().fromJson(
            json,
            turnsType
        )
    }
}
