/*
 * Stores a subscription's free-trial length as a whole number of days in private shared
 * preferences. saveFreeTrialDays parses the ISO-8601 period text from SkuDetails; an empty period
 * clears the stored value instead.
 */
package app.billing.trial

import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.SkuDetails
import org.threeten.bp.Period

class FreeTrialPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FREE_TRIAL_NAME, Context.MODE_PRIVATE)

    /**
     * Reads -1 when no value is stored, for example after clearing or after an empty trial period.
     */
    val freeTrialDays: Int
        get() = preferences.getInt(KEY_FREE_TRIAL_DAYS, -1)

    fun clearFreeTrialDays() {
        preferences.edit().remove(KEY_FREE_TRIAL_DAYS).apply()
    }

    fun saveFreeTrialDays(skuDetails: SkuDetails) {
        val freeTrialPeriod = skuDetails.freeTrialPeriod
        if (freeTrialPeriod.isEmpty()) {
            preferences.edit().remove(KEY_FREE_TRIAL_DAYS).apply()
            return
        }

        // Period.parse throws a DateTimeParseException on malformed text.
        val period = Period.parse(freeTrialPeriod)
        // Only the days field is stored: "P1W" parses to 7 days, but "P1M" keeps its month in a
        // separate field and stores 0.
        preferences.edit().putInt(KEY_FREE_TRIAL_DAYS, period.days).apply()
    }

    companion object {
        private const val FREE_TRIAL_NAME = "free_trial_preferences"
        private const val KEY_FREE_TRIAL_DAYS = "KEY_FREE_TRIAL_DAYS"
    }
}
