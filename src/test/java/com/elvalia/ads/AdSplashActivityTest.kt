/*
 * Checks that the splash screen closes exactly when its delay runs out, using Robolectric's paused
 * main looper, whose clock moves only when the test advances it. The test records the uptime
 * before it builds the activity. It advances the clock to one millisecond short of
 * displayDurationMs and expects the activity still open, then advances one more millisecond and
 * expects it to be finishing.
 */
package com.elvalia.ads

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Started as AdInterstitial.showAdWithSplash starts it, the splash closes after its delay. */
@RunWith(RobolectricTestRunner::class)
class AdSplashActivityTest {

    @Test
    fun startedBeforeAnAd_closesAfterItsDelay() {
        val app = RuntimeEnvironment.getApplication()
        // Read before setup, so the target time is anchored at or before onCreate. For example, a
        // start of 1000 with a 3000 ms delay makes 3999 the last open millisecond.
        val started = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(AdSplashActivity::class.java,
            Intent(app, AdSplashActivity::class.java)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        // Showing the window runs a frame or two; the delay counts from onCreate.
        looper.idleFor(Duration.ofMillis(started + activity.displayDurationMs - 1 - SystemClock.uptimeMillis()))
        assertFalse(activity.isFinishing)
        // This single millisecond is the boundary that must release the delayed finish.
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(activity.isFinishing)
    }
}
