package app.magic2

import com.google.gson.Gson

/**
 * Parses the magic item JSON; a malformed text gives null instead of an exception.
 */
class GsonParser(private val gson: Gson) {

    fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        return try {
            gson.fromJson(json, classOfT)
        } catch (exception: Exception) {
            null
        }
    }
}
