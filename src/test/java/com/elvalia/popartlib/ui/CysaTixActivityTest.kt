/*
 * Robolectric tests of the pop art screen. The first test writes a uniform grey 200x160 JPEG to
 * the cache and starts the activity with the intent built from the pop art deep link. It polls the
 * main looper until the view's preview shows the finished colour, then taps apply and polls until
 * a share activity starts. Finally it decodes the saved file and checks one background pixel and
 * one person pixel in each grid cell. The second test checks that cycling the filter type keeps
 * the type the view picked.
 */
package com.elvalia.popartlib.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.popartlib.R
import com.elvalia.popartlib.model.FilterDataModel
import com.elvalia.popartlib.ui.view.CysaTixView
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
class CysaTixActivityTest {

    /**
     * True only when every channel differs from the target by less than 14. For example
     * (210,180,150) against (199,174,157) gives differences 11, 6 and 7 and passes, while a
     * difference of 14 in any channel fails; the margin absorbs JPEG and blending drift.
     */
    private fun near(color: Int, r: Int, g: Int, b: Int) =
        abs(Color.red(color) - r) < 14 && abs(Color.green(color) - g) < 14 && abs(Color.blue(color) - b) < 14

    @Test
    fun savesPopArtGridAndOpensShare() {
        // Registers the duotone test's provider class under the "media" authority before the
        // activity is built, so content access to that authority during the test reaches it.
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        FileOutputStream(photo).use {
            // At 200x160 a 2x2 grid splits the photo into 100x80 quarters: (150,120) is the centre
            // of the bottom-right quarter and (50,40) the centre of the top-left one.
            Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // As PhotoActivity starts it for request code 61 / 102.
        val intent = CysaTixActivity.createIntent(context, photo.path, 1200,
            LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.POP_ART.uri) as DeepLinkResult.PopArtDeepLinkData)
        // setup() takes the activity through create, start and resume, so its views exist for the
        // lookups below.
        val activity = Robolectric.buildActivity(CysaTixActivity::class.java, intent).setup().get()
        val cysaTixView = activity.findViewById<CysaTixView>(R.id.cysaTixView)!!
        // The grid bar starts where the view does, at 2x2.
        assertEquals(1, activity.findViewById<android.widget.SeekBar>(R.id.seekbar)!!.progress)

        // Wait until the person is cut out, then pick the 2x2 grid on the seek bar.
        var preview: Bitmap? = null
        // Up to 200 rounds of 25 ms sleep plus looper work; the sleep gives background threads
        // time, since idle() only runs main-looper tasks.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Setting 0 and then 1 makes a real change each round, so the 2x2 grid is applied
            // again; setting 1 alone would not notify because the bar already sits at 1.
            activity.findViewById<android.widget.SeekBar>(R.id.seekbar)!!.apply { progress = 0; progress = 1 }
            // data stays null until the view has produced a result, which is why the null check
            // comes first.
            preview = cysaTixView.resultBitmapObservable.blockingGet().data
            if (preview != null && near(preview.getPixel(150, 120), 199, 174, 157)) break
            Thread.sleep(25)
        }
        // Fails here if all 200 rounds ran without the bottom-right centre reaching the expected
        // colour.
        assertTrue(near(preview!!.getPixel(150, 120), 199, 174, 157))

        activity.findViewById<View>(R.id.layoutApply)!!.performClick()
        var started: android.content.Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each round only sees newly
            // started activities.
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(25)
        }
        assertNotNull(started)
        assertEquals(ImageShareActivity::class.java.name, started!!.component!!.className)
        val saved = BitmapFactory.decodeFile(started.getStringExtra("KEY_BUNDLE_FILE_PATH"))
        // The saved image keeps the photo's 200-pixel width.
        assertEquals(200, saved.width)
        // Each quarter shows the cell's background colour outside the person; inside it, in every
        // cell, the lit, desaturated grey is screened with the cell's overlay colour.
        assertTrue(near(saved.getPixel(3, 3), 255, 210, 60))
        assertTrue(near(saved.getPixel(196, 3), 60, 200, 255))
        assertTrue(near(saved.getPixel(3, 156), 255, 60, 140))
        assertTrue(near(saved.getPixel(196, 156), 100, 220, 80))
        // (50,40), (150,40), (50,120) and (150,120) are the centres of the four 100x80 cells,
        // where the person is.
        assertTrue(near(saved.getPixel(50, 40), 224, 157, 186))
        assertTrue(near(saved.getPixel(150, 40), 161, 174, 199))
        assertTrue(near(saved.getPixel(50, 120), 157, 199, 186))
        assertTrue(near(saved.getPixel(150, 120), 199, 174, 157))
    }

    @Test
    fun tappingTheSelectedFilterWithoutTypesKeepsItsType() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = CysaTixView(context)
        view.setFilter(FilterDataModel("empty", "", emptyList(), listOf(Color.RED), listOf(Color.BLUE), null, null))
        // Keeps the type the view chose in setFilter, so the check compares against the view's own
        // pick rather than a fixed value.
        val type = view.filterType
        // As PopArtFragment does when the selected item is tapped again.
        view.cycleFilterType()
        assertEquals(type, view.filterType)
    }
}
