/*
 * Builds a collage from three solid-color photos served through a test media provider and checks
 * the saved JPEG pixel by pixel. start registers one PNG per media-store id and adds the fragment
 * with the extras CollageActivity passes it. saveColumns picks a grid cell, taps save and decodes
 * the file handed to the share screen. Each test must call start before saveColumns, because the
 * provider, the resolver streams and the fragment all come from start.
 */
package com.elvalia.collagelib

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import com.elvalia.imagesharelib.ImageShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Collage screen: the gallery's extras for three media-store photos, given to the collage
 * fragment as CollageActivity gives them; the "3 columns" grid (icon 12) is picked and saved into the
 * media store: the JPEG holds each photo in its column and the share screen gets its path. Scrapbook and shape
 * extras change how the photos are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class CollageFragmentTest {

    /**
     * Photo i+1 is painted colors[i], so id 1 is red, id 2 is green and id 3 is blue.
     */
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    private fun start(scrapBook: Boolean = false, shape: Boolean = false): Pair<AppCompatActivity, CollageFragment> {
        // Registers the test media provider under the "media" authority, so the save's insert into
        // the media store receives a file.
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        colors.forEachIndexed { i, color ->
            val bytes = ByteArrayOutputStream().also {
                // A 60x90 portrait image, encoded as lossless PNG so its exact color survives the
                // read.
                Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            // Ids 1, 2 and 3 match photo_id_list below. Each read of a URI gets a fresh stream
            // over the same bytes, so repeated loads all succeed.
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        }
        // The extras GalleryLauncher's listener puts on the CollageActivity intent.
        val extras = Bundle().apply {
            putLongArray("photo_id_list", longArrayOf(1, 2, 3))
            // One orientation entry per id, each of them 0.
            putIntArray("photo_orientation_list", intArrayOf(0, 0, 0))
            putBoolean("is_scrap_book", scrapBook)
            putBoolean("is_shape", shape)
        }
        val fragment = CollageFragment.newInstance(extras)
        // commitNow attaches the fragment at once, and the idle then runs the photo loading it
        // posts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** Picks icon 12 (three columns), saves, and returns the JPEG that the share screen is given. */
    private fun saveColumns(activity: AppCompatActivity, fragment: CollageFragment): Bitmap {
        val grid = fragment.getBinding().recyclerViewGrid
        // Scrolled first so that position 12 has a view holder; findViewHolderForAdapterPosition
        // returns null for items that are not laid out.
        grid.scrollToPosition(12)
        shadowOf(Looper.getMainLooper()).idle()
        grid.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        // Save runs only after the layout is picked, and the idle lets the save and the start of
        // the share screen complete.
        fragment.getBinding().layoutSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageShareActivity::class.java.name, next.component!!.className)
        // The share intent must carry exactly one String extra, the path; single fails if there
        // are none or several.
        val path = next.extras!!.keySet().map { next.extras!!.get(it) }.filterIsInstance<String>().single()
        // The file that the media store handed out for the insert: the collage reaches the gallery.
        assertEquals(File(activity.cacheDir, "media_1.jpg").path, path)
        return BitmapFactory.decodeFile(path)
    }

    @Test
    fun threePhotosInAGridAreSavedAndShared() {
        val (activity, fragment) = start()
        val saved = saveColumns(activity, fragment)
        // The middle row, away from the top and bottom edges of the image.
        val y = saved.height / 2
        // Icon 12 of three photos (TileFrames): photo 1 in the middle column, 2 on the left, 3 on the right.
        assertColor(Color.RED, saved.getPixel(saved.width / 2, y))
        // width/6 and width*5/6 are the centers of the left and right thirds; for example, a width
        // of 600 gives x = 100 and x = 500.
        assertColor(Color.GREEN, saved.getPixel(saved.width / 6, y))
        assertColor(Color.BLUE, saved.getPixel(saved.width * 5 / 6, y))
        // A point near the top-left corner that still lies inside the left photo.
        assertColor(Color.GREEN, saved.getPixel(3, 3))
    }

    @Test
    fun scrapBookAndShapeDrawThePhotosInsideTheirCells() {
        // Framed and tilted (scrapbook) or cut to a shape, a photo no longer reaches its cell's corner.
        for ((scrapBook, shape) in listOf(true to false, false to true)) {
            // Each pass builds a fresh activity and fragment and registers the provider again.
            val (activity, fragment) = start(scrapBook, shape)
            val saved = saveColumns(activity, fragment)
            // In the plain grid this pixel is green (see the test above); here it must be white.
            assertColor(Color.WHITE, saved.getPixel(3, 3))
        }
    }

    /**
     * A tolerance of 40 per channel absorbs JPEG loss and resampling. Alpha is not compared.
     */
    private fun assertColor(expected: Int, actual: Int) {
        assertTrue("expected ${Integer.toHexString(expected)} got ${Integer.toHexString(actual)}",
            Math.abs(Color.red(expected) - Color.red(actual)) < 40 &&
                Math.abs(Color.green(expected) - Color.green(actual)) < 40 &&
                Math.abs(Color.blue(expected) - Color.blue(actual)) < 40)
    }
}
