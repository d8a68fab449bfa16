package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.segment.ImageSegmenter
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.portrait.databinding.PortraitBaseBinding

@RunWith(RobolectricTestRunner::class)
class ImagePortraitFragmentTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun pickPortraitOverlayAndApply() {
        val input = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As EditorFragmentFactory.createPortraitFragment opens it and PhotoEditorFragment listens.
        val fragment = ImagePortraitFragment.newInstance(
            PortraitSegmentationType.PORTRAIT_OVERLAY,
            PortraitSegmentationTabConfig.tabList
        )
        fragment.setBitmap(input)
        var result: PortraitFragmentResultData? = null
        fragment.setResultListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        idleUntil { fragment.childFragmentManager.findFragmentByTag("PortraitEdit")?.view != null }
        val editView = fragment.childFragmentManager.findFragmentByTag("PortraitEdit")!!.requireView()
        val binding = DataBindingUtil.getBinding<PortraitBaseBinding>(editView)!!
        val list = binding.portraitSelection.imagePortraitSelectionView
            .findViewById<RecyclerView>(R.id.recyclerViewPortrait)!!
        // The none entry and the asset overlay are listed once the asset JSON is read.
        idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The overlay view keeps the loaded overlay layer privately; wait until it is there.
        val layer = PortraitOverlayView::class.java.getDeclaredField("portraitResult").apply { isAccessible = true }
        idleUntil { layer.get(binding.overlayView) != null }

        binding.doneButton.performClick()
        idleUntil { result != null }

        // Outside the person mask of the segmentation stand-in the overlay replaces the photo.
        val mask = ImageSegmenter(activity).segment(input).bitmap
        assertTrue(Color.alpha(mask.getPixel(2, 2)) == 0)
        val bitmap = result!!.bitmap!!
        assertNotEquals(Color.GRAY, bitmap.getPixel(2, 2))
    }
}
