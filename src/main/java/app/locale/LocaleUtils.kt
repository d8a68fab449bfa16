/*
 * Reads the language code of the context's primary resource locale, taking the first list entry
 * from API 24 onward.
 */
package app.locale

import android.content.Context
import android.os.Build
import java.util.Locale

object LocaleUtils {

    fun getCurrentLanguage(context: Context): String {
        val locale = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> context.resources.configuration.locales.get(0)
            else -> context.resources.configuration.locale
        }
        return locale.language
    }
}
