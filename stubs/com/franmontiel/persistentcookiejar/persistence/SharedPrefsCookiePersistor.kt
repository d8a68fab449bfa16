// Stands in for PersistentCookieJar's SharedPrefsCookiePersistor; cookies are not written to disk.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context

class SharedPrefsCookiePersistor(context: Context)
