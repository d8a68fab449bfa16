/*
 * Decides whether the promote dialog may appear and holds its view state. shouldShowPromote
 * requires no network, a trial per Kasa's app-open count, and an elapsed show interval. The
 * fragment then calls recordShown to restart that interval.
 */
package com.elvalia.billinguilib.fragment.promote

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.billinglib.Kasa
import app.strings.ConnectivityUtils
import java.util.concurrent.TimeUnit

class PromoteTrialViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        const val TRIAL_AVAILABLE = -1
    }

    private val kasa = Kasa.getInstance(app)
    private val prefs = PromoteTrialPrefs(getApplication())

    private var countDownTimer: CountDownTimer? = null

    /**
     * Starts as SKIPPABLE with 0 seconds, so the observer gets a value at once and the dialog
     * begins cancelable.
     */
    private val _state = MutableLiveData<PromoteTrialViewState>().apply {
        value = PromoteTrialViewState(PromoteTrialShowingState.SKIPPABLE, 0)
    }

    val state: LiveData<PromoteTrialViewState>
        get() = _state

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun getTrialDays(): Int {
        return kasa.getAppOpenCount()
    }

    fun isTrialAvailable(): Boolean {
        return kasa.getAppOpenCount() != TRIAL_AVAILABLE
    }

    // The show interval is stored in hours
    fun isIntervalElapsed(): Boolean {
        val lastSeenTime = prefs.getLastSeenTime()
        val now = System.currentTimeMillis()
        val elapsed = now - lastSeenTime
        val interval = prefs.getShowInterval()
        // Example: an interval of 2 gives 7,200,000 ms. A showing 3 hours ago (10,800,000 ms)
        // passes, while exactly 2 hours does not, since the test is strict.
        return elapsed > TimeUnit.HOURS.toMillis(interval.toLong())
    }

    fun recordShown() {
        prefs.updateLastSeenTime()
    }

    fun shouldShowPromote(): Boolean {
        // The && short-circuits, so with a network present the trial and interval are not read.
        return (!ConnectivityUtils.isNetworkAvailable(getApplication()) && isTrialAvailable() && isIntervalElapsed())
    }
}
