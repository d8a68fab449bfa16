/*
 * Reads a JSON MagicResponse from Firebase Remote Config under CACHE_KEY and exposes it as a
 * Single. Construction gets the config instance and starts fetchAndActivate, and each subscription
 * reads the string at that moment through emitCachedResponse. A missing or empty value, or one the
 * parser turns into null, emits MagicResponse.empty().
 */
package magic

import app.error.reporting.ErrorReporter
import app.magic2.GsonParser
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter

class MagicResponseLoader(
    private val gsonConverter: GsonParser
) {

    /**
     * Null when getInstance threw, which makes every read emit the empty response.
     */
    private var cache: FirebaseRemoteConfig? = null

    init {
        //init cache
        try {
            cache = FirebaseRemoteConfig.getInstance()
            // Returns at once, so reads made before it finishes see earlier values.
            cache!!.fetchAndActivate()
        } catch (exception: Exception) {
            ErrorReporter.reportError(exception)
        }

    }

    fun observeResponse(): Single<MagicResponse> {
        return Single.create { emitter ->
            emitCachedResponse(emitter)
        }
    }

    private fun emitCachedResponse(emitter: SingleEmitter<MagicResponse>) {
        val cachedResponse = cache?.getString(CACHE_KEY)
        if (cachedResponse.isNullOrEmpty()) {
            emitter.onSuccess(MagicResponse.empty())
            return
        }

        val cachedMagicResponse = gsonConverter.fromJson(
            json = cachedResponse,
            classOfT = MagicResponse::class.java
        )

        if (cachedMagicResponse == null) {
            emitter.onSuccess(MagicResponse.empty())
            return
        }

        emitter.onSuccess(cachedMagicResponse)
    }

    companion object {
        const val CACHE_KEY = "magic_items_v2"
    }
}
