package com.elvalia.texteditorlib.sticker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rule the text job rests on: a text added to the editor's view is drawn, in its font colour,
 * into the full-size result bitmap.
 */
// MyApplication is not in the build yet (shell part); a plain Application hosts the view, on a
// phone-sized screen (1080x1920) as the editor shows it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StyleableTextViewTest {

    @Test
    fun addedTextIsDrawnIntoResultInItsColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = StyleableTextView(activity)
        // The photo is 1080x1440, unlike the view's 1080x1920: the result must come out at the
        // photo's size.
        val photo = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        view.setImageBitmap(photo)
        // The view is never attached to a window, so nothing lays it out; it gets the screen size
        // by hand before the text is added.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)

        val red = TextStyleColorData(
            textStyleColorFontData = TextStyleColorFontData(ShaderData.Color(listOf("#ff0000", "#ff0000")))
        )
        view.addText(1, TextStyleData(text = "HELLO", colorData = red), null, true)

        val result = view.getResultBitmap()!!
        assertEquals(1080, result.width)
        assertEquals(1440, result.height)
        var redPixels = 0
        for (y in 0 until result.height) for (x in 0 until result.width) {
            val c = result.getPixel(x, y)
            // Loose bounds count anti-aliased edge pixels too; the white photo never matches, its
            // green being 255.
            if (Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) < 80) redPixels++
        }
        // More than 100 pixels, so a few stray ones do not pass for drawn text.
        assertTrue("red text pixels: $redPixels", redPixels > 100)
    }
}
