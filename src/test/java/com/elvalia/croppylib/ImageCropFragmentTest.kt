/*
 * Drives ImageCropFragment through its own views under Robolectric and checks the bitmap or
 * rectangle that comes out. The first test crops a four-colour bitmap to 4:3, turns and mirrors
 * it, and reads one pixel in each corner of the result to prove both size and orientation. The
 * second test drags the corner of a frame on a very wide, short image, where the minimum frame
 * size is larger than the image's height.
 */
package com.elvalia.croppylib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.crop2.CroppedBitmapData
import com.elvalia.croppylib.data.CropRequest
import crop.CropViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageCropFragmentTest {

    /** 300x200: red top-left, green top-right, blue bottom-left, yellow bottom-right. */
    private fun quadrants(): Bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
        // Each quadrant has one colour, so a single pixel shows where a quadrant has moved.
        for (y in 0 until 200) for (x in 0 until 300) {
            setPixel(
                x, y, when {
                    y < 100 && x < 150 -> Color.RED
                    y < 100 -> Color.GREEN
                    x < 150 -> Color.BLUE
                    else -> Color.YELLOW
                }
            )
        }
    }

    @Test
    fun cropToFourThreeThenRotateAndFlip() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As EditorFragmentFactory and PhotoEditorFragment open it.
        var result: CroppedBitmapData? = null
        val fragment = ImageCropFragment.newInstance(CropRequest(true, true, null, true, true))
        fragment.setBitmap(quadrants())
        fragment.setResultListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the posted work so the fragment's views are laid out before they are clicked.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<CropViewBinding>(fragment.requireView())!!

        val ratios = binding.aspectRatioRecyclerView
        (0 until ratios.childCount).map { ratios.getChildAt(it) as TextView }
            .first { it.text == "4:3" }.performClick()
        binding.rotateButton.performClick()
        binding.flipHorizontalButton.performClick()
        binding.cancelButton.performClick()
        // The loop sleeps in real time and drains the main looper on each pass until the listener
        // has fired.
        while (result == null) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Turned clockwise the image is 200x300; the widest 4:3 frame in it is 200x150, and the
        // flip puts the turned top-right (red) back on the left.
        val bitmap = result!!.croppedBitmap!!
        assertEquals(200, bitmap.width)
        assertEquals(150, bitmap.height)
        // Before the turn the 4:3 frame is 266.67x200. The turn makes it 200x266.67, and refitting
        // gives (0, 75, 200, 225); the mirror leaves it there. Turning and mirroring together send
        // source pixel (x, y) to (y, x), so result pixel (X, Y) is source (Y + 75, X). (10, 10)
        // reads source (85, 10), which is red, and (190, 140) reads source (215, 190), which is
        // yellow.
        assertEquals(Color.RED, bitmap.getPixel(10, 10))
        assertEquals(Color.BLUE, bitmap.getPixel(190, 10))
        assertEquals(Color.GREEN, bitmap.getPixel(10, 140))
        assertEquals(Color.YELLOW, bitmap.getPixel(190, 140))
    }

    @Test
    fun dragCornerOfWideShortImage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ImageCropFragment.newInstance(CropRequest(true, true, null, true, true))
        fragment.setBitmap(Bitmap.createBitmap(3000, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val cropView = DataBindingUtil.getBinding<CropViewBinding>(fragment.requireView())!!.cropView

        // Fitted to the view's width, the image is far less than 48dp high; drag the bottom-right
        // corner of the frame to the left.
        val scale = cropView.width / 3000f
        val right = cropView.width.toFloat()
        // The image is centred vertically, so its bottom lies half its scaled height below the
        // view's middle.
        val bottom = (cropView.height + 60 * scale) / 2f
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to right, MotionEvent.ACTION_MOVE to right / 2, MotionEvent.ACTION_UP to right / 2)) {
            // All three events share one time; the MOVE goes to half the view's width.
            cropView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bottom, 0))
        }

        // The frame keeps the image's full height and its right edge follows the touch.
        val rect = cropView.getCropRect()
        assertEquals(0f, rect.left, 0.01f)
        // Half the view's width maps back to 3000 / 2 = 1500 bitmap pixels; the height has no room
        // to shrink, so it stays 60.
        assertEquals(1500f, rect.right, 1f)
        assertEquals(0f, rect.top, 0.01f)
        assertEquals(60f, rect.bottom, 0.01f)
    }
}
