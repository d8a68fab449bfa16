/*
 * Follows the launch path end to end. The package manager's launcher intent starts SplashActivity,
 * and 5 s of clock lets its wait pass. The splash must then have started MainActivity and be
 * finishing. The recorded intent is built into MainActivity by hand, and once the main looper
 * idles, the home page's main and side buttons must be shown.
 */
package com.elvalia.photocollageeditor

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvalia.homepagelib.HomePageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The manifest's launcher intent leads, after the splash wait, to MainActivity showing the home buttons. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherLeadsToHomePageWithButtons() {
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // nextStartedActivity removes the intent it returns, so it is read once and reused below.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // isShown is true only when the view and all its ancestors are visible and attached.
        shadowOf(Looper.getMainLooper()).idle()
        val buttons = main.findViewById<HomePageView>(photoapp.R.id.homePageView)!!.binding.fiveButtons
        assertTrue(buttons.buttonSideMain.isShown && buttons.buttonOne.isShown && buttons.buttonFour.isShown)
    }
}
