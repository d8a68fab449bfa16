/*
 * Returns the country code of the primary configuration locale. It reads the locale list on API
 * 24+ and the older single locale field before that, giving an empty string when no country is
 * set.
 */
package locale

import android.content.Context
import android.os.Build
import java.util.Locale

object CountryProvider {
    fun getCountry(context: Context): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale.country
    }
}
