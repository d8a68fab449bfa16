/*
 * Checks under Robolectric that ImageSegmenter turns a plain grey 300 by 200 picture into a
 * one-channel alpha mask of the same size. The mask must be opaque at its centre (150, 100) and
 * transparent near the corner (2, 2).
 */
package app.segment

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageSegmenterTest {

    @Test
    fun segmentGivesAlphaMaskOfTheInputSizeWithPersonAndBackground() {
        val input = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

        val mask = ImageSegmenter(RuntimeEnvironment.getApplication()).segment(input).bitmap

        assertEquals(Bitmap.Config.ALPHA_8, mask.config)
        assertEquals(300, mask.width)
        assertEquals(200, mask.height)
        assertEquals(255, Color.alpha(mask.getPixel(150, 100)))
        assertEquals(0, Color.alpha(mask.getPixel(2, 2)))
    }
}
