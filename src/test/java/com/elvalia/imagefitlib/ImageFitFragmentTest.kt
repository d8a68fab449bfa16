package com.elvalia.imagefitlib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorPalette
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientPalette
import com.elvalia.imagenativelib.blur.ImageBlur
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImageFitFragmentTest {

    @Test
    fun ratioBorderAndColourBackgroundComeBackInTheFittedBitmap() {
        val root = openFit()

        // Ratio tab, then the 4:5 item (the list leaves out FREE, so 1:1 and 4:5 come first).
        root.requireViewById<View>(R.id.topContainer).performClick()
        idle()
        clickItem(root.requireViewById(R.id.aspectRatioList), 1)
        // Border: the slider below its middle shrinks the photo so the background shows around it.
        root.requireViewById<SeekBar>(R.id.seekBarBorder).progress = 0
        idle()

        // Background tab, the colour row, then the second palette colour (the first is white).
        root.requireViewById<View>(R.id.bottomContainer).performClick()
        idle()
        clickItem(root.requireViewById(R.id.recyclerViewBackgrounds), 2)
        clickItem(root.requireViewById(R.id.recyclerViewColors), 1, R.id.colorItemView)
        // Each swatch shows its colour at full size; the picked one alone carries the check.
        val colours = layOut(root.requireViewById(R.id.recyclerViewColors))
        val picked = colours.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(picked.requireViewById<View>(R.id.colorItemView).width > 0)
        assertEquals(View.VISIBLE, picked.requireViewById<View>(R.id.colorCheckImageView).visibility)
        assertEquals(View.GONE, colours.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.colorCheckImageView).visibility)

        root.requireViewById<View>(R.id.imageViewApply).performClick()
        idle()

        val bitmap = result!!.bitmap
        assertNotNull(bitmap)
        assertEquals(AspectRatio.ASPECT_INS_4_5, result!!.aspectRatio)
        assertEquals(4f / 5f, bitmap!!.width.toFloat() / bitmap.height, 0.02f)
        val colour = Color.parseColor(ColorPalette.colors[1].colorHex)
        assertEquals(colour, bitmap.getPixel(0, bitmap.height / 2))
        assertEquals(colour, bitmap.getPixel(bitmap.width / 2, 0))
        assertEquals(Color.BLUE, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))

        // Blur: the row applies it, a second tap opens its level panel, whose check mark keeps the new level.
        clickItem(root.requireViewById(R.id.recyclerViewBackgrounds), 0)
        clickItem(root.requireViewById(R.id.recyclerViewBackgrounds), 0)
        root.requireViewById<SeekBar>(R.id.seekBarBlurLevel).progress = 4
        root.requireViewById<View>(R.id.blurSelectionView).requireViewById<View>(R.id.imageViewApply).performClick()
        root.requireViewById<View>(R.id.imageViewApply).performClick()
        assertEquals(BlurModel(4), result!!.backgroundModel)
    }

    @Test
    fun gradientBackgroundFollowsARatioPickedAfterIt() {
        val root = openFit()

        // Background tab, the gradient row, then G9 (left to right), picked while the frame is 1:1.
        root.requireViewById<View>(R.id.bottomContainer).performClick()
        idle()
        clickItem(root.requireViewById(R.id.recyclerViewBackgrounds), 3)
        clickItem(root.requireViewById(R.id.gradientSelectionRecyclerView), 8, R.id.gradientItemImageView)
        root.requireViewById<View>(R.id.backgroundGradientConfirm).performClick()
        idle()
        // Then the ratio tab and 9:16, a much narrower frame.
        root.requireViewById<View>(R.id.topContainer).performClick()
        idle()
        clickItem(root.requireViewById(R.id.aspectRatioList), 7)
        root.requireViewById<View>(R.id.imageViewApply).performClick()
        idle()

        val bitmap = result!!.bitmap!!
        assertEquals(AspectRatio.ASPECT_9_16, result!!.aspectRatio)
        // The gradient spans the new frame: its start colour at the left edge, its end colour at the right.
        val gradient = GradientPalette.gradients[8]
        assertColour(gradient.startColor, bitmap.getPixel(0, 0))
        assertColour(gradient.endColor, bitmap.getPixel(bitmap.width - 1, 0))
    }

    @Test
    fun aBlurHandedToTheBackgroundStaysAsItIsWhenTheLevelChangesAgain() {
        // As BackgroundView drives it: the photo (left half red), then the slider's levels.
        val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        for (x in 0 until 20) for (y in 0 until 40) photo.setPixel(x, y, Color.RED)
        val imageBlur = ImageBlur()
        imageBlur.updateBlur(photo, 0, true)
        var shown: Bitmap? = null
        imageBlur.updateBlur(photo, 4, false) { shown = it }
        idleUntil { shown != null }
        val blurred = shown!!.getPixel(19, 20)
        assertNotEquals(Color.RED, blurred)

        // The next level's pass must not redraw the bitmap the background is showing.
        var next: Bitmap? = null
        imageBlur.updateBlur(photo, 0, false) { next = it }
        idleUntil { next != null }
        assertEquals(blurred, shown!!.getPixel(19, 20))
    }

    // Up to 20 s: the blur runs on an io thread after a 100 ms debounce, which a busy machine slows.
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1000) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private var result: ImageBackgroundResultData? = null

    /** Opens the fit screen on a blue 200x100 photo and returns its view; [result] gets what it hands back. */
    private fun openFit(): View {
        val source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)

        // As the editor's factory opens it: newInstance, setBitmap, then the host adds it.
        val fragment = ImageFitFragment.newInstance()
        fragment.setBitmap(source)
        fragment.setOnDoneListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.requireView()
    }

    private fun assertColour(expected: Int, actual: Int) {
        val channels = listOf(Color::red, Color::green, Color::blue)
        assertTrue("expected #%06x, got #%06x".format(expected and 0xffffff, actual and 0xffffff),
            channels.all { Math.abs(it(expected) - it(actual)) <= 4 })
    }

    private fun clickItem(list: RecyclerView, position: Int, childId: Int = View.NO_ID) {
        val item = layOut(list).findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == View.NO_ID) item else item.requireViewById<View>(childId)).performClick()
        idle()
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth.coerceAtLeast(1080), list.measuredHeight.coerceAtLeast(100))
        return list
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
