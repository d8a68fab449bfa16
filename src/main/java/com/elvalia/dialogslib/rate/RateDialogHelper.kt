/*
 * Decides whether to show a rate dialog and which kind, and keeps track of the outcome in the
 * private preferences file rateDialogHelper2. The expected order is shouldShowRateDialog, then
 * showRateDialog. showRateDialog records RATE_SHOWED_KEY and picks the reward or no-reward
 * fragment by a random draw against the config. When the user rates, markRateClicked stores the
 * click time, sets isRated and emits true on the shared flow returned by tempProWindowChanges.
 * isWithinTempProWindow later reads those same keys.
 */
package com.elvalia.dialogslib.rate

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.rating.isRated
import com.elvalia.dialogslib.rate.noreward.RateDialogNoRewardFragment
import com.elvalia.dialogslib.rate.reward.RateDialogWithRewardFragment
import dialog.rate.RateConfigHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.random.Random
import java.util.concurrent.TimeUnit
import ui.ext.hasSim

object RateDialogHelper {

    /** The object itself, for callers that reach it as RateDialogHelper.instance. */
    val instance: RateDialogHelper get() = this

    /**
     * There is no replay and one buffered slot with DROP_OLDEST, so tryEmit never fails or
     * suspends, and only collectors already subscribed see an emission.
     */
    private val rateEvents = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val rateConfigProvider by lazy { RateConfigHolder() }

    fun showNoRewardDialog(manager: FragmentManager, onRateNowClicked: () -> Unit) {
        RateDialogNoRewardFragment.create().apply {
            setOnRateNowClicked(onRateNowClicked)
        }.show(manager, null)
    }

    fun showWithRewardDialog(manager: FragmentManager, onRateNowClicked: () -> Unit) {
        RateDialogWithRewardFragment.createInstance().apply {
            setRateNowClickListener(onRateNowClicked)
        }.show(manager, null)
    }

    fun tempProWindowChanges(): SharedFlow<Boolean> {
        return rateEvents.asSharedFlow()
    }

    fun getRateConfig(): RateConfigHolder {
        return rateConfigProvider
    }

    fun shouldShowRateDialog(appContext: Context): Boolean {
        if (!appContext.hasSim()) return false
        if (appContext.isRated) return false

        val prefs = appContext.getSharedPreferences("rateDialogHelper2", Context.MODE_PRIVATE)
        if (prefs.getBoolean("RATE_SHOWED_KEY", false)) return false

        // A missing percentage counts as 100. The draw is 1..100, so with 30 the dialog shows for
        // 30 of the 100 values, and 100 or more always shows.
        val percent = rateConfigProvider.getRateConfig().showPercentage ?: 100L
        return when {
            percent <= 0L -> false
            else -> (Random.nextInt(100) + 1) <= percent
        }
    }

    // True for three days after the rate button was clicked in a shown dialog
    fun isWithinTempProWindow(appContext: Context): Boolean {
        val prefs = appContext.getSharedPreferences("rateDialogHelper2", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("RATE_SHOWED_KEY", false)) return false
        if (!prefs.getBoolean("RATE_BTN_CLICK_KEY", false)) return false
        val beginTimeMs = prefs.getLong("TEMP_PRO_BEGIN_TIME_KEY", -9L)
        val threeDaysMs = TimeUnit.DAYS.toMillis(3)
        return (System.currentTimeMillis() - beginTimeMs) <= threeDaysMs
    }

    fun markRateClicked(appContext: Context) {
        rateEvents.tryEmit(true)
        val prefs = appContext.getSharedPreferences("rateDialogHelper2", Context.MODE_PRIVATE)
        prefs.edit()
            .putLong("TEMP_PRO_BEGIN_TIME_KEY", System.currentTimeMillis())
            .putBoolean("RATE_BTN_CLICK_KEY", true)
            .apply()
        appContext.isRated = true
    }

    fun showRateDialog(appContext: Context, manager: FragmentManager, onRateNowClicked: () -> Unit) {
        val prefs = appContext.getSharedPreferences("rateDialogHelper2", Context.MODE_PRIVATE)
        // This is recorded before the dialog appears, so shouldShowRateDialog returns false from
        // then on, whichever button is pressed.
        prefs.edit().putBoolean("RATE_SHOWED_KEY", true).apply()

        // Null means 0, which always gives the no-reward dialog. With 25, draws 26..100 give no
        // reward and draws 1..25 give the reward dialog.
        val rewardPercent = rateConfigProvider.getRateConfig().dialogWithRewardPercentage ?: 0L
        when {
            rewardPercent <= 0L -> showNoRewardDialog(manager, onRateNowClicked)
            (Random.nextInt(100) + 1) > rewardPercent -> showNoRewardDialog(manager, onRateNowClicked)
            else -> showWithRewardDialog(manager, onRateNowClicked)
        }
    }
}
