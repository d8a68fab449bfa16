/*
 * Runs the share screen end to end to reach the rate dialog. Remote config defaults make the
 * dialog show every time in its reward form, and the helper's cached config is cleared by
 * reflection. Telephony, analytics and ads are set up before the screen starts. The share activity
 * opens on a small JPEG, the clock is advanced two seconds, and the dialog is found as a child of
 * the share fragment. Tapping rate, then the fifth star, then rate again must mark the app rated,
 * open a temporary pro window and start a market: URI.
 */
package com.elvalia.dialogslib.rate

import android.graphics.Bitmap
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ids.StringResources
import app.ui.binding.RateDialogBaseBinding
import app.rating.isRated
import com.elvalia.adlib.AdController
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.model.AdLoadType
import com.elvalia.dialogslib.rate.reward.RateDialogWithRewardFragment
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesharelib.ImageShareFragment
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.photocollageeditor.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.EventSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The share screen shows the rate dialog; five stars marks the app rated and opens the store. */
@RunWith(RobolectricTestRunner::class)
class RateDialogHelperTest {

    @Test
    fun shareScreen_showsRateDialog_fiveStarsMarksRated() {
        val app = RuntimeEnvironment.getApplication()
        // The remote rate config as the server would give it: always show, always the reward dialog.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("rate_dialog_config" to """{"showPercentage":100,"dialogWithRewardPercentage":100}""")
        )
        // The helper is a process-wide object: drop a config that an earlier test's share screen cached.
        RateDialogHelper.getRateConfig().javaClass.getDeclaredField("cachedRateConfig")
            .apply { isAccessible = true }.set(RateDialogHelper.getRateConfig(), null)
        // Set before the activity is built, so the share screen reads a ready SIM.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        // Analytics events go to a sender that drops them.
        EventBox.initialize(object : EventSender {
            override fun send(eventRequest: EventRequest) {}
        })
        // An ad controller with waterfall loading is installed and initialized before the share
        // screen is created.
        AdManager.setAdController(AdController.AdControllerBuilder(app).build(AdLoadType.WATERFALL))
        AdManager.initialize()

        // A 40x30 JPEG in the cache is the saved image that the share screen opens.
        val file = File(app.cacheDir, "saved.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = Robolectric.buildActivity(
            ImageShareActivity::class.java,
            ImageShareActivity.newIntent(app, file.absolutePath, ShareFragmentConfig(null, false))
        ).setup().get()
        // The dialog is expected to be present after two seconds of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // single fails if the share fragment or the reward dialog is missing or appears twice.
        val share = activity.supportFragmentManager.fragments.filterIsInstance<ImageShareFragment>().single()
        val dialog = share.childFragmentManager.fragments.filterIsInstance<RateDialogWithRewardFragment>().single()
        val view = dialog.requireView()
        // The app must not be marked rated before any tap.
        assertFalse(app.isRated)
        // With CLAIM show the title, the subtitle and the way out (keep ads).
        DataBindingUtil.getBinding<RateDialogBaseBinding>(view)!!.let { b ->
            assertEquals(listOf(StringResources.dialogslib_rate_title, StringResources.dialogslib_rate_subtitle, StringResources.dialogslib_rate_keep_ads).map(app::getString),
                listOf(b.textExtra, b.textSubtitle, b.textTitle).filter { it.isShown }.map { it.text.toString() })
        }
        view.findViewById<View>(R.id.services_rate_button)!!.performClick() // reveals the stars
        // The fifth child of the star row, which gives a five-star rating.
        view.findViewById<ViewGroup>(R.id.services_rate_stars)!!.getChildAt(4).performClick()
        // The dialog redraws: RATE shows and is enabled.
        view.findViewById<TextView>(R.id.services_rate_button)!!.let { assertTrue(it.isEnabled && it.text.toString() == app.getString(StringResources.dialogslib_rate_btn)) }
        view.findViewById<View>(R.id.services_rate_button)!!.performClick()
        // Runs the work posted by the rate tap before the checks below.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.isRated)
        // The five-star rating also opens the temporary pro window.
        assertTrue(RateDialogHelper.isWithinTempProWindow(app))
        assertEquals("market", shadowOf(activity).nextStartedActivity.data!!.scheme)
    }
}
