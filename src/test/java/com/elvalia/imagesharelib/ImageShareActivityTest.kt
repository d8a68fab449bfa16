/*
 * Sets up what the share screen needs from the application: an absent SIM, a no-op event sender
 * and an ad controller. It then writes a red JPEG and starts the screen with that file's path. The
 * preview is loaded off the main thread, so the test polls until the image view has a drawable. It
 * then checks the preview's size and colour, the button labels and icons, and that tapping Share
 * starts an ACTION_SEND intent.
 */
package com.elvalia.imagesharelib

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elvalia.adlib.AdController
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.model.AdLoadType
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.EventSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Started with the intent the editor builds, the share screen shows the saved image. */
@RunWith(RobolectricTestRunner::class)
class ImageShareActivityTest {

    @Test
    fun startedWithASavedImagePath_showsThatImage() {
        val app = RuntimeEnvironment.getApplication()
        // No SIM: the share screen skips the rate dialog (RateDialogHelperTest covers it).
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        // As the application sets up events and ads (MyApplication).
        EventBox.initialize(object : EventSender {
            override fun send(eventRequest: EventRequest) {}
        })
        // Ads are built with the waterfall load type and initialised before the activity is built,
        // since setup() runs the screen's creation at once.
        AdManager.setAdController(AdController.AdControllerBuilder(app).build(AdLoadType.WATERFALL))
        AdManager.initialize()

        // The editor saves a JPEG and starts the share screen with its path.
        val file = File(app.cacheDir, "saved.jpg")
        val saved = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { saved.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val intent = ImageShareActivity.newIntent(app, file.absolutePath, ShareFragmentConfig(null, true))
        val activity = Robolectric.buildActivity(ImageShareActivity::class.java, intent).setup().get()

        // The thumbnail is decoded on the io scheduler and shown on the main thread.
        val preview = activity.findViewById<ImageView>(R.id.image_view_preview)!!
        // Up to 500 rounds of a 10 ms sleep and a looper drain, about five seconds; once the
        // drawable is set, the remaining rounds do nothing.
        repeat(500) {
            if (preview.drawable == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // The message reports the view's visibility, to tell a hidden preview apart from one that
        // never loaded.
        assertNotNull("preview visibility ${preview.visibility}", preview.drawable)
        val shown = (preview.drawable as BitmapDrawable).bitmap
        // The shown bitmap keeps the saved 300x200 size.
        assertEquals(300, shown.width)
        assertEquals(200, shown.height)
        val pixel = shown.getPixel(150, 100)
        // Red above 200 with green and blue below 50 allows for JPEG loss around pure red.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_zoom)!!.visibility)
        // Save and Share read as words; back, home and zoom show placeholders of three colours.
        assertEquals(listOf("Save", "Share"), listOf(R.id.lySaveContainer, R.id.lyShareContainer)
            .map { (activity.findViewById<ViewGroup>(it)!!.getChildAt(0) as TextView).text.toString() })
        val back = activity.findViewById<ImageView>(R.id.button_back)!!
        // The third child (index 2) of back's parent is the home button; three distinct centre
        // colours means each placeholder is a separate image.
        assertEquals(3, listOf(back, (back.parent as ViewGroup).getChildAt(2) as ImageView, activity.findViewById<ImageView>(R.id.button_zoom)!!)
            .map { (it.drawable as BitmapDrawable).bitmap.let { b -> b.getPixel(b.width / 2, b.height / 2) } }.toSet().size)

        // Share hands the image to another app.
        activity.findViewById<View>(R.id.lyShareContainer)!!.performClick()
        // nextStartedActivity also removes the intent from the queue; null would mean that Share
        // started nothing.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity?.action)
    }
}
