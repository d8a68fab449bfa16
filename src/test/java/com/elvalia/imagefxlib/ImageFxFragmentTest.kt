/*
 * Drives the effects screen the way the editor opens it, on a flat dark-grey 200x200 photo. The
 * bitmap and the apply callback are set before the fragment is added. The test then waits for the
 * effects list to bind, taps its second item, and presses apply until the returned bitmap differs
 * from the source at its centre. It checks the effect id and the width, then lays out the list so
 * the overlay cell's binding can be read.
 */
package com.elvalia.imagefxlib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import brinetra.CardItemBindingImpl
import com.elvalia.photocollageeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageFxFragmentTest {

    /**
     * Runs the main looper and polls the condition up to 200 times with 20 ms sleeps, about four
     * seconds in all. On timeout it returns without failing, so the caller's next !! or assertion
     * is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun appliesThePickedOverlay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 40, 40)) }

        // As EditorFragmentFactory.createFxFragment opens it.
        val fragment = ImageFxFragment.newInstance(null)
        fragment.setInitialBitmap(source)
        var result: ImageFxResultData? = null
        fragment.setOnApplyCallback { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.fxRecyclerView)!!
        // Item 0 is "none"; item 1 is the asset overlay of asset_fx.json.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Clears result first so a value from an earlier press cannot pass for this one. The !!
        // then fails unless the click called the callback before performClick returned.
        fun apply(): ImageFxResultData {
            result = null
            root.findViewById<View>(R.id.layoutFxApply)!!.performClick()
            return result!!
        }
        // The overlay image is decoded off the main thread; apply once it is drawn in.
        idleUntil { apply().bitmap?.getPixel(100, 100) != source.getPixel(100, 100) }

        val applied = apply()
        assertEquals("light_fx_1", applied.fxId)
        val bitmap = applied.bitmap
        assertNotNull(bitmap)
        assertEquals(200, bitmap!!.width)
        assertNotEquals(source.getPixel(100, 100), bitmap.getPixel(100, 100))

        // The overlay loaded, so its cell shows no failed icon over its preview.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        // Gives the list a fixed 1080x200 size so the holder at position 1 is attached. The
        // binding read next is taken from that item view.
        list.layout(0, 0, 1080, 200)
        val cell = DataBindingUtil.getBinding<CardItemBindingImpl>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertNotNull(cell.cardItem!!.fxLoadResult)
        assertEquals(View.GONE, cell.thumbnail.visibility)
    }
}
