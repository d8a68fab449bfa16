/*
 * Starts PhotoPreferenceActivity with a plain intent and taps each row of its framework
 * PreferenceFragment through the fragment's list view. The activity's shadow shows which intent
 * each tap started. The test first checks the rows' titles and order. Then rate and other apps
 * must start view intents for store links, share must wrap an ACTION_SEND text in a chooser, and
 * the version row must show a dialog instead.
 */
package com.elvalia.photoactivity

import android.content.Intent
import android.preference.PreferenceFragment
import android.widget.ListView
import com.elvalia.photolib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Started by its caller, the rate, share, other apps and version rows act. */
@RunWith(RobolectricTestRunner::class)
class PhotoPreferenceActivityTest {

    @Test
    fun rows_openStoreShareDeveloperPageAndChangeLog() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PhotoPreferenceActivity::class.java,
            Intent(app, PhotoPreferenceActivity::class.java)).setup().get()
        // Uses the framework fragment manager, because this PreferenceFragment is the
        // android.preference one, not an AndroidX fragment.
        val fragment = activity.fragmentManager.findFragmentById(R.id.content_frame) as PreferenceFragment
        val screen = fragment.preferenceScreen
        val list = fragment.view!!.findViewById<ListView>(android.R.id.list)!!
        // A tap on a row: the list hands it to the PreferenceScreen, which calls the row's listener.
        fun tap(key: String): Intent? {
            // first throws for a key that is not on the screen, which fails the test.
            val row = (0 until screen.preferenceCount).first { screen.getPreference(it).key == key }
            // List positions count header views too, so the preference index is shifted by
            // headerViewsCount.
            list.performItemClick(null, row + list.headerViewsCount, 0)
            // Null when the tap started nothing. Each read removes the intent, so every tap sees
            // only its own start.
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("Rate App", "Share App", "Other Apps", "Version 1.0"),
            (0 until screen.preferenceCount).map { screen.getPreference(it).title.toString() })

        assertEquals("market://details?id=com.elvalia.photocollageeditor", tap("rateKey")!!.dataString)
        val chooser = tap("shareKey")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.elvalia.photocollageeditor"))
        val other = tap("otherKey")!!
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals("market://dev?id=0000000000000000000", other.dataString)
        // The version row starts no activity, so its return value is ignored and the dialog is
        // checked instead.
        tap("version")
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
