/*
 * Starts the app the way the launcher does, SplashActivity and then the MainActivity it starts,
 * and works the home screen through Robolectric shadows. start lets 5 s of clock pass for the
 * splash. pickWith clicks a button and the picker dialog's gallery option, then collects the
 * chooser started for a result. editorPath polls until PhotoEditorActivity is started and reads
 * the file path from its bundle. The tests cover a gallery result, a photo shared to the launcher,
 * each home button, the pro branch of the bottom button, the storage rationale, and that no update
 * prompt appears. Permissions are granted on the application's shadow before the clicks that need
 * them.
 */
package com.elvalia.photoactivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.strings.ConnectivityUtils
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog
import com.elvalia.homepagelib.HomePageView
import com.elvalia.homepagelib.remoteconfig.model.HomePageButtonType
import com.elvalia.homepagelib.remoteconfig.model.toBottomButton
import com.elvalia.photocollageeditor.MainActivity
import com.elvalia.photocollageeditor.MyApplication
import com.elvalia.photocollageeditor.SplashActivity
import com.elvalia.photoeditorlib.main.PhotoEditorActivity
import com.elvalia.photoeditorlib.main.PhotoEditorFragmentBundle
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The home screen from the launcher: picking, a shared photo, home buttons with subscription for non-pro, permissions, update. */
@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * READ_MEDIA_IMAGES is the storage permission these tests grant or deny.
     */
    private val storage = Manifest.permission.READ_MEDIA_IMAGES
    /**
     * A real 120x90 PNG in the cache, written once per test instance. Tests pass its file Uri as
     * the picked or shared image and expect the editor to get its path.
     */
    private val photo = File(app.cacheDir, "picked.png").apply {
        outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The splash started with [launch], its wait out, and the MainActivity it starts. */
    private fun start(launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // 5 s of clock covers the splash's wait. Robolectric does not start activities on its own,
        // so the intent the splash started is built into MainActivity by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * The home page's data binding, through which the tests reach its buttons and containers.
     */
    private fun home(activity: Activity) = activity.findViewById<HomePageView>(photoapp.R.id.homePageView)!!.binding

    /** Clicks [button], then the picker's gallery option; returns the picker started for a result. */
    private fun pickWith(activity: MainActivity, button: View): ShadowActivity.IntentForResult? {
        button.performClick()
        // idle runs the work the click posted, including showing the picker dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest picker dialog, in case one from an earlier click is still in the
        // fragment list.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PickerOptionsDialog>().last()
        dialog.requireView().findViewById<View>(com.elvalia.dialogslib.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return picker(activity)
    }

    /** The last image picker (chooser) started for a result since the last call. */
    private fun picker(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .lastOrNull { it.intent.action == Intent.ACTION_CHOOSER }

    /** Waits for the image loader; returns the file path PhotoEditorActivity was started with. */
    private fun editorPath(activity: Activity): String {
        // Up to 500 rounds of idle plus a 10 ms real sleep, about 5 s, so the image loader has
        // real time to finish.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Draining also drops any other activities started on the way. Only an intent for
            // PhotoEditorActivity ends the wait.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PhotoEditorActivity::class.java.name }?.let {
                return it.getParcelableExtra<PhotoEditorFragmentBundle>("KEY_ACTIVITY_BUNDLE")!!.filePath
            }
            Thread.sleep(10)
        }
        // Reached only when no editor start showed up in all 500 rounds.
        throw AssertionError("no editor started")
    }

    @Test
    fun editButtonPickerAndGalleryResultOpenTheEditor() {
        shadowOf(app).grantPermissions(storage)
        val activity = start()
        val picker = pickWith(activity, home(activity).fiveButtons.buttonSideMain)!!
        // 101 is the request code a gallery pick uses here, the same code
        // eachHomeButtonOpensItsFeature expects for most buttons.
        assertEquals(101, picker.requestCode)
        // receiveResult hands the picked file's Uri back to the activity under the picker's
        // request code, as the gallery app would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(photo.path, editorPath(activity))
    }

    @Test
    fun photoSharedToTheLauncherOpensTheEditor() {
        shadowOf(app).grantPermissions(storage)
        // An ACTION_SEND image intent sent to SplashActivity, as a share sheet sends it. The
        // splash must carry the stream through to MainActivity.
        val send = Intent(Intent.ACTION_SEND).setClass(app, SplashActivity::class.java).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        assertEquals(photo.path, editorPath(start(send)))
    }

    @Test
    fun eachHomeButtonOpensItsFeature() {
        shadowOf(app).grantPermissions(storage)
        val activity = start()
        val home = home(activity)
        // Editor buttons: the picker's gallery request code, and the deep link kept for the photo editor (101).
        val editors = listOf(
            Triple(home.fiveButtons.buttonSideMain, 101, DeepLinkResult.EditDeepLinkData::class),
            Triple(home.fiveButtons.buttonTwo, 101, DeepLinkResult.SegmentationDeepLinkData::class),
            Triple(home.fiveButtons.buttonThree, 101, DeepLinkResult.DripDeepLinkData::class),
            Triple(home.fiveButtons.buttonFour, 102, null),
            Triple(home.containerOne, 101, DeepLinkResult.FilterDeepLinkData::class),
            Triple(home.containerTwo, 101, DeepLinkResult.StickerDeepLinkData::class),
            Triple(home.containerThree, 101, DeepLinkResult.TextDeepLinkData::class),
            Triple(home.containerFour, 101, DeepLinkResult.FitDeepLinkData::class))
        // Each button must start the picker with its request code. Where a link type is given,
        // activity.deepLinkResult must hold that type after the pick. buttonFour expects 102 and
        // has no link check.
        for ((button, requestCode, kept) in editors) {
            assertEquals(requestCode, pickWith(activity, button)!!.requestCode)
            if (kept != null) assertTrue(kept.isInstance(activity.deepLinkResult))
        }
        // Collage: the gallery fragment.
        home.fiveButtons.buttonOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isVisible is true only if the fragment is added, not hidden, and its view is attached
        // and visible.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("myFragmentTag")!!.isVisible)
        // Subscription: the config's pro-required button (duotone), for a user without pro.
        assertEquals(app.getString(photoapp.R.string.free_trial), home.titleFive.text.toString())
        home.containerFive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The subscription fragment is placed in its own container, not the gallery fragment's.
        assertTrue(activity.supportFragmentManager.findFragmentById(photoapp.R.id.subscription_container) is SubscriptionFragment)
    }

    @Test
    fun proUserKeepsTheProRequiredButton() {
        // The app's start-up billing check marks the user unpaid, so the pro branch is built directly.
        ConnectivityUtils.setProUser(app, true)
        // With the pro flag set, toBottomButton keeps the duotone deep link instead of sending the
        // user to subscription.
        assertEquals(DeepLinks.DUOTONE.uri, HomePageButtonType.Duotone.toBottomButton(app, "duotone").deepLinkUrl)
    }

    @Test
    fun deniedStorageShowsTheRationaleAndGrantedGoesOn() {
        // Only notifications are granted, so storage is still denied when the button is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        // With the rationale flag on, the click shows an explanation dialog instead of the picker,
        // so pickWith finds no chooser and returns null.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(storage, true)
        assertNull(pickWith(activity, home(activity).fiveButtons.buttonSideMain))
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rationale.isShowing)
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's positive button requests the storage permission and nothing else.
        assertEquals(storage, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        shadowOf(app).grantPermissions(storage)
        // The grant is delivered by hand under request code 101, and the activity then goes on to
        // start the chooser with that code.
        activity.onRequestPermissionsResult(101, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(101, picker(activity)!!.requestCode)
    }

    @Test
    fun noUpdateOfferedShowsNothing() {
        shadowOf(app).grantPermissions(storage)
        val activity = start()
        // Five more seconds of clock give any update check time to show a dialog or a snackbar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(ShadowDialog.getLatestDialog())
        // Counts Snackbar layouts by walking the window's view tree recursively. A view that is
        // not a ViewGroup adds 0.
        fun snackbars(view: View): Int = if (view is Snackbar.SnackbarLayout) 1 else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { snackbars(g.getChildAt(it)) } } ?: 0
        assertEquals(0, snackbars(activity.window.decorView))
        // The activity must stay open, not finish itself after the update check.
        assertFalse(activity.isFinishing)
    }
}
