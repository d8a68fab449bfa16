// Stands in for PersistentCookieJar's SetCookieCache: the cookies held in memory.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    val cookies = mutableListOf<Cookie>()
}
