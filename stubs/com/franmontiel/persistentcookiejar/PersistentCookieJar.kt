// Stands in for PersistentCookieJar (com.github.franmontiel, not served from Maven Central): a
// cookie jar that keeps the server's cookies in its cache for the life of the client.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(private val cache: SetCookieCache, persistor: SharedPrefsCookiePersistor) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.cookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain } }
        cache.cookies.addAll(cookies)
    }

    /**
     * Unlike the library, this stub still returns expired cookies.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = cache.cookies.filter { it.matches(url) }
}
