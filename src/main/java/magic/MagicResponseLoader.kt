package magic

import app.error.reporting.ErrorReporter
import app.magic2.GsonParser
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import app.rx.t_2
import app.rx.u_2
import g9.j_2

class MagicResponseLoader(
    private val gsonConverter: GsonParser
) {

    private var cache: j_2? = null

    /**
     * A failure here is reported, not thrown, so construction always completes. If the first call
     * throws, cache stays null and only empty responses follow.
     */
    init {
        //init cache
        try {
            cache = j_2.j()
            cache!!.i()
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception)
        }

    }

    fun observeResponse(): t_2<MagicResponse> {
        return t_2.c { emitter ->
            emitCachedResponse(emitter)
        }
    }

    private fun emitCachedResponse(emitter: u_2<MagicResponse>) {
        val cachedResponse = cache?.m(CACHE_KEY)
        // A null cache, a missing or empty entry, and a null parse result all yield
        // MagicResponse.empty() instead of an error.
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
