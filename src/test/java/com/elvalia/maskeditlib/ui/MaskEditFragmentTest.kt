/*
 * Checks MaskEditFragment's paint, erase and undo tools. A blue source and an ALPHA_8 mask opaque
 * over the left half are handed in before the fragment is added. stroke turns image coordinates
 * into touch events on MaskEditView, using the fit-and-centre mapping computed from the view's
 * size. save clicks apply, waits for the result and returns its bitmap, whose alpha shows the
 * mask. One stroke paints the empty right half and one erases the covered left half. Undo must
 * revert only the erase.
 */
package com.elvalia.maskeditlib.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.maskeditlib.ui.view.MaskEditView
import com.elvalia.photocollageeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaskEditFragmentTest {

    @Test
    fun paintsErasesAndUndoesStrokes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The person covers the left half of the mask.
        val mask = Bitmap.createBitmap(200, 200, Bitmap.Config.ALPHA_8)
        // A default Paint draws opaque black, so the mask's alpha is 255 where x < 100 and 0
        // elsewhere.
        Canvas(mask).drawRect(0f, 0f, 100f, 200f, Paint())

        val fragment = MaskEditFragment.newInstance(MaskEditFragmentRequestData.createDefault())
        fragment.setSrcBitmap(source)
        fragment.setMaskBitmap(mask)
        var result: MaskEditFragmentResultData? = null
        fragment.setResultListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        val editView = root.findViewById<MaskEditView>(R.id.maskEditView)!!
        // The 200x200 image is fitted and centred in the view.
        val scale = minOf(editView.width, editView.height) / 200f
        val left = (editView.width - 200 * scale) / 2
        val top = (editView.height - 200 * scale) / 2
        fun stroke(y: Float, fromX: Float, toX: Float) {
            val time = SystemClock.uptimeMillis()
            // Gives 11 evenly spaced x values, from fromX to toX inclusive.
            val points = (0..10).map { fromX + (toX - fromX) * it / 10 }
            // All events share one time, so the view sees a single gesture without pauses.
            editView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, left + points[0] * scale, top + y * scale, 0))
            points.drop(1).forEach {
                editView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, left + it * scale, top + y * scale, 0))
            }
            editView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, left + points.last() * scale, top + y * scale, 0))
        }
        fun save(): Bitmap {
            // Cleared first, so the loop waits for this save rather than seeing the previous
            // result.
            result = null
            root.findViewById<View>(R.id.imageViewApply)!!.performClick()
            // Up to 100 polls, about 2 s plus idle time; assertNotNull below reports a timeout.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (result != null) break
                Thread.sleep(20)
            }
            assertNotNull(result)
            assertNotNull(result!!.filePath)
            return result!!.bitmap!!
        }

        root.findViewById<View>(R.id.paintHolder)!!.performClick()
        // Paint across the empty right half at y = 50, then erase the covered left half at y =
        // 150.
        stroke(50f, 110f, 190f)
        root.findViewById<View>(R.id.clearHolder)!!.performClick()
        stroke(150f, 10f, 90f)

        val edited = save()
        assertEquals(255, Color.alpha(edited.getPixel(150, 50)))
        assertEquals(0, Color.alpha(edited.getPixel(50, 150)))
        // Points no stroke touched keep the original mask: (50, 50) stays 255 and (150, 150) stays
        // 0.
        assertEquals(255, Color.alpha(edited.getPixel(50, 50)))
        assertEquals(0, Color.alpha(edited.getPixel(150, 150)))

        // Undo removes only the last stroke, the erase, so (50, 150) returns to 255 while the
        // painted (150, 50) stays.
        root.findViewById<View>(R.id.undoHolder)!!.performClick()
        val undone = save()
        assertEquals(255, Color.alpha(undone.getPixel(50, 150)))
        assertEquals(255, Color.alpha(undone.getPixel(150, 50)))
    }
}
