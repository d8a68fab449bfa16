/*
 * Opens ImageTransformFragment on a 200x200 bitmap that is red above y = 100 and blue below. The
 * test switches to the rotate tab, drags the angle ruler by 125 px and presses done. The bitmap
 * handed to doneListener must keep its size and show the red/blue border tilted clockwise about
 * the centre.
 */
package com.elvalia.imagetransformlib.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.imagetransformlib.ui.view.AngleView
import com.elvalia.photocollageeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageTransformFragmentTest {

    /** Top half red, bottom half blue. */
    private fun halves(): Bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        // Rows 0 to 99 are red and rows 100 to 199 are blue, so the border is the line y = 100.
        for (y in 0 until 200) for (x in 0 until 200) setPixel(x, y, if (y < 100) Color.RED else Color.BLUE)
    }

    /**
     * Sends one gesture at the view's vertical centre: down, a midway move, a final move, then up,
     * 10 ms apart, all sharing the same downTime.
     */
    private fun drag(view: View, fromX: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, toX, y, 0))
    }

    @Test
    fun rotatingByFiveDegreesTiltsTheImageClockwise() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As EditorFragmentFactory and PhotoEditorFragment open it.
        var result: Bitmap? = null
        val fragment = ImageTransformFragment.newInstance()
        fragment.bitmap = halves()
        fragment.doneListener = { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the fragment's posted setup run before its views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        // The tool opens on the horizontal tab, which is the one highlighted.
        assertEquals(activity.getColor(resources.ColorIds.blue), root.findViewById<TextView>(R.id.horizontalButton)!!.currentTextColor)
        root.findViewById<View>(R.id.rotateButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One degree is 25 px on the ruler; dragging it 125 px to the left reads +5 degrees.
        val angleView = root.findViewById<AngleView>(R.id.angleView)!!
        // The drag starts off-centre because only its length, from +100 to -25, counts.
        drag(angleView, angleView.width / 2f + 100, angleView.width / 2f - 25)
        root.findViewById<View>(R.id.doneButton)!!.performClick()

        // assertNotNull fails with a clear message if done never delivered a bitmap.
        val bitmap = assertNotNull(result).let { result!! }
        assertEquals(200, bitmap.width)
        assertEquals(200, bitmap.height)
        // Turned clockwise about the centre: the red/blue border drops on the right, rises on the left.
        assertEquals(Color.RED, bitmap.getPixel(180, 104))
        assertEquals(Color.BLUE, bitmap.getPixel(20, 96))
        // On the centre column the border stays at about y = 100, so 10 px below is blue and 10 px
        // above is red.
        assertEquals(Color.BLUE, bitmap.getPixel(100, 110))
        assertEquals(Color.RED, bitmap.getPixel(100, 90))
    }
}
