/*
 * Opens PhotoEditorActivity on a generated JPEG and drives its tabs and tools as a user would,
 * polling the main looper with idleUntil between short real sleeps. shown reads the bitmap in the
 * photo view, and top reads the fragment in the editor container. rotate and mirror are tool runs
 * built on those two helpers, and looksLike compares two bitmaps loosely enough to allow for JPEG
 * noise. The tests check undo and redo across two tool results and the discard sheet's colours.
 * They also check that saving writes the rotated JPEG and opens share, and that every tab of the
 * default configuration opens its listed tool and pops back to the editor.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.photoeditor.databinding.PhotoEditorMainBaseBinding
import app.ui.binding.SaveOptionBinding
import com.elvalia.dialogslib.nativeadbasic.BasicNativeAdActionBottomDialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.imagedriplib.ImageDripFragment
import com.elvalia.imagefilterlib.ImageFilterFragment
import com.elvalia.imagefitlib.ImageFitFragment
import com.elvalia.imagefxlib.ImageFxFragment
import com.elvalia.imagesketchlib.SketchEditFragment
import com.elvalia.imagestickerlib.ImageStickerFragment
import com.elvalia.imagetransformlib.ui.ImageTransformFragment
import com.elvalia.photoeditorlib.main.action.Action
import com.elvalia.portraitlib.ImagePortraitFragment
import com.elvalia.segmentationuilib.SegmentationMainFragment
import com.elvalia.texteditorlib.ui.fragment.TextEditorMainFragment
import com.elvalia.imagemirrorlib.ui.ImageMirrorFragment
import com.elvalia.imagesharelib.ImageShareFragment
import com.elvalia.photocollageeditor.R
import com.google.android.material.tabs.TabLayout
import crop.CropViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The photo editor as PhotoActivity opens it (save and share; undo/redo). */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorActivityTest {

    /**
     * Set by openEditor and read by every helper, so each test must call openEditor first.
     */
    private lateinit var activity: PhotoEditorActivity

    /**
     * Up to 500 rounds of idle plus a 10 ms sleep, about 5 s. Throws when the condition never
     * holds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** A 200x160 photo: left 60 px red, a green 30x30 bottom-right corner, the rest blue; opened with the intent PhotoActivity builds. */
    private fun openEditor(): PhotoEditorMainBaseBinding {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        FileOutputStream(photo).use { out ->
            Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.BLUE)
                for (y in 0 until 160) for (x in 0 until 60) setPixel(x, y, Color.RED)
                for (y in 130 until 160) for (x in 170 until 200) setPixel(x, y, Color.GREEN)
            }.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        val intent = PhotoEditorActivity.createIntent(
            context, PhotoEditorFragmentBundle(photo.path, PhotoEditorTabConfig.createDefaultConfig(), null)
        )
        activity = Robolectric.buildActivity(PhotoEditorActivity::class.java, intent).setup().get()
        // The editor counts as ready once the photo view has a result bitmap.
        idleUntil { shown() != null }
        // single() fails the test unless exactly one PhotoEditorFragment is attached.
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<PhotoEditorFragment>().single()
        return DataBindingUtil.getBinding<PhotoEditorMainBaseBinding>(editor.requireView())!!
    }

    /**
     * Null while the view is missing or has no result yet.
     */
    private fun shown(): Bitmap? = activity.findViewById<ImageDisplayView>(R.id.imageViewPhoto)?.resultBitmap

    /**
     * findFragmentById returns the fragment most recently added to the container, so a tool opened
     * over the editor is what top returns.
     */
    private fun top(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.containerPhotoEditor)!!

    /**
     * Selects a tab by index in the default config's order: 0 is the crop tab and 11 the effect
     * tab, as the table in eachDefaultTabOpensItsTool lists them.
     */
    private fun tab(index: Int) = activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(index)!!.select()

    /** Crop tab -> ROTATE -> apply: the photo comes back turned (160x200). */
    private fun rotate() {
        tab(0)
        activity.findViewById<View>(R.id.layoutActionRotate)!!.performClick()
        idleUntil { top() is ImageCropFragment && top().view != null }
        val crop = DataBindingUtil.getBinding<CropViewBinding>(top().requireView())!!
        crop.rotateButton.performClick()
        crop.cancelButton.performClick()
        // The source is 200x160, so a width of 160 shows the photo came back turned and the crop
        // tool has closed.
        idleUntil { top() !is ImageCropFragment && shown()!!.width == 160 }
    }

    /** Effect tab -> MIRROR -> first 2D mirror -> apply (left open when [apply] is false). */
    private fun mirror(apply: Boolean = true) {
        tab(11)
        activity.findViewById<View>(R.id.layoutActionMirror)!!.performClick()
        idleUntil { top() is ImageMirrorFragment && top().view != null }
        val root = top().requireView()
        root.findViewById<View>(R.id.mirrorListView2D)!!.findViewById<RecyclerView>(R.id.recyclerViewMirrorPreviews)!!
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // idle runs the preview click's work before the method returns or applies.
        shadowOf(Looper.getMainLooper()).idle()
        // With apply false, the mirror tool stays on top with a change made, ready for the discard
        // check.
        if (!apply) return
        root.findViewById<View>(R.id.layoutApply)!!.performClick()
        idleUntil { top() !is ImageMirrorFragment }
    }

    /** Same size, and the colours at a 5x5 grid of points agree (within JPEG noise). */
    private fun looksLike(a: Bitmap, b: Bitmap) = a.width == b.width && a.height == b.height &&
        (0 until 25).all { i ->
            val p = a.getPixel(a.width * (i % 5 * 2 + 1) / 10, a.height * (i / 5 * 2 + 1) / 10)
            val q = b.getPixel(a.width * (i % 5 * 2 + 1) / 10, a.height * (i / 5 * 2 + 1) / 10)
            // The summed difference of the three channels must stay under 90 at all 25 points.
            Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q)) < 90
        }

    @Test
    fun undoShowsTheFirstToolsResultAndRedoTheSecond() {
        val binding = openEditor()
        rotate()
        // Copied to a new bitmap, so later changes to the shown one leave this reference as it
        // was.
        val first = shown()!!.copy(Bitmap.Config.ARGB_8888, false)
        mirror()
        // Waits until the mirror result differs from the rotated photo at the sampled points.
        idleUntil { !looksLike(shown()!!, first) }
        val second = shown()!!.copy(Bitmap.Config.ARGB_8888, false)

        binding.imageViewSecond.performClick() // undo
        // Undo brings back the rotated-only photo.
        idleUntil { looksLike(shown()!!, first) }

        binding.imageViewFirst.performClick() // redo
        idleUntil { looksLike(shown()!!, second) }

        // Back from a changed tool asks "Discard changes?"; the sheet's Cancel must read on it.
        mirror(apply = false)
        // Back is pressed while the mirror tool still has an unapplied change.
        top().requireView().findViewById<View>(R.id.imageViewBack)!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is BasicNativeAdActionBottomDialogFragment } }
        val sheet = DataBindingUtil.getBinding<SaveOptionBinding>(activity.supportFragmentManager.fragments
            .filterIsInstance<BasicNativeAdActionBottomDialogFragment>().single().requireView())!!
        // Compares the sheet background's colour with the first option's text colour. The casts
        // fail the test if the background is not a ColorDrawable or the child is not a TextView.
        assertNotEquals((sheet.root.background as ColorDrawable).color, (sheet.secondaryLayout.getChildAt(0) as TextView).currentTextColor)
    }

    @Test
    fun saveWritesTheEditedJpegAndOpensShare() {
        // Registers the media provider under the "media" authority, so the save step has a
        // provider to write through.
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val binding = openEditor()
        // Only a rotation is applied, so the saved file should be 160x200.
        rotate()

        binding.layoutSave.performClick()
        idleUntil { top() is ImageShareFragment }
        // The share fragment gets the saved path in its arguments.
        val path = top().requireArguments().getString("KEY_BUNDLE_FILE_PATH")!!
        val saved = BitmapFactory.decodeFile(path)
        assertEquals(160, saved.width)
        assertEquals(200, saved.height)
        // Turned clockwise, the red left band is now along the top.
        assertTrue(Color.red(saved.getPixel(80, 10)) > 200 && Color.blue(saved.getPixel(80, 10)) < 60)
        // Turned clockwise, saved (x, y) maps back to original (y, 159 - x). So (80, 190) comes
        // from original (190, 79), which is above the green corner and therefore blue.
        assertTrue(Color.blue(saved.getPixel(80, 190)) > 200)
    }

    /** Each tab of the default list opens the tool the factory builds for it; the two panel tabs, each item of their panel. */
    @Test
    fun eachDefaultTabOpensItsTool() {
        openEditor()
        // Pairs each tab's Action with the tools it opens. Panel tabs give one view id per item to
        // click, and the other tabs give null, meaning the tab itself opens the tool.
        val tools = listOf<Pair<Action, List<Pair<Int?, Class<out Fragment>>>>>(
            Action.SHOW_CROP_CONTROLLER to listOf(
                R.id.layoutActionCrop to ImageCropFragment::class.java,
                R.id.layoutActionTransform to ImageTransformFragment::class.java,
                R.id.layoutActionRotate to ImageCropFragment::class.java,
                R.id.layoutActionFlip to ImageCropFragment::class.java
            ),
            Action.FIT to listOf(null to ImageFitFragment::class.java),
            Action.FILTER to listOf(null to ImageFilterFragment::class.java),
            Action.BACKGROUND to listOf(null to SegmentationMainFragment::class.java),
            Action.SPIRAL to listOf(null to SegmentationMainFragment::class.java),
            Action.DRIP to listOf(null to ImageDripFragment::class.java),
            Action.STICKER to listOf(null to ImageStickerFragment::class.java),
            Action.TEXT to listOf(null to TextEditorMainFragment::class.java),
            Action.SKETCH to listOf(null to SketchEditFragment::class.java),
            Action.PORTRAIT to listOf(null to ImagePortraitFragment::class.java),
            Action.LIGHT_FX to listOf(null to ImageFxFragment::class.java),
            Action.SHOW_EFFECT_CONTROLLER to listOf(
                R.id.layoutActionMotion to SegmentationMainFragment::class.java,
                R.id.layoutActionGlitch to ImageFilterFragment::class.java,
                R.id.layoutActionMirror to ImageMirrorFragment::class.java
            ),
            Action.ADJUST to listOf(null to ImageFilterFragment::class.java)
        )
        // The table must list the default config's tabs in the same order, so a tab that is added
        // or moved fails here before any clicking.
        assertEquals(PhotoEditorTabConfig.createDefaultConfig().tabs, tools.map { it.first })
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        tools.forEachIndexed { i, (action, items) ->
            assertEquals(action, tabs.getTabAt(i)!!.tag)
            tabs.getTabAt(i)!!.select()
            for ((item, tool) in items) {
                item?.let { activity.findViewById<View>(it)!!.performClick() }
                // runCatching turns a timeout into a message naming the action, the item and the
                // fragment actually found.
                runCatching { idleUntil { tool.isInstance(top()) && top().isVisible } }
                    .onFailure { throw AssertionError("$action $item opened ${top()}, not ${tool.simpleName}") }
                activity.supportFragmentManager.popBackStackImmediate() // closes the tool: pops the entry addFragment pushed
                // The editor must be back on top and visible before the next item or tab is tried.
                idleUntil { top() is PhotoEditorFragment && top().isVisible }
            }
        }
    }
}
