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
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SegmentationMainFragmentTest {

    @Test
    fun motionTrailChangesThePixelsBesideThePersonAndKeepsThePerson() {
        // A red person (the stand-in's mask is a centred ellipse, 2/3 of the width and 4/5 of the
        // height) on blue: a copy of the person shifted sideways turns blue pixels red.
        val source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            Canvas(this).drawOval(RectF(40f, 10f, 260f, 190f), Paint().apply { color = Color.RED })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // As the editor's factory opens it: newInstance with the deep link, the bitmap, then the host adds it.
        val fragment = SegmentationMainFragment.newInstance(DeepLinkResult.SegmentationDeepLinkData(tab = DeepLinkSegmentationType.MOTION))
        fragment.setImageBitmap(source)
        var result: SegmentationFragmentResultData? = null
        fragment.setSegmentationFragmentResultListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.childFragmentManager.fragments.isNotEmpty() }
        val root = fragment.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The stand-in segments in the background; the save button shows once it is done.
        val save = root.requireViewById<View>(R.id.layoutSave)
        waitFor { save.visibility == View.VISIBLE }

        // Motion: the user sets the trail's density (the first slider).
        val density = (root.requireViewById<ViewGroup>(R.id.motionControllerView).getChildAt(0) as ViewGroup).getChildAt(0) as SeekBar
        shadowOf(density).onSeekBarChangeListener.onProgressChanged(density, 6, true)
        idle()
        save.performClick()
        waitFor { result != null }

        val bitmap = result!!.bitmap!!
        assertEquals(300, bitmap.width)
        assertEquals(200, bitmap.height)
        // The person keeps its own pixels; left of it the trail's copies cover the background.
        assertEquals(Color.RED, bitmap.getPixel(150, 100))
        assertEquals(Color.RED, bitmap.getPixel(240, 100))
        assertEquals(Color.BLUE, source.getPixel(30, 100))
        assertNotEquals(Color.BLUE, bitmap.getPixel(30, 100))
        // Right of the person nothing changes.
        assertEquals(Color.BLUE, bitmap.getPixel(290, 100))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
