/*
 * Stores list-valued Room columns as JSON text with Gson and reads them back. Room picks each
 * method by its parameter and return types, so each pair must stay inverse.
 */
package com.elvalia.stickerlibdata.data.db.market

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

class MarketTypeConverter {
    @TypeConverter
    fun collectionMetadataListToJson(collectionMetadataList: List<CollectionMetadata>): String {
        return Gson().toJson(collectionMetadataList)
    }

    @TypeConverter
    fun jsonToCollectionMetadataList(json: String): List<CollectionMetadata> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CollectionMetadata objects instead of generic maps.
        val turnsType = object : TypeToken<ArrayList<CollectionMetadata>>() {}.type
        return Gson().fromJson<ArrayList<CollectionMetadata>>(json, turnsType)
    }

    @TypeConverter
    fun jsonToStringList(json: String): List<String> {
        // An empty column reads back as an empty list, matching stringListToJson, which writes an
        // empty list as "" rather than "[]".
        return if (json.isEmpty()) {
            arrayListOf()
        } else {
            val turnsType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(json, turnsType)
        }
    }

    @TypeConverter
    fun stringListToJson(stringList: List<String>): String {
        return if (stringList.isEmpty()) {
            ""
        } else {
            Gson().toJson(stringList)
        }
    }
}
