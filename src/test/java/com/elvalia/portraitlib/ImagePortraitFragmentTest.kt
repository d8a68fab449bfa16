/*
 * Opens the portrait fragment in overlay mode on a plain grey 300x200 photo and drives it through
 * the main looper with waitFor. It waits for the child edit fragment's view, taps the second list
 * entry, waits until the overlay view holds a loaded layer, presses done and waits for the
 * listener. The returned bitmap's corner is then compared with the grey input.
 */
package com.elvalia.portraitlib

import android.graphics.Bitmap
import android.graphics.Color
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
import ui.portrait.databinding.PortraitBaseBinding
import com.elvalia.testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ImagePortraitFragmentTest {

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
        // commitNow runs the fragment's creation at once, which is why the bitmap and the listener
        // are set before it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor { fragment.childFragmentManager.findFragmentByTag("PortraitEdit")?.view != null }
        val editView = fragment.childFragmentManager.findFragmentByTag("PortraitEdit")!!.requireView()
        val binding = DataBindingUtil.getBinding<PortraitBaseBinding>(editView)!!
        val list = binding.portraitSelection.imagePortraitSelectionView
            .findViewById<RecyclerView>(R.id.recyclerViewPortrait)!!
        // The none entry and the asset overlay are listed once the asset JSON is read.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The overlay view keeps the loaded overlay layer privately; wait until it is there.
        val layer = PortraitOverlayView::class.java.getDeclaredField("portraitResult").apply { isAccessible = true }
        // Waiting here keeps done from being pressed while the overlay is still loading.
        waitFor { layer.get(binding.overlayView) != null }

        binding.doneButton.performClick()
        waitFor { result != null }

        // Outside the person mask of the segmentation stand-in the overlay replaces the photo.
        val mask = ImageSegmenter(activity).segment(input).bitmap
        // Pixel (2, 2) is a corner that the mask leaves at alpha 0, outside the person, so a
        // change there comes from the overlay.
        assertTrue(Color.alpha(mask.getPixel(2, 2)) == 0)
        val bitmap = result!!.bitmap!!
        assertNotEquals(Color.GRAY, bitmap.getPixel(2, 2))
    }
}
