package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import com.elvalia.testing.waitFor
import com.elvalia.testing.layOutScreen

/**
 * In PAUSED mode, main-thread work runs only when a test idles the looper, as waitFor and idle()
 * do.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SegmentationMainFragmentTest {

    @Test
    fun spiralThenBackgroundChangeThePixelsOutsideThePersonAndKeepThePerson() {
        // A red person (the stand-in's mask is a centred ellipse, 2/3 of the width and 4/5 of the
        // height) on blue.
        val source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            // The mask ellipse is 200x160 centred, spanning x 50–250 and y 20–180, inside this
            // oval (x 40–260, y 10–190), so every masked pixel is red; (10, 10) lies outside both
            // and is blue.
            Canvas(this).drawOval(RectF(40f, 10f, 260f, 190f), Paint().apply { color = Color.RED })
        }
        // The first spiral, saved; then the background tab on that result, its first picture
        // (item 0 is the gallery item), saved.
        // On the spiral, the hue bar recolours the spiral; after a background is chosen its adjust
        // button stays.
        val spiral = apply(source, DeepLinkSegmentationType.SPIRAL, R.id.spiralViewPager, 0) { root, view ->
            val before = view.getResultBitmapObservable().blockingLast().data!!.getPixel(10, 10)
            // The hue bar is taken as the first SeekBar among the first child's children; a change
            // in that order breaks the lookup.
            val bars = root.requireViewById<ViewGroup>(R.id.spiralAdjustmentView).getChildAt(0) as ViewGroup
            (0 until bars.childCount).map(bars::getChildAt).filterIsInstance<SeekBar>()[0].progress = 180
            assertNotEquals(before, view.getResultBitmapObservable().blockingLast().data!!.getPixel(10, 10))
            assertEquals("Saturation", root.requireViewById<TextView>(R.id.tvSpiralSaturation).text.toString())
        }
        // Runs on the saved spiral, so the pixel checks below chain source, spiral and result.
        val result = apply(spiral, DeepLinkSegmentationType.BACKGROUND, R.id.backgroundViewPager, 1) { root, _ ->
            assertTrue(root.requireViewById<View>(R.id.backgroundSelectionView).requireViewById<View>(R.id.imgAdjustment).isShown)
        }

        assertEquals(300, result.width)
        assertEquals(200, result.height)
        // (150, 100) is the centre, inside the mask: the person keeps its red through both steps.
        assertEquals(Color.RED, result.getPixel(150, 100))
        assertNotEquals(source.getPixel(10, 10), spiral.getPixel(10, 10))
        assertNotEquals(spiral.getPixel(10, 10), result.getPixel(10, 10))
        assertNotEquals(source.getPixel(10, 10), result.getPixel(10, 10))
    }

    /** Opens the tab as the editor's factory does (newInstance, bitmap, then added), taps an item, checks and saves. */
    private fun apply(bitmap: Bitmap, tab: DeepLinkSegmentationType, pagerId: Int, item: Int, check: (View, SegmentationView) -> Unit): Bitmap {
        // Each tab gets a new activity and fragment, so the second run starts only from the bitmap
        // passed in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SegmentationMainFragment.newInstance(DeepLinkResult.SegmentationDeepLinkData(tab = tab))
        fragment.setImageBitmap(bitmap)
        var result: SegmentationFragmentResultData? = null
        fragment.setSegmentationFragmentResultListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.childFragmentManager.fragments.isNotEmpty() }
        val root = fragment.requireView()
        // The stand-in segments in the background; the save button shows once it is done.
        val save = root.requireViewById<View>(R.id.layoutSave)
        waitFor { layOutScreen(root); save.visibility == View.VISIBLE }

        val pager = root.requireViewById<ViewGroup>(pagerId)
        // RecyclerView creates child views only during layout, hence the layout before counting;
        // more children than item means the item's view exists.
        waitFor { layOutScreen(root); ((pager.getChildAt(0) as? RecyclerView)?.childCount ?: 0) > item }
        (pager.getChildAt(0) as RecyclerView).getChildAt(item).performClick()
        // The item loads in the background; wait until the view draws it.
        val view = root.requireViewById<SegmentationView>(R.id.segmentationView)
        // (10, 10) lies outside the person, so a changed pixel there means the picked item is
        // drawn. blockingLast returns only once the observable completes.
        waitFor { view.getResultBitmapObservable().blockingLast().data!!.getPixel(10, 10) != bitmap.getPixel(10, 10) }
        check(root, view)
        save.performClick()
        // Save hands its result to the listener set before the commit.
        waitFor { result != null }
        // The tab's mask edit opens the mask editor on the person mask (it closes at once without one).
        root.requireViewById<View>(R.id.imageViewMaskEdit).performClick()
        // Runs the pending transaction that shows the mask editor before it is looked for.
        idle()
        assertTrue(fragment.childFragmentManager.fragments.any { it is com.elvalia.maskeditlib.ui.MaskEditFragment && it.isVisible })
        // Non-null here: the wait above asserted result was set.
        return result!!.bitmap!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
