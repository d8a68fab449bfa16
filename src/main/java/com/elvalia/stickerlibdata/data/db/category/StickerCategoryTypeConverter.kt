/*
 * Room type converters that use Gson to store list fields as JSON text and to read them back.
 */
package com.elvalia.stickerlibdata.data.db.category

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.remote.model.LocaleName

internal class StickerCategoryTypeConverter {
    @TypeConverter
    fun collectionMetadataListToJson(collectionMetadataList: List<CollectionMetadata>): String {
        return Gson().toJson(collectionMetadataList)
    }

    @TypeConverter
    fun jsonToCollectionMetadataList(json: String): List<CollectionMetadata> {
        // The TypeToken keeps the element type that generics erase. Without it, Gson would not
        // know to build CollectionMetadata objects.
        val turnsType = object : TypeToken<ArrayList<CollectionMetadata>>() {}.type
        return Gson().fromJson<ArrayList<CollectionMetadata>>(json, turnsType)
    }

    @TypeConverter
    fun localNameListToJson(localeNameList: List<LocaleName>): String {
        return Gson().toJson(localeNameList)
    }

    @TypeConverter
    fun jsonToLocaleNameList(json: String): List<LocaleName> {
        val turnsType = object : TypeToken<List<LocaleName>>() {}.type
        return Gson().fromJson(json, turnsType)
    }

    @TypeConverter
    fun stringListToJson(stringList: List<String>): String {
        // An empty list is stored as an empty string rather than "[]". jsonToStringList turns that
        // empty string back into an empty list.
        return if (stringList.isEmpty()) {
            ""
        } else {
            Gson().toJson(stringList)
        }
    }

    @TypeConverter
    fun jsonToStringList(json: String): List<String> {
        // The empty case is checked first because Gson returns null for empty input. That null
        // would break the non-null return type.
        return if (json.isEmpty()) {
            arrayListOf()
        } else {
            val turnsType = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(json, turnsType)
        }
    }
}
