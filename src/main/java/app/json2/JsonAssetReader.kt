/*
 * Reads a JSON file from the app assets and delivers it as a stream of Resource values: a loading
 * item, then either a success holding the parsed model or an error holding a specific exception,
 * followed by completion. Work starts only when the Observable is subscribed. Each check method
 * emits and completes only when its own failure condition holds, so emitJson repeats the condition
 * to decide whether to go on.
 */
package app.json2

import android.content.Context
import app.json.JsonParser
import app.resource.Resource
import com.elvalia.japperlib.data.exceptions.EmptyJsonException
import com.elvalia.japperlib.data.exceptions.InvalidJsonFileException
import com.elvalia.japperlib.data.exceptions.JsonReadException
import com.elvalia.japperlib.data.exceptions.UncompatibleJsonTypeException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException

class JsonAssetReader(appContext: Context, val gsonConverter: JsonParser) {
    val assets = appContext.assets

    fun <JsonModel> loadJson(
        jsonPath: String, classType: Class<JsonModel>
    ): Observable<Resource<JsonModel>> {
        // Each subscriber triggers its own read and parse.
        return Observable.create<Resource<JsonModel>> { emitter ->
            emitJson(jsonPath, classType, emitter)
        }
    }

    private fun <JsonModel> emitJson(
        jsonPath: String,
        classType: Class<JsonModel>,
        emitter: ObservableEmitter<Resource<JsonModel>>
    ) {
        emitter.onNext(Resource.loading(null))

        // Check is json
        checkJsonExtension(emitter, jsonPath)
        // checkJsonExtension has already emitted the error and completed here, so returning stops
        // further emission.
        if (!jsonPath.endsWith(".json")) return

        // Json content reading
        val json = readAssetText(jsonPath)

        // Null content means the read failed and gives JsonReadException; empty content gives
        // EmptyJsonException.
        if (json.isNullOrEmpty()) {
            // Check json content
            checkJsonContent(emitter, json, jsonPath)
        } else {
            // To model type
            val jsonResponse = gsonConverter.fromJson(json, classType)

            // A parse yielding null is reported as UncompatibleJsonTypeException through
            // checkModelType.
            if (jsonResponse == null) {
                // Check json response
                checkModelType(emitter, jsonResponse)
            } else {
                // On success
                emitter.onNext(Resource.success(jsonResponse))

                // Complete emitter
                emitter.onComplete()
            }
        }
    }

    fun <JsonModel> checkJsonExtension(
        emitter: ObservableEmitter<Resource<JsonModel>>, jsonPath : String) {
        if (!jsonPath.endsWith(".json")) {
            emitter.onNext(
                Resource.error(
                    null, InvalidJsonFileException(jsonPath)
                )
            )

            //complete emitter
            emitter.onComplete()
        }
    }

    fun <JsonModel> checkJsonContent(
        emitter: ObservableEmitter<Resource<JsonModel>>,
        json: String?, jsonPath: String
    ) {
        if (json == null) {
            emitter.onNext(
                Resource.error(
                    null, JsonReadException(jsonPath)
                )
            )

            //complete emitter
            emitter.onComplete()
        } else if (json.isEmpty()) {
            emitter.onNext(
                Resource.error(
                    null, EmptyJsonException(jsonPath)
                )
            )

            //complete emitter
            emitter.onComplete()
        }
    }

    fun <JsonModel> checkModelType(
        emitter: ObservableEmitter<Resource<JsonModel>>,
        jsonResponse: JsonModel?
    ) {
        if (jsonResponse == null) {
            emitter.onNext(
                Resource.error(
                    null, UncompatibleJsonTypeException()
                )
            )

            //complete emitter
            emitter.onComplete()
        }
    }

    fun dispose() {
    }

    /**
     * Returns null when the asset cannot be opened or read, otherwise its bytes decoded as UTF-8.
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
