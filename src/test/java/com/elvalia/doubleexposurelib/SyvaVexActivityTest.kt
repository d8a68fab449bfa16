/*
 * Opens the double-exposure screen on a flat grey photo with the test media provider registered.
 * It waits for the mask list, picks the second mask and waits until the preview's center turns
 * green. Applying then saves the result and starts the share screen. The saved file must keep the
 * photo's 200 px width, stay white at the corner and show the screened green at the center.
 * Background work is awaited with idleUntil, because a single idle is not enough.
 */
package com.elvalia.doubleexposurelib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.doubleexposurelib.ui.SyvaVexView
import com.elvalia.imagesharelib.ImageShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SyvaVexActivityTest {

    /**
     * True when every channel is within 13 of r, g and b; for example, (250, 255, 255) counts as
     * near white.
     */
    private fun near(color: Int, r: Int, g: Int, b: Int) =
        abs(Color.red(color) - r) < 14 && abs(Color.green(color) - g) < 14 && abs(Color.blue(color) - b) < 14

    /**
     * Up to 200 rounds of idling followed by a 25 ms sleep, about 5 s in all. It returns false
     * rather than throwing, so the caller's assertTrue reports the timeout.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    @Test
    fun savesPersonScreenedWithChosenMaskAndOpensShare() {
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        FileOutputStream(photo).use {
            // A 200x160 mid-grey image, so (100, 80) is its center pixel.
            Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // As PhotoActivity starts it for request code 60 / 118.
        val intent = SyvaVexActivity.createIntent(context, photo.path, 1200,
            LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.DOUBLE_EXPOSURE.uri) as DeepLinkResult.DoubleExposureDeepLinkData)
        val activity = Robolectric.buildActivity(SyvaVexActivity::class.java, intent).setup().get()
        val syvaVexView = activity.findViewById<SyvaVexView>(R.id.syvaVexView)!!
        val maskList = activity.findViewById<RecyclerView>(R.id.maskRecyclerView)!!

        // Wait for the cut-out and the mask list, then choose the second mask (forest green).
        assertTrue(idleUntil { maskList.findViewHolderForAdapterPosition(1) != null })
        maskList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var preview: Bitmap? = null
        // Polls the preview stream until the center pixel's green exceeds its red by more than 30,
        // which shows the chosen mask has been applied. preview keeps the last bitmap read.
        assertTrue(idleUntil {
            preview = syvaVexView.resultBitmapObservable.blockingGet().data
            preview != null && Color.green(preview!!.getPixel(100, 80)) > Color.red(preview!!.getPixel(100, 80)) + 30
        })

        activity.findViewById<View>(R.id.layoutApply)!!.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity consumes the intent it returns, so the intent is kept in started as
        // soon as it appears.
        assertTrue(idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertNotNull(started)
        assertEquals(ImageShareActivity::class.java.name, started!!.component!!.className)
        // The share screen receives the saved file's path under KEY_BUNDLE_FILE_PATH.
        val saved = BitmapFactory.decodeFile(started!!.getStringExtra("KEY_BUNDLE_FILE_PATH"))
        assertEquals(200, saved.width)
        // Outside the person: the white ground screened with the mask stays white.
        assertTrue(near(saved.getPixel(3, 3), 255, 255, 255))
        // Inside: the lit, desaturated grey screened with the mask's green (#14643C).
        assertTrue(near(saved.getPixel(100, 80), 160, 190, 175))
    }
}
