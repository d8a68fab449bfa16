package app.json

import com.google.gson.Gson

/**
 * Reads JSON text into a model through [gson]; null when the text holds no value.
 */
class JsonParser(private val gson: Gson) {

    /**
     * Gson's exceptions on malformed text propagate from here; GsonParser returns null instead.
     */
    fun <T> fromJson(json: String, classType: Class<T>): T? = gson.fromJson(json, classType)
}
