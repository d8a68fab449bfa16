package billing.promote

import android.content.Context
import app.resources8.ConfigResources
import b6.g_2
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData
import com.elvalia.billinguilib.fragment.promote.PromoteTrialPrefs
import com.elvalia.billinguilib.fragment.purchase.Feature
import g9.j_2

/**
 * Process-wide values; they stay 0 and empty until configure runs.
 */
object PromoteConfig {

    private var trialDays: Int = 0
    private var features: List<Feature> = arrayListOf()
    private var onBoardingItems: List<OnBoardingItemData> = arrayListOf()

    fun getTrialDays(): Int = trialDays
    fun getFeatures(): List<Feature> = features
    fun getOnBoardingItems(): List<OnBoardingItemData> = onBoardingItems

    fun configure(
        appContext: Context,
        trialDays: Int,
        onBoardingList: List<OnBoardingItemData>,
        featureList: List<Feature>
    ) {
        this.trialDays = trialDays
        this.features = featureList
        this.onBoardingItems = onBoardingList

        // Runs after the local values are set, and may overwrite the stored show interval.
        loadRemoteConfig(appContext)
    }

    fun loadRemoteConfig(appContext: Context) {
        try {
            val remoteConfig = j_2.j()
            remoteConfig.w(ConfigResources.remote_config_promote_trial)

            remoteConfig.i().c {
                onRemoteConfigFetched(remoteConfig, appContext, it)
            }
        } catch (exception: Exception) {
            // Any failure while setting up remote config falls back to an interval of 2.
            showPromote(appContext, 2)
        }
    }

    private fun onRemoteConfigFetched(
        remoteConfig: j_2,
        appContext: Context,
        it: g_2
    ) {
        val promoteTrialInterval = remoteConfig.m("promote_trial_interval")
        // An empty value falls back to 2; toInt throws NumberFormatException on a non-numeric
        // value.
        if (promoteTrialInterval.isNotEmpty()) {
            showPromote(appContext, promoteTrialInterval.toInt())
        } else {
            showPromote(appContext, 2)
        }
    }

    /**
     * Only stores the interval in PromoteTrialPrefs; nothing is displayed here.
     */
    fun showPromote(context: Context, interval: Int) {
        val promoteTrialPrefs = PromoteTrialPrefs(context)
        promoteTrialPrefs.setShowInterval(interval)
    }

}
