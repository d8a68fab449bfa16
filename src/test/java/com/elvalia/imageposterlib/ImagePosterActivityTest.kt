/*
 * Starts the poster activity with a grey photo and the poster deep link, picks the second poster,
 * saves it and checks the image handed to the share screen. A second test gives the GPU loader a
 * curve file that does not exist and checks how the failure arrives. The companion's waitFor
 * alternates 20 ms of looper time with a short real sleep, so work on background threads can
 * finish and post back. It returns the first non-null value, or null after 200 tries. near
 * compares each channel within 13, which absorbs JPEG and blending error.
 */
package com.elvalia.imageposterlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.duotonelib.ui.DuoToneActivityTest
import com.elvalia.imageposterlib.gpuimage.GPUImageLoader
import com.elvalia.imageposterlib.gpuimage.GpuImageLoadResult
import com.elvalia.imageposterlib.japper.BaseData
import com.elvalia.imageposterlib.japper.BlendMode
import com.elvalia.imageposterlib.japper.ImageData
import com.elvalia.imageposterlib.model.Origin
import com.elvalia.imageposterlib.ui.ImagePosterView
import com.elvalia.imagesharelib.ImageShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ImagePosterActivityTest {

    companion object {
        fun near(color: Int, r: Int, g: Int, b: Int) =
            abs(Color.red(color) - r) < 14 && abs(Color.green(color) - g) < 14 && abs(Color.blue(color) - b) < 14

        fun <T> waitFor(get: () -> T?): T? {
            for (i in 0 until 200) {
                // idleFor advances the main looper's clock as well as running ready tasks, so
                // delayed posts come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                get()?.let { return it }
                Thread.sleep(25)
            }
            // Reached after about 200 rounds of 45 ms, roughly nine seconds; callers that need a
            // value follow with !! or assertNotNull.
            return null
        }
    }

    @Test
    fun savesPersonOverChosenPosterAndOpensShare() {
        // Registers the media provider test class under the media authority, so calls the activity
        // makes to the media content provider have something to reach.
        Robolectric.setupContentProvider(DuoToneActivityTest.MediaProvider::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val photo = File(context.cacheDir, "photo.jpg")
        FileOutputStream(photo).use {
            Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // As PhotoActivity starts it for request code 63 / 122.
        val intent = ImagePosterActivity.createIntent(context, photo.path, 1200,
            LyrebirdDeepLink.getInstance().resolveDeepLink(DeepLinks.POSTER.uri) as DeepLinkResult.PosterDeepLinkData)
        val activity = Robolectric.buildActivity(ImagePosterActivity::class.java, intent).setup().get()
        val posterView = activity.findViewById<ImagePosterView>(R.id.imagePosterView)!!
        val items = activity.findViewById<RecyclerView>(R.id.posterItemRecyclerView)!!

        // Choose the second poster once the list is shown; wait until its background is drawn.
        waitFor { items.findViewHolderForAdapterPosition(1) }!!.itemView.performClick()
        assertNotNull(waitFor {
            // At (600, 200) of the 1200-wide result, above the person, the chosen poster's
            // background is near rgb(200, 60, 60), so this waits until that poster is drawn.
            posterView.getResultBitmapObservable().blockingGet().data?.takeIf { near(it.getPixel(600, 200), 200, 60, 60) }
        })

        // The first child of the app bar action group starts the save.
        activity.findViewById<ViewGroup>(R.id.layoutAppBarActions)!!.getChildAt(0).performClick()
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(ImageShareActivity::class.java.name, started!!.component!!.className)
        // The share screen receives the saved path under this extra key.
        val saved = BitmapFactory.decodeFile(started.getStringExtra("KEY_BUNDLE_FILE_PATH"))
        assertEquals(1200, saved.width)
        // Above the photo: the chosen poster's background. On the person: the photo's grey.
        assertTrue(near(saved.getPixel(600, 200), 200, 60, 60))
        // Lower down, (600, 1020) falls on the person taken from the photo, so it keeps the
        // photo's 128 grey.
        assertTrue(near(saved.getPixel(600, 1020), 128, 128, 128))
    }

    @Test
    fun missingCurveFileEndsInAnErrorResult() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val loader = GPUImageLoader(context)
        loader.setOriginalBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        // Every source except the curve file is empty, so the only step that can fail is reading
        // poster/missing.acv from the assets.
        val data = BaseData(
            origin = Origin.ASSET, strokeColor = null, lutFilePath = null, acvFilePath = "poster/missing.acv",
            backgroundData = ImageData("", BlendMode.NORMAL), foregroundLayers = emptyList()
        )
        // The failure comes as an Error value and completion, not as onError.
        val results = loader.applyFilter(data).toList().blockingGet()
        // Only the last item is checked, since items may come before the failure.
        assertTrue(results.last() is GpuImageLoadResult.Error)
    }
}
