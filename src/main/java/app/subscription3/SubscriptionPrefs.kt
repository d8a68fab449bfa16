/*
 * Persists a one-way onboarded flag in the private "subscription" preferences file. The flag reads
 * false until setOnboarded writes true.
 */
package app.subscription3

import android.content.Context
import androidx.core.content.edit

class SubscriptionPrefs(context: Context) {

    private val prefs = context.getSharedPreferences("subscription", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_IS_ONBOARDED = "KEY_IS_ONBOARDED"
    }

    val isOnboarded: Boolean
        get() = prefs.getBoolean(KEY_IS_ONBOARDED, false)

    fun setOnboarded() {
        // The KTX edit block applies its change asynchronously by default.
        prefs.edit { putBoolean(KEY_IS_ONBOARDED, true) }
    }

}
