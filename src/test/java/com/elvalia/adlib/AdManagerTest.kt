/*
 * Drives the ad manager while no ad can load. It sets up events and the controller as the app
 * does, asks for the interstitial, app-open and rewarded formats, and drains the main looper. It
 * then checks that nothing was earned, shown or ready, and that the native flow reports a missing
 * ad. Last, it checks that the rewarded result dialog still opens with its close image.
 */
package com.elvalia.adlib

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.model.AdLoadType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.EventSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With the ads stand-in nothing fills, so interstitial, app-open, rewarded and native requests
 * all end in the no-ad path and the caller goes on; the rewarded path answers "not earned".
 */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun noFill_everyRequestEndsInTheNoAdPath() {
        val app = RuntimeEnvironment.getApplication()
        // As the application does (the first sender set stays; events need one).
        EventBox.initialize(object : EventSender {
            override fun send(eventRequest: EventRequest) {}
        })
        // As the application sets it up (MyApplication: waterfall).
        AdManager.setAdController(AdController.AdControllerBuilder(app).build(AdLoadType.WATERFALL))
        AdManager.initialize()
        // Idling the main looper runs every task queued on it so far, before any ad is requested.
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var earned = false
        AdManager.showInterstitialAd(activity)
        AdManager.showAppOpenAd(activity)
        // The lambda sets earned only if the reward callback fires, so earned stays false when no
        // ad loads.
        AdManager.showRewardedInterstitialAd(activity, null) { earned = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(earned)
        assertFalse(AdManager.isAdReady())
        // No ad was shown: the last-ad time is stamped only when an ad shows.
        assertEquals(0L, AdPreferences.lastAdTime)
        // first suspends until the flow holds a value, and runBlocking waits for it on the test
        // thread.
        assertEquals(AdPresence.Missing, runBlocking { AdManager.nativeAdFlow.first() })
        // The caller then says the unlock failed; the dialog's one way out, its close control, shows.
        val result = RewardedResultDialogFragment.newInstance(earned).apply { show(activity.supportFragmentManager, "result") }
        shadowOf(Looper.getMainLooper()).idle()
        // A non-null drawable shows that the close image was inflated with content, not only that
        // the view exists.
        assertNotNull(result.requireView().findViewById<ImageView>(com.elvalia.photocollageeditor.R.id.imgCancel)!!.drawable)
    }
}
