/*
 * Opens the mirror screen on a 300x300 photo whose left 100 columns are red and the rest blue, so
 * any left-right symmetry in the result comes from the mirror. The first test picks the second 2D
 * preview and applies it. It then checks that columns at 10, 60 and 120 from each edge match
 * across the vertical centre, and that the left half still holds two different pixels. The second
 * test checks only layout: in a wide, short image area the mirror view is square and as tall as
 * the area.
 */
package com.elvalia.imagemirrorlib.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.mirror.databinding.MirrorListItemBinding
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.photocollageeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageMirrorFragmentTest {

    /** Left third red, the rest blue: not symmetric by itself. */
    private fun source(): Bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 300) for (x in 0 until 300) setPixel(x, y, if (x < 100) Color.RED else Color.BLUE)
    }

    @Test
    fun choosingTheFirstTwoDMirrorReturnsMirroredHalves() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As EditorFragmentFactory and PhotoEditorFragment open it.
        var result: ImageMirrorResultData? = null
        val fragment = ImageMirrorFragment.newInstance(DeepLinkResult.MirrorDeepLinkData())
        fragment.bitmap = source()
        // result is set only through this listener, which the apply click calls. The !! after that
        // click relies on the call happening before performClick returns.
        fragment.onResultListener = { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        // The 2D list: item 0 is "none", item 1 is mirror 1 (two halves, the right one flipped).
        val list = root.findViewById<View>(R.id.mirrorListView2D)!!
            .findViewById<RecyclerView>(R.id.recyclerViewMirrorPreviews)!!
        // Each 2D item shows its thumbnail, and the apply action its icon.
        assertTrue(DataBindingUtil.getBinding<MirrorListItemBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.itemCheck.isShown)
        assertTrue(root.findViewById<ViewGroup>(R.id.layoutApply)!!.getChildAt(0).isShown)
        // The tap selects the mirror, and idling lets any posted work finish before apply is
        // pressed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        root.findViewById<View>(R.id.layoutApply)!!.performClick()

        val bitmap = result!!.bitmap!!
        assertEquals(1, result!!.selectedMirrorId)
        // Column x and column width-1-x must agree on the middle row. For a 300-wide result, 10
        // pairs with 289 and 120 with 179.
        for (x in listOf(10, 60, 120)) {
            assertEquals(bitmap.getPixel(x, bitmap.height / 2), bitmap.getPixel(bitmap.width - 1 - x, bitmap.height / 2))
        }
        // Without this check, a single flat colour would also pass the symmetry loop. Columns 10
        // and width/2-10 on row 10 must differ, so the left half keeps content from the photo.
        assertNotEquals(bitmap.getPixel(10, 10), bitmap.getPixel(bitmap.width / 2 - 10, 10))
    }

    @Test
    fun mirrorViewStaysInsideAnImageAreaShorterThanItIsWide() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ImageMirrorFragment.newInstance(DeepLinkResult.MirrorDeepLinkData())
        fragment.bitmap = source()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Between the bars of the default screen the image area is wider than tall: the square
        // mirror view takes its height, not its width.
        val area = fragment.requireView().findViewById<ViewGroup>(R.id.layoutImages)!!
        // The area's first child is taken to be the mirror view.
        val mirrorView = area.getChildAt(0)
        assertTrue(area.height < area.width)
        assertEquals(area.height, mirrorView.height)
        assertEquals(mirrorView.height, mirrorView.width)
    }
}
