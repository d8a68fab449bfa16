/*
 * Holds promote trial settings in process-wide state and sets the promote show interval from
 * remote config. configure stores the trial days, features and onboarding items, then starts a
 * remote config fetch. When the fetch completes, the fetched interval is written through
 * PromoteTrialPrefs, or 2 when none is set.
 */
package billing.promote

import android.content.Context
import app.resources8.ConfigResources
import com.google.android.gms.tasks.Task
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData
import com.elvalia.billinguilib.fragment.promote.PromoteTrialPrefs
import com.elvalia.billinguilib.fragment.purchase.Feature
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object PromoteConfig {

    /**
     * These defaults are what the getters return until configure has run.
     */
    private var trialDays: Int = 0
    private var features: List<Feature> = arrayListOf()
    private var onBoardingItems: List<OnBoardingItemData> = arrayListOf()

    fun getTrialDays(): Int = trialDays
    fun getFeatures(): List<Feature> = features
    fun getOnBoardingItems(): List<OnBoardingItemData> = onBoardingItems

    /**
     * The stored values are set before the fetch starts, so the getters see them at once. The
     * interval is written only later, when the fetch completes.
     */
    fun configure(
        appContext: Context,
        trialDays: Int,
        onBoardingList: List<OnBoardingItemData>,
        featureList: List<Feature>
    ) {
        this.trialDays = trialDays
        this.features = featureList
        this.onBoardingItems = onBoardingList

        loadRemoteConfig(appContext)
    }

    fun loadRemoteConfig(appContext: Context) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setDefaultsAsync(ConfigResources.remote_config_promote_trial)

            // The listener runs on completion, whether the fetch succeeds or fails, so an interval
            // is written in both cases.
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                onRemoteConfigFetched(remoteConfig, appContext, it)
            }
        } catch (exception: Exception) {
            // If an exception is thrown while setting up the fetch, the interval falls back to 2.
            showPromote(appContext, 2)
        }
    }

    private fun onRemoteConfigFetched(
        remoteConfig: FirebaseRemoteConfig,
        appContext: Context,
        it: Task<Boolean>
    ) {
        val promoteTrialInterval = remoteConfig.getString("promote_trial_interval")
        // An empty string, which is what the key returns when it has no value, falls back to 2.
        // For example, a value of "5" sets the interval to 5.
        if (promoteTrialInterval.isNotEmpty()) {
            showPromote(appContext, promoteTrialInterval.toInt())
        } else {
            showPromote(appContext, 2)
        }
    }

    /**
     * Builds a new PromoteTrialPrefs on each call and stores the interval through it.
     */
    fun showPromote(context: Context, interval: Int) {
        val promoteTrialPrefs = PromoteTrialPrefs(context)
        promoteTrialPrefs.setShowInterval(interval)
    }

}
