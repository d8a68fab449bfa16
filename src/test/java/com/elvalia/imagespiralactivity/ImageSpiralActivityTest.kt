/*
 * Drives the spiral screen through its segmentation fragment with the paused looper, using the
 * shared waitFor and layOutScreen helpers. openSpiral writes a 300x200 PNG of a red ellipse on
 * blue and starts the activity as its caller does. pickFirstSpiral waits until save is visible and
 * the spiral pager shows items, then taps the first item. sheetButton taps save and returns the
 * continue sheet's button with the wanted label. One test follows both sheet buttons, share and
 * then cancel; the other puts a plain file where the share folder belongs and checks what happens
 * when the copy fails.
 */
package com.elvalia.imagespiralactivity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.continueediting.ContinueEditingDialogFragment
import com.elvalia.dialogslib.continueediting.EditAction
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.segmentationuilib.SegmentationFragment
import com.elvalia.segmentationuilib.SegmentationTabConfig
import com.elvalia.segmentationuilib.SegmentationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.elvalia.testing.waitFor
import com.elvalia.testing.layOutScreen

/** The standalone spiral screen as its caller starts it saves a spiral around the person; the continue sheet shares or returns it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImageSpiralActivityTest {

    @Test
    fun spiralIsSavedThenContinueSharesAndCancelReturnsThePath() {
        val activity = openSpiral()
        // single() fails if the segmentation fragment is missing or was added twice.
        val root = activity.supportFragmentManager.fragments.filterIsInstance<SegmentationFragment>().single().requireView()

        // Once segmented, the first spiral is picked and saved; the continue sheet opens.
        val save = pickFirstSpiral(root)
        val view = root.requireViewById<SegmentationView>(R.id.segmentationView)
        // (10, 10) lies on the blue ground outside the ellipse and changes once a spiral is drawn
        // there, so this waits until the picked spiral shows in the preview.
        waitFor { view.getResultBitmapObservable().blockingLast().data!!.getPixel(10, 10) != Color.BLUE }
        // Continue shares: the share screen starts.
        sheetButton(activity, save, android.R.string.ok).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult removes the intent it returns, so later checks see only
        // newer starts.
        assertEquals(ImageShareActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // Cancel returns the saved path: the spiral is there around the person.
        sheetButton(activity, save, android.R.string.cancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.getStringExtra("savePath"))
        // 300 matches the source width, which is below the 1200 limit.
        assertEquals(300, saved.width)
        // Blue below 200 at the corner means the spiral has replaced the blue ground there.
        assertTrue(Color.blue(saved.getPixel(10, 10)) < 200)
        // The centre (150, 100) lies inside the ellipse, so the person stays red above the spiral.
        assertTrue(Color.red(saved.getPixel(150, 100)) > 200 && Color.blue(saved.getPixel(150, 100)) < 50)
    }

    @Test
    fun shareWhoseCopyFailsHidesTheWaitScreenAndTellsTheUser() {
        val activity = openSpiral()
        // The share copy cannot be written: a plain file stands where its folder should be.
        File(Environment.getExternalStorageDirectory().absolutePath + activity.getString(R.string.directory)).apply {
            deleteRecursively()
            writeText("")
        }
        val root = activity.supportFragmentManager.fragments.filterIsInstance<SegmentationFragment>().single().requireView()
        val save = pickFirstSpiral(root)

        // Continue shares; the copy fails, so the wait screen goes and the user is told.
        sheetButton(activity, save, android.R.string.ok).performClick()
        // Waiting for the error toast first keeps the visibility check from running before the
        // failure has been handled.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.wait_layout).visibility)
        // peek removes nothing; null means the share screen was never started.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    /** Starts the screen as its caller does, on a red person (the stand-in's mask is a centred ellipse) on blue in a file. */
    private fun openSpiral(): ImageSpiralActivity {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "person.png")
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            Canvas(this).drawOval(RectF(40f, 10f, 260f, 190f), Paint().apply { color = Color.RED })
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The edit actions are shown; the tests stay on the sheet's own buttons.
        val intent = ImageSpiralActivity.createIntent(app, file.absolutePath, 1200, false, arrayListOf(EditAction.CROP, EditAction.SKETCH),
            DeepLinkResult.SegmentationDeepLinkData(), SegmentationTabConfig.createDefault())
        val activity = Robolectric.buildActivity(ImageSpiralActivity::class.java, intent).setup().get()
        return activity
    }

    /** Waits for the segmentation and the spiral list, picks the first spiral and returns the save button. */
    private fun pickFirstSpiral(root: View): View {
        val save = root.requireViewById<View>(R.id.layoutSave)
        // layOutScreen runs inside each poll, because nothing in a paused-looper test lays out
        // views, so views that appear during the wait get their sizes here.
        waitFor { layOutScreen(root); save.visibility == View.VISIBLE }
        val pager = root.requireViewById<ViewGroup>(R.id.spiralViewPager)
        // The pager's first child is its inner RecyclerView, whose child count stays 0 until
        // spiral items are bound.
        waitFor { layOutScreen(root); ((pager.getChildAt(0) as? RecyclerView)?.childCount ?: 0) > 0 }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        return save
    }

    /** Saves and returns the continue sheet's button with the given text. */
    private fun sheetButton(activity: ImageSpiralActivity, save: View, text: Int): Button {
        save.performClick()
        // A fragment is in the manager before its view exists; requiring a view waits until the
        // sheet has been inflated.
        waitFor { activity.supportFragmentManager.fragments.any { it is ContinueEditingDialogFragment && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ContinueEditingDialogFragment>().single().requireView() as ViewGroup
        // Matches the exact label among the sheet's direct children; single() fails if no button,
        // or more than one, carries that text.
        return (0 until sheet.childCount).map(sheet::getChildAt).filterIsInstance<Button>().single { it.text == activity.getString(text) }
    }
}
