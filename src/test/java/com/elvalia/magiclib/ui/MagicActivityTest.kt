/*
 * Drives MagicActivity against a local MagicServer. openMagic points MagicDownloaderClient's
 * static scheme, host and port at the server, writes a red JPEG to the cache and starts the
 * activity with the intent createIntent builds. One test picks the first style, waits for the
 * result bitmap to take the style's colours, saves, and checks that ImageShareActivity gets a file
 * with those colours. The other test places a plain file where the style cache's folder goes and
 * expects the view model's download state to become Error. The server is stopped after each test.
 */
package com.elvalia.magiclib.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import com.elvalia.imageposterlib.ImagePosterActivityTest.Companion.near
import com.elvalia.imageposterlib.ImagePosterActivityTest.Companion.waitFor
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.downloader.client.MagicDownloaderClient
import com.elvalia.magiclib.downloader.client.MagicServer
import com.elvalia.magiclib.ui.magic.MagicImageFragment
import com.elvalia.magiclib.ui.magic.MagicView
import androidx.lifecycle.ViewModelProvider
import app.strings.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.R
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class MagicActivityTest {

    /**
     * JUnit builds a new test instance per test method, so each test has its own server, which
     * stopServer stops.
     */
    private val server = MagicServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun savesPhotoInChosenStyleAndOpensShare() {
        // Registers the media provider under the "media" authority, so the save step has a
        // provider to write through.
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val activity = openMagic()
        val magicView = activity.findViewById<MagicView>(R.id.magicView)!!
        val items = activity.findViewById<RecyclerView>(R.id.recyclerViewMagics)!!

        // Choose the first style (after the none item); wait until the server's result is drawn.
        waitFor { items.findViewHolderForAdapterPosition(1) }!!.itemView.performClick()
        assertNotNull(waitFor {
            // blockingGet reads the view's current result. The red source (200, 60, 60) has each
            // channel inverted, giving 255-200=55 and 255-60=195, so the pixel (100, 80) should
            // come out near (55, 195, 195).
            magicView.getResultBitmapObservable().blockingGet().data?.takeIf { near(it.getPixel(100, 80), 55, 195, 195) }
        })

        activity.findViewById<View>(R.id.layoutSave)!!.performClick()
        // The result is nullable, so started!! fails the test if no activity was started within
        // the wait.
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(ImageShareActivity::class.java.name, started!!.component!!.className)
        // The share screen gets the saved file's path as an extra, so decoding it reads what was
        // actually written to disk.
        val saved = BitmapFactory.decodeFile(started.getStringExtra("KEY_BUNDLE_FILE_PATH"))
        // The photo's red in the style's colours (inverted).
        assertTrue(near(saved.getPixel(100, 80), 55, 195, 195))
    }

    @Test
    fun styleResultThatCannotBeCachedEndsInError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A plain file where the style cache's folder goes, so the server's result cannot be cached.
        File(context.cacheDir.toString() + context.getString(StringResources.directory) + "magic_cache").apply {
            // The parent folders are created first, so writeText can create the file.
            parentFile!!.mkdirs()
            // An empty file is enough: a file at that path keeps a folder of the same name from
            // being made there.
            writeText("")
        }
        val activity = openMagic()
        val items = activity.findViewById<RecyclerView>(R.id.recyclerViewMagics)!!
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MagicImageFragment>().first()
        // Gets the MagicImageViewModel with the fragment as owner, so the test reads the download
        // state that owner's instance holds.
        val viewModel = ViewModelProvider(fragment).get(MagicImageViewModel::class.java)

        waitFor { items.findViewHolderForAdapterPosition(1) }!!.itemView.performClick()
        // The download ends in an error state (the sheet offers retry) instead of staying started.
        assertNotNull(waitFor { viewModel.getDownloadStateLiveData().value as? DownloadState.Error })
    }

    /** Points the client at the magic server and starts the screen on a red photo, as PhotoActivity does for request code 64 / 123. */
    private fun openMagic(): MagicActivity {
        // These fields are static, so they stay set for any later test in the same process.
        MagicDownloaderClient.API_SCHEME = "http"
        MagicDownloaderClient.API_HOST = server.host
        MagicDownloaderClient.API_PORT = server.port
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        FileOutputStream(photo).use {
            Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 60)) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // The deep link data is resolved from the MAGIC link's uri and cast to MagicDeepLinkData,
        // the type createIntent takes.
        val intent = MagicActivity.createIntent(context, photo.path, 1200,
            LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.MAGIC.uri) as DeepLinkResult.MagicDeepLinkData)
        // setup runs create, start and resume, so the style list and the view exist on return.
        return Robolectric.buildActivity(MagicActivity::class.java, intent).setup().get()
    }
}
