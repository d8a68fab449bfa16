/*
 * Runs SketchEditFragment end to end against a local SketchServer. It points the downloader's
 * static endpoint fields at that server and opens the fragment on a dark image with a white
 * square. It selects the single-sketch mode and waits for a successful sketch. A second tap on
 * that mode opens its edit panel, where a colour is picked. After save, the test checks that the
 * square's outline, and only the outline, takes that colour. The server is stopped after each
 * test.
 */
package com.elvalia.imagesketchlib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagesketchlib.editview.SketchColorItemFactory
import com.elvalia.imagesketchlib.editview.SketchEditView
import com.elvalia.imagesketchlib.sketchdownloader.SketchDownloader
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult
import com.elvalia.imagesketchlib.sketchdownloader.SketchServer
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayout
import com.elvalia.imagesketchlib.sketchmodelayout.SketchModeLayoutFactory
import com.elvalia.imagesketchlib.sketchview.SketchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SketchEditFragmentTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own server.
     */
    private val server = SketchServer()

    /**
     * Runs after the test even when an assertion fails.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun drawsTheServersSketchInThePickedColour() {
        // These are static fields, set before the fragment exists so that its requests go to the
        // local server. They stay set for later tests in the same process.
        SketchDownloader.PROTOCAL = "http"
        SketchDownloader.SKETCH_BASE_URL = server.host
        SketchDownloader.SKETCH_PORT = server.port
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A light square on a dark ground: its outline is the sketch.
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 40, 40)) }
        // The white square spans 60 to 140 on both axes, so its left edge runs along x = 60.
        Canvas(source).drawRect(60f, 60f, 140f, 140f, Paint().apply { color = Color.WHITE })

        // As EditorFragmentFactory.createSketchFragment opens it.
        val fragment = SketchEditFragment.newInstance()
        // Bitmap and listener are set before the fragment is added, as the factory does.
        fragment.bitmap = source
        var result: SketchEditFragmentResultData? = null
        fragment.onResultListener = { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // Polls up to 250 times with 20 ms sleeps, about 5 s plus idle time. On timeout it returns
        // silently, so the assertion that follows reports the failure.
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
        }
        // Scrolls and idles first so the holder exists, then idles again so the work the click
        // posts has run.
        fun RecyclerView.clickAt(position: Int) {
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val modes = root.findViewById<SketchModeLayout>(R.id.sketchModeLayout)!!.binding.sketchRecyclerView
        // The position is looked up by mode rather than hard-coded, so it follows any reordering
        // of sketchModes.
        val single = SketchModeLayoutFactory.INSTANCE.sketchModes.indexOfFirst { it.sketchMode == SketchMode.SKETCH_SINGLE }
        modes.clickAt(single)
        val sketchView = root.findViewById<SketchView>(R.id.sketchView)!!
        waitFor { sketchView.lastSketchViewState?.sketchResult is SketchResult.Success }
        assertTrue(sketchView.lastSketchViewState?.sketchResult is SketchResult.Success)

        // The selected mode opens its edit panel; pick a colour there.
        modes.clickAt(single)
        // The edit panel only becomes visible after the already selected mode is tapped a second
        // time.
        val editView = root.findViewById<SketchEditView>(R.id.sketchEditView)!!
        assertEquals(View.VISIBLE, editView.visibility)
        // The colour is located by its topColor hex, which matches the green 0xc7 checked at the
        // end.
        val colour = SketchColorItemFactory.INSTANCE.singleColorItems.indexOfFirst { it.sketchColorData.topColor == "#00c7fe" }
        editView.findViewById<RecyclerView>(R.id.sketchRecyclerView)!!.clickAt(colour)

        root.findViewById<View>(R.id.layoutSave)!!.performClick()
        waitFor { result != null }
        val bitmap = result!!.bitmap
        assertNotNull(bitmap)
        // The square's edge is drawn in the picked colour; its inside and the ground are not.
        val edge = bitmap!!.getPixel(60, 100)
        // (60, 100) lies on the square's left edge; the tolerances of 40 allow for anti-aliased
        // strokes.
        assertTrue(Color.red(edge) < 40 && Math.abs(Color.green(edge) - 0xc7) < 40 && Color.blue(edge) > 200)
        assertEquals(Color.WHITE, bitmap.getPixel(100, 100))
        // The ground's blue channel starts at 40, so it must stay below 80 away from the square.
        assertTrue(Color.blue(bitmap.getPixel(5, 5)) < 80)
    }
}
