/*
 * Returns the language code of the primary configuration locale, for example en for en-US. It
 * reads the locale list on API 24+ and the older single locale field before that.
 */
package locale

import android.content.Context
import android.os.Build
import java.util.Locale

object LanguageProvider {
    fun getLanguage(context: Context): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale.language
    }
}
