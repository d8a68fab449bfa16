/*
 * Reads rate-dialog settings as JSON from Firebase Remote Config, parses them with Gson and keeps
 * the first successful result for later calls.
 */
package dialog.rate

import com.google.gson.Gson
import com.elvalia.dialogslib.rate.model.RateConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RateConfigHolder {
    private var cachedRateConfig: RateConfig? = null

    fun getRateConfig(): RateConfig {
        // Falls back to the default config when the remote value cannot be read or parsed.
        return cachedRateConfig ?: kotlin.runCatching {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val jsonString = remoteConfig.getString(RATE_DIALOG_CONFIG_KEY)
            // A blank value yields a default config that is cached too; a failure leaves the cache
            // empty, so the next call retries.
            val rateConfig = if (jsonString.isNotBlank()) {
                Gson().fromJson(jsonString, RateConfig::class.java)
            } else {
                RateConfig()
            }

            cachedRateConfig = rateConfig
            rateConfig!!
        }.getOrElse {
            RateConfig()
        }
    }

    companion object {
        private const val RATE_DIALOG_CONFIG_KEY = "rate_dialog_config"
    }
}
