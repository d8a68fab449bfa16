/*
 * Converts list fields to and from JSON strings with Gson so Room can store them in single text
 * columns; each method creates a new Gson instance.
 */
package net.elvalia.stickerkeyboardlib.data.db.category

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName

class StickerCategoryTypeConverter {
    @TypeConverter
    fun collectionMetadataListToJson(collectionMetadataList: List<CollectionMetadata>): String =
        Gson().toJson(collectionMetadataList)

    @TypeConverter
    fun jsonToCollectionMetadataList(json: String): List<CollectionMetadata> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // CollectionMetadata objects rather than untyped maps.
        val listType = object : TypeToken<List<CollectionMetadata>>() {}.type
        return Gson().fromJson(json, listType)
    }

    /**
     * An empty list is stored as an empty string rather than "[]", and jsonToStringList maps that
     * empty string back to an empty list; listOf("a","b") is stored as ["a","b"] and reads back
     * unchanged.
     */
    @TypeConverter
    fun stringListToJson(stringList: List<String>): String {
        return if (stringList.isEmpty()) {
            ""
        } else {
            Gson().toJson(stringList)
        }
    }

    @TypeConverter
    fun jsonToStringList(json: String): List<String> {
        return if (json.isEmpty()) {
            arrayListOf()
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, listType)
        }
    }

    @TypeConverter
    fun localNameListToJson(localeNameList: List<LocaleName>): String =
        Gson().toJson(localeNameList)

    @TypeConverter
    fun jsonToLocaleNameList(json: String): List<LocaleName> {
        val listType = object : TypeToken<List<LocaleName>>() {}.type
        return Gson().fromJson(json, listType)
    }
}
