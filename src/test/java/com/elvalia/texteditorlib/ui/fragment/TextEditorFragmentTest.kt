/*
 * Exercises the text editor through its real views in a 360x640dp xxhdpi configuration. The editor
 * is opened with an empty-text deep link and a bitmap, and nothing is touched until the font list
 * adapter has rows, since that list is filled later. Items are picked by scrolling a list, laying
 * out the whole window at 1080x1920 and clicking the bound holder. One test counts pixels near the
 * picked colour in the returned bitmap. The others check the background swatches, that a second
 * segmentation keeps one tab per controller type, and that the alignment view reports only tab
 * picks.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentControllerView
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType
import com.elvalia.texteditorlib.ui.view.TextControllerType
import com.elvalia.texteditorlib.ui.view.TextControllerView
import com.elvalia.texteditorlib.ui.view.color.background.BackgroundColorAdapter
import com.elvalia.texteditorlib.ui.view.color.font.ColorFontDataProvider
import com.elvalia.fontslib.model.AvailableType
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import res.R
import result.TextEditorApplyData

/**
 * The text editor opened as the photo editor's factory opens it (empty text deep link, the
 * photo set before it is shown); a text is typed, a colour and a font are picked, Done gives a bitmap with
 * the text drawn in that colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TextEditorFragmentTest {

    @Test
    fun typedTextIsDrawnIntoBitmapInPickedColourAndFont() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // As EditorFragmentFactory.createTextFragment makes it.
        val fragment = TextEditorMainFragment.newInstance(DeepLinkResult.TextDeepLinkData(text = ""))
        fragment.setImageBitmap(photo)
        var result: TextEditorApplyData? = null
        fragment.setApplyListener { result = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        // The fonts reference is taken only after its adapter has rows, and it is reused after the
        // text is applied.
        waitUntil { (root.findViewById<RecyclerView>(R.id.recyclerViewFonts)?.adapter?.itemCount ?: 0) > 0 }
        val fonts = root.findViewById<RecyclerView>(R.id.recyclerViewFonts)!!

        // Type the text and apply it.
        root.findViewById<View>(R.id.addTextControllerView)!!.findOf(EditText::class.java)!!.setText("HELLO")
        // Typing settles: the binding does not set the text again on every looper turn.
        assertTrue((0 until 50).any { shadowOf(Looper.getMainLooper()).apply { if (!isIdle) runOneTask() }.isIdle })
        root.findViewById<View>(R.id.applyButton)!!.performClick()
        idle()

        // Pick the second font of the list.
        val controller = root.findViewById<TextControllerView>(R.id.textControllerView)!!
        // Brings the font list forward before clicking. clickItem then scrolls to position 1, lays
        // out and taps it.
        controller.switchControllerType(TextControllerType.FONT)
        clickItem(fonts, 1)

        // Pick a free solid colour.
        val colours = ColorFontDataProvider.createItemViewStates(activity)
        // The colour must be free and solid (every hex in its array the same), with red above 200
        // and green below 80. A hex with red 230 and green 30 qualifies. The index is then used as
        // the adapter position of the colour list, which relies on that list showing these states
        // in the same order.
        val index = colours.indexOfFirst {
            val shader = it.textStyleColorFontData.shaderData
            it.textStyleColorFontData.availableType == AvailableType.FREE && shader is ShaderData.Color &&
                shader.colorHexArray.distinct().size == 1 && Color.red(Color.parseColor(shader.colorHexArray[0])) > 200 &&
                Color.green(Color.parseColor(shader.colorHexArray[0])) < 80
        }
        assertTrue("a free red colour is offered", index >= 0)
        // Kept as a colour int for the per-channel comparison on the result.
        val picked = Color.parseColor((colours[index].textStyleColorFontData.shaderData as ShaderData.Color).colorHexArray[0])
        controller.switchControllerType(TextControllerType.COLOR)
        clickItem(root.findViewById<RecyclerView>(R.id.recyclerViewColorFontSelection)!!, index)

        // Done.
        (root.findViewById<View>(R.id.imgRewarded)!!.parent as View).performClick()
        idle()

        // result stays null unless the apply listener ran, and the assertion message then says so.
        val bitmap = result?.bitmap
        assertNotNull("result delivered", bitmap)
        var textPixels = 0
        // Samples every second pixel in both directions, a quarter of the image, and counts those
        // within 39 of the picked colour on each channel. The white photo fails the green test,
        // since the pick has green below 80 and white needs green above 215 to match. So more than
        // 50 matches means text was drawn in about that colour.
        for (y in 0 until bitmap!!.height step 2) for (x in 0 until bitmap.width step 2) {
            val c = bitmap.getPixel(x, y)
            if (Math.abs(Color.red(c) - Color.red(picked)) < 40 && Math.abs(Color.green(c) - Color.green(picked)) < 40 &&
                Math.abs(Color.blue(c) - Color.blue(picked)) < 40) textPixels++
        }
        assertTrue("text pixels in the picked colour: $textPixels", textPixels > 50)
    }

    @Test
    fun unpickedBackgroundColoursShowTheirColour() {
        val root = openEditorOnEmptyText()

        // The colour controller's background tab lists the backgrounds; none of them is picked yet.
        root.findViewById<TextControllerView>(R.id.textControllerView)!!.switchControllerType(TextControllerType.COLOR)
        // Tab 2 of the colour controller is taken as the background tab.
        root.findViewById<TabLayout>(R.id.tabLayoutColorController)!!.getTabAt(2)!!.select()
        val list = root.findViewById<RecyclerView>(R.id.recyclerViewColorBackgroundSelection)!!
        val colours = (list.adapter as BackgroundColorAdapter).itemViewStates
        // The first colour-fill background must not sit at position 0.
        val position = colours.indexOfFirst { it.textStyleColorBackgroundData.shaderData is ShaderData.Color }
        assertTrue("a colour background is offered", position > 0)
        list.scrollToPosition(position)
        idle()
        // Lays out the whole window, not only the list, so the list takes its size from its
        // parents and the scrolled-to holder gets bound.
        val decor = list.rootView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        idle()
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup

        // The item's colour sits on a view that is shown.
        val hex = (colours[position].textStyleColorBackgroundData.shaderData as ShaderData.Color).colorHexArray
        // Collects the gradient colours of each visible direct child. The swatch passes if the
        // item's hex array, parsed to colour ints, equals one of those lists.
        val shown = (0 until item.childCount).map { item.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .mapNotNull { (it.background as? GradientDrawable)?.colors?.toList() }
        assertTrue("colour ${hex.toList()} shown, shown fills $shown", hex.map { Color.parseColor(it) } in shown)
    }

    @Test
    fun controllerTabsAreShownOnceAfterASecondSetup() {
        val root = openEditorOnEmptyText()

        // The controller is set up again for another type: still one tab a type.
        val controller = root.findViewById<TextControllerView>(R.id.textControllerView)!!
        // A second setup on a controller already set up. The tab tags read next must equal
        // TextControllerType.values() in order, so repeated tabs would make the list longer and
        // fail.
        controller.setupInitialSegmentation(TextControllerType.FONT)
        val tabs = controller.binding.tabLayoutTextController
        assertEquals(TextControllerType.values().toList(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
    }

    /** Opens the editor on a blank 300x300 image with an empty text and waits for its fonts. */
    private fun openEditorOnEmptyText(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TextEditorMainFragment.newInstance(DeepLinkResult.TextDeepLinkData(text = ""))
        fragment.setImageBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        waitUntil { (root.findViewById<RecyclerView>(R.id.recyclerViewFonts)?.adapter?.itemCount ?: 0) > 0 }
        return root
    }

    @Test
    fun centreTabCentresATextShownAsLeftAligned() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built directly on the activity, outside the editor, so only the view's own logic is
        // involved.
        val view = AlignmentControllerView(activity)
        var picked: AlignmentType? = null
        view.setAlignmentChangeListener { picked = it.alignmentType }

        // A left-aligned text becomes active; tapping the centre tab centres it.
        view.setAlignmentData(TextStyleAlignmentData(alignmentType = AlignmentType.LEFT))
        // Setting the data must not fire the listener, so picked is still null here.
        assertEquals(null, picked)
        // The tab index is taken from the enum's value, so tabs must be in AlignmentType value
        // order.
        view.binding.tabLayout.getTabAt(AlignmentType.CENTER.value)!!.select()
        assertEquals(AlignmentType.CENTER, picked)
    }

    /**
     * Scrolls, lets two seconds of posted looper work run, lays out the root at 1080x1920 so the
     * scroll takes effect, then taps the holder. If no holder was bound, the assertion message
     * carries the list's size, visibility and counts.
     */
    private fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val decor = list.rootView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        idle()
        val holder = list.findViewHolderForAdapterPosition(position)
        assertNotNull("item $position shown (list ${list.width}x${list.height}, shown ${list.isShown}, items ${list.adapter?.itemCount}, children ${list.childCount})", holder)
        holder!!.itemView.performClick()
        idle()
    }

    /**
     * Depth-first search. It returns the receiver if it is of the type, otherwise the first match
     * among the children in order, and null when there is none.
     */
    private fun <T : View> View.findOf(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().mapNotNull { group.getChildAt(it).findOf(type) }.firstOrNull()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 rounds of idling plus a 50 ms sleep, about ten seconds. After that it throws
     * instead of returning quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
