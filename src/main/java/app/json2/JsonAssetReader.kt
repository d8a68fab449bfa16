package app.json2

import android.content.Context
import app.json.JsonParser
import app.jsonresource.JsonResource
import com.elvalia.japperlib.data.exceptions.EmptyJsonException
import com.elvalia.japperlib.data.exceptions.InvalidJsonFileException
import com.elvalia.japperlib.data.exceptions.JsonReadException
import com.elvalia.japperlib.data.exceptions.UncompatibleJsonTypeException
import app.rx.n_2
import app.rx.o_2
import java.io.IOException

/**
 * Reads JSON files from the app's assets and converts them through gsonConverter into JsonResource
 * values.
 */
class JsonAssetReader(appContext: Context, val gsonConverter: JsonParser) {
    val assets = appContext.assets

    fun <JsonModel> loadJson(
        jsonPath: String, classType: Class<JsonModel>
    ): n_2<JsonResource<JsonModel?>> {
        return n_2.t<JsonResource<JsonModel?>> { emitter ->
            emitJson(jsonPath, classType, emitter)
        }
    }

    private fun <JsonModel> emitJson(
        jsonPath: String,
        classType: Class<JsonModel>,
        emitter: o_2<JsonResource<JsonModel?>>
    ) {
        // A loading resource with null data always goes out first, before any check runs.
        emitter.e(JsonResource.loading(null))

        // Check is json
        checkJsonExtension(emitter, jsonPath)

        // Json content reading
        val json = readAssetText(jsonPath)

        // isNullOrEmpty sends both null (an unreadable asset) and empty text here.
        // checkJsonContent tells them apart: null becomes JsonReadException, empty text becomes
        // EmptyJsonException.
        if (json.isNullOrEmpty()) {
            // Check json content
            checkJsonContent(emitter, json, jsonPath)
        } else {
            // To model type
            val jsonResponse = gsonConverter.fromJson(json, classType)

            // A null from fromJson is reported as UncompatibleJsonTypeException. Any non-null
            // model counts as success.
            if (jsonResponse == null) {
                // Check json response
                checkModelType(emitter, jsonResponse)
            } else {
                // On success
                emitter.e(JsonResource.success(jsonResponse))

                // Complete emitter
                emitter.b()
            }
        }
    }

    fun <JsonModel> checkJsonExtension(
        emitter: o_2<JsonResource<JsonModel?>>, jsonPath : String) {
        // Only the path suffix is tested, and the test is case-sensitive, so "data.JSON" is
        // rejected.
        if (!jsonPath.endsWith(".json")) {
            emitter.e(
                JsonResource.error(
                    null, InvalidJsonFileException(jsonPath)
                )
            )

            //complete emitter
            emitter.b()
        }
    }

    fun <JsonModel> checkJsonContent(
        emitter: o_2<JsonResource<JsonModel?>>,
        json: String?, jsonPath: String
    ) {
        // Non-empty text passes through this method without any call on the emitter.
        if (json == null) {
            emitter.e(
                JsonResource.error(
                    null, JsonReadException(jsonPath)
                )
            )

            //complete emitter
            emitter.b()
        } else if (json.isEmpty()) {
            emitter.e(
                JsonResource.error(
                    null, EmptyJsonException(jsonPath)
                )
            )

            //complete emitter
            emitter.b()
        }
    }

    fun <JsonModel> checkModelType(
        emitter: o_2<JsonResource<JsonModel?>>,
        jsonResponse: JsonModel
    ) {
        if (jsonResponse == null) {
            emitter.e(
                JsonResource.error(
                    null, UncompatibleJsonTypeException()
                )
            )

            //complete emitter
            emitter.b()
        }
    }

    fun dispose() {
    }

    /**
     * Returns null when opening or reading throws IOException. The stack trace is printed and
     * nothing is rethrown. The bytes are decoded as UTF-8.
     */
    fun readAssetText(path : String) : String? {
        var json: String? = null
        try {
            val inputStream = assets.open(path)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return json
    }
}
