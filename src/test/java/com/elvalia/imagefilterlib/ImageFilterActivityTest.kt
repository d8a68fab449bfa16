/*
 * Drives the standalone filter activity from start to result. A solid-colour JPEG is written to
 * the cache, and the activity is started with its path, a size limit and two edit actions given as
 * enum ordinals. Tapping apply opens the continue sheet, and that sheet's second row is the second
 * action passed in. Tapping the row sets RESULT_OK with that action's ordinal and the saved path,
 * then finishes the activity. The saved file is then decoded, so the checks on its size and colour
 * are checks on what was written to disk.
 */
package com.elvalia.imagefilterlib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import app.databinding2.FilterBindingBase
import app.ui.binding.ContinueEditingBinding
import binding.ContinueEditingDialogBindingImpl
import com.elvalia.dialogslib.continueediting.ContinueEditingDialogFragment
import com.elvalia.dialogslib.continueediting.EditAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.elvalia.testing.waitFor

/** The standalone filter screen, started with a photo path and edit actions, saves and returns the picked action. */
@RunWith(RobolectricTestRunner::class)
class ImageFilterActivityTest {

    @Test
    fun saveThenPickAnEditAction_returnsThePathAndTheAction() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg")
        // A single flat colour, so any pixel of the saved image can be checked; its blue channel
        // starts at 200.
        val input = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        photo.outputStream().use { input.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val intent = Intent(app, ImageFilterActivity::class.java)
            .putExtra(ImageFilterActivity.KEY_BUNDLE_FILE_PATH, photo.absolutePath)
            .putExtra(ImageFilterActivity.KEY_BUNDLE_MAX_SIZE, 1024)
            .putIntegerArrayListExtra(ImageFilterActivity.KEY_BUNDLE_EDIT_ACTIONS, arrayListOf(EditAction.CROP.ordinal, EditAction.SKETCH.ordinal))
        val activity = Robolectric.buildActivity(ImageFilterActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.filterFragmentContainer)!!
        val binding = DataBindingUtil.getBinding<FilterBindingBase>(fragment.requireView())!!
        // The settings reach the binding after setup returns, so the test waits for them before
        // tapping apply.
        waitFor { binding.filterSettings != null }

        // Apply saves the photo; the continue sheet then lists the caller's edit actions.
        binding.layoutAppBarActions.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is ContinueEditingDialogFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is ContinueEditingDialogFragment }
        val list = DataBindingUtil.getBinding<ContinueEditingDialogBindingImpl>(sheet.requireView())!!.recyclerViewActions
        // Rows are only bound once the list has a real height; position 1 is SKETCH, the second
        // action passed in.
        waitFor { list.height > 0 && list.findViewHolderForAdapterPosition(1) != null }
        val item = DataBindingUtil.getBinding<ContinueEditingBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("Sketch", item.actionText.text.toString())
        assertNotNull(item.actionIcon.drawable)

        item.root.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(EditAction.SKETCH.ordinal, result.getIntExtra(ImageFilterActivity.KEY_RESULT_EDIT_ACTION, -1))
        val saved = BitmapFactory.decodeFile(result.getStringExtra(ImageFilterActivity.KEY_RESULT_SAVE_PATH))
        assertEquals(input.width, saved.width)
        assertEquals(input.height, saved.height)
        // Blue above 150 allows for JPEG loss from 200 while still showing the file holds the
        // photo and not a blank bitmap.
        assertTrue(Color.blue(saved.getPixel(60, 40)) > 150)
        assertTrue(activity.isFinishing)
    }
}
