/*
 * Runs the sticker tool inside a bare AppCompatActivity under Robolectric with a paused main
 * looper, so frames, image loads and click results only happen when the test moves the clock
 * through idle or waitFor. The first test drives the fragment from setBitmap, through the
 * keyboard's collection list and a sticker click, to apply, and then checks the bitmap handed
 * back. The second test feeds the category combiner one stored category and counts the collection
 * entries in the merged list. waitFor mixes clock steps with real sleeps, so work that the main
 * looper's clock does not drive has real time to finish.
 */
package com.elvalia.imagestickerlib

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBindingImpl
import app.binding.StickerPreviewBinding
import com.elvalia.sticker.StickerFrameLayout
import com.elvalia.sticker.StickerView
import com.elvalia.stickerlibdata.data.asset.category.AssetCategoryDataSource
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import com.elvalia.stickerlibdata.repository.category.StickerCategoryCombiner
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import res.R

/**
 * The sticker tool as the editor's factory opens it; a sticker picked from the first asset
 * collection is in the bitmap handed back on apply.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ImageStickerFragmentTest {

    @Test
    fun pickedAssetStickerIsInTheAppliedBitmap() {
        // A plain white 300x300 source, so the sticker's colour stands apart from the background
        // when pixels are counted later.
        val source = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the tool's views inflate with the
        // app's theme attributes.
        activity.setTheme(R.style.AppTheme)

        // As EditorFragmentFactory.createStickerFragment does: newInstance, setBitmap, then the host adds it.
        val fragment = ImageStickerFragment.newInstance()
        fragment.setBitmap(source)
        var result: Bitmap? = null
        // The callback only stores the bitmap, and result stays null until the apply click fires
        // it.
        fragment.setOnBitmapApplied { result = it }
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()

        // The keyboard opens with the view; its first tab (emojis) lists the asset collections.
        val stickers = waitFor { root.findViewById<RecyclerView>(R.id.recyclerViewStickerCollection)?.takeIf { hasSticker(it) } }
        // Its first collection's header names it.
        assertEquals("Smileys", DataBindingUtil.getBinding<ItemHeaderBindingImpl>(stickers.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText.text.toString())
        // Adapter position 0 is the collection header and position 1 is its first sticker. The
        // preview drawable arrives later, so it is read through waitFor.
        val preview = DataBindingUtil.getBinding<StickerPreviewBinding>(stickers.findViewHolderForAdapterPosition(1)!!.itemView)!!.imageView
        assertNotNull("the sticker's preview shows", waitFor { preview.drawable })
        val container = root.requireViewById<StickerFrameLayout>(R.id.sticker_view_container)
        // The click adds one StickerView to the container. The wait below returns once childCount
        // is exactly 1.
        stickers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { container.takeIf { it.childCount == 1 } }
        // Five more 20 ms steps, 100 ms of clock, let the new sticker's placement settle before
        // apply.
        repeat(5) { idle() }

        root.requireViewById<View>(R.id.layoutApply).performClick()
        idle()

        assertNotNull(result)
        val bitmap = result!!
        // The tool moves a new sticker 300 px up and to a random x (a phone-sized screen keeps it
        // inside the picture): its colour shows in the picture, scaled to the bitmap.
        val stickerColour = (container.getChildAt(0) as StickerView).stickerBitmap.getPixel(128, 128)
        // Walks every pixel by flat index, with x = i % width and y = i / width. For the 300x300
        // bitmap that is 90,000 pixels, and index 301 is (1, 1).
        val stickerPixels = (0 until bitmap.width * bitmap.height).count { bitmap.getPixel(it % bitmap.width, it / bitmap.width) == stickerColour }
        // More than 1000 exact matches shows the sticker itself was drawn, not just a few stray
        // pixels of the same colour.
        assertTrue("sticker pixels: $stickerPixels", stickerPixels > 1000)
        // The applied bitmap keeps the source's width of 300.
        assertEquals(300, bitmap.width)
    }

    @Test
    fun aStoredCategoryOfAnAssetIdAddsItsCollectionsOnceAtEachTableChange() {
        // The category table emits again at each change; a stored category has the emojis' id.
        val stored = StickerCategoryEntity("1", listOf(CollectionMetadata(100)), "", "", 1, "", 7, availableAppTypes = listOf())
        // Two emissions of the same stored list stand in for the table emitting twice. Only the
        // last combined value is checked, so collections appended once per emission would push the
        // count past 9.
        val categories = StickerCategoryCombiner.combineObservables(
            AssetCategoryDataSource().getAssetCategories(), Observable.just(listOf(stored), listOf(stored))
        ).test().values().last()
        // 8 + 1 is the asset category's collections, counted here as 8, plus the one stored
        // CollectionMetadata(100). The count must not grow with the second emission.
        assertEquals(8 + 1, categories.first { it.categoryId == "1" }.collectionMetadataList.size)
    }

    private fun hasSticker(list: RecyclerView): Boolean {
        // Forces a 1080x600 measure and layout, because a RecyclerView only creates view holders
        // during layout. Position 1 has a holder once the first sticker is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        return list.findViewHolderForAdapterPosition(1) != null
    }

    /**
     * Up to 200 rounds, each a 20 ms clock step plus a 20 ms real sleep, about 4 s of each. If the
     * value never appears, the final get()!! throws and fails the test.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        return get()!!
    }

    // Lets the clock run, so layout passes (frames) happen.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
