/*
 * Drives StickerAdder against a real StickerFrameLayout inside a Robolectric activity. In the
 * first test a bundled sticker is added, the test waits for the sticker view, then lays the
 * container out at 200 by 200 and checks the pixels it draws. In the second test a downloaded
 * sticker points at a file that does not exist, and the test checks that no view is added and no
 * error reaches RxJava.
 */
package sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.sticker.StickerFrameLayout
import com.elvalia.sticker.StickerView
import com.elvalia.stickerlibdata.data.asset.model.AssetSticker
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R

/**
 * The rule the sticker job rests on: a sticker picked in the keyboard becomes a sticker view in the
 * container, drawn in the middle of it.
 */
@RunWith(RobolectricTestRunner::class)
class StickerAdderTest {

    @Test
    fun pickedStickerIsAddedAndDrawnInTheMiddle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = StickerFrameLayout(activity)

        // The view is added after asynchronous loading, so the container is still empty when this
        // call returns.
        StickerAdder(activity).addSticker(AssetSticker(image = R.drawable.sticker_scale_text), container)
        // Each pass runs pending main-thread work, then sleeps 20 ms unless a child has appeared,
        // giving about two seconds at most.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (container.childCount > 0) return@repeat
            Thread.sleep(20)
        }
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is StickerView)

        // Exact 200 by 200 specs give the sticker view its bounds, so (100, 100) is the
        // container's centre.
        container.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        container.layout(0, 0, 200, 200)
        val drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(drawn))

        val centre = drawn.getPixel(100, 100)
        // Mostly blue with little red at the centre means the sticker was drawn there, and a
        // transparent pixel at (5, 5) shows it does not fill the corner.
        assertTrue("sticker colour at the centre: ${Integer.toHexString(centre)}", Color.blue(centre) > 150 && Color.red(centre) < 100)
        assertEquals(0, Color.alpha(drawn.getPixel(5, 5)))
    }

    @Test
    fun aDownloadedStickerWhoseFileIsGoneAddsNothingAndDoesNotCrash() {
        // On a device an error that reaches RxJava's global handler ends the app.
        val crashes = mutableListOf<Throwable>()
        // Errors are collected here instead of going to the default handler, so they can be
        // checked below.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val container = StickerFrameLayout(activity)

            StickerAdder(activity).addSticker(LocalSticker(filePath = File(activity.cacheDir, "gone.webp").path), container)
            // There is no event to wait for when nothing should happen, so the test waits a fixed
            // 25 passes, about half a second.
            repeat(25) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(0, container.childCount)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
