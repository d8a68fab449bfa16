/*
 * Points the sketch downloader at a local SketchServer and writes a red photo with a white square.
 * It starts the sketch screen, picks the single-sketch mode, waits for the sketch result, saves,
 * and checks the image passed to the share screen. The server is a field, so stopServer runs after
 * the test whether it passes or fails. The local waitFor drains the main looper and sleeps 20 ms
 * up to 250 times, about five seconds, then simply returns, leaving the asserts after it to report
 * a failure.
 */
package com.elvalia.imagesketchlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.imagesketchlib.sketchdownloader.SketchDownloader
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult
import com.elvalia.imagesketchlib.sketchdownloader.SketchServer
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayout
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayoutFactory
import com.elvalia.imagesketchlib.sketchview.SketchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The standalone sketch screen as its caller starts it saves the sketch and opens share. */
@RunWith(RobolectricTestRunner::class)
class ImageSketchActivityTest {

    private val server = SketchServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun savesTheSketchAndSharesIt() {
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        // Set before the activity is built, so that its sketch requests go to the local server.
        SketchDownloader.PROTOCAL = "http"
        SketchDownloader.SKETCH_BASE_URL = server.host
        SketchDownloader.SKETCH_PORT = server.port
        // A white square on a red ground.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 0, 0)) }
        // The square from 60 to 140 leaves a red band around it, and the outline check below looks
        // just outside its edge at x=60.
        Canvas(source).drawRect(60f, 60f, 140f, 140f, Paint().apply { color = Color.WHITE })
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val activity = Robolectric.buildActivity(ImageSketchActivity::class.java,
            ImageSketchActivity.createIntent(context, photo.path, 1500)).setup().get()
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
        }
        // Drains the main looper once, so the mode list is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val modes = activity.findViewById<SketchModeLayout>(R.id.sketchModeLayout)!!.binding.sketchRecyclerView
        // The mode's position is looked up in the factory's list, so the test follows
        // SKETCH_SINGLE wherever it sits.
        modes.findViewHolderForAdapterPosition(SketchModeLayoutFactory.INSTANCE.sketchModes
            .indexOfFirst { it.sketchMode == SketchMode.SKETCH_SINGLE })!!.itemView.performClick()
        val sketchView = activity.findViewById<SketchView>(R.id.sketchView)!!
        // The result comes back from the server on another thread; waiting for a Success makes the
        // saved image a sketch.
        waitFor { sketchView.lastSketchViewState?.sketchResult is SketchResult.Success }
        activity.findViewById<View>(R.id.layoutSave)!!.performClick()
        // peek leaves the intent queued for the read below, which then removes it.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val share = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImageShareActivity::class.java.name, share.component!!.className)
        val saved = File(share.getStringExtra("KEY_BUNDLE_FILE_PATH")!!)
        assertTrue(saved.exists())
        val sketch = BitmapFactory.decodeFile(saved.path)
        assertEquals(200, sketch.width)
        // Not the photo: its red ground is grey under the sketch, and just outside the square lies the white outline.
        val ground = sketch.getPixel(5, 5)
        // Red under 80 and red close to green means the red ground has become dark grey.
        assertTrue(Color.red(ground) < 80 && Math.abs(Color.red(ground) - Color.green(ground)) < 30)
        // x=57 is 3 px left of the square's edge at 60, on the outline; green above 200 there
        // rules out the red ground.
        assertTrue(Color.green(sketch.getPixel(57, 100)) > 200)
    }
}
