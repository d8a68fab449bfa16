/*
 * Tests the sticker and font markets against a local StickerContentServer. Its URLs replace
 * ServiceProvider.API_URL or FontRepository.REMOTE_JSON_URL for the length of a test, and the old
 * values are put back and the server stopped in finally, so later tests start from the defaults.
 * UI flows move forward through waitFor, which steps the paused main looper and polls until a
 * lookup returns non-null. They also use holderAt, which forces a fixed layout so holders exist.
 * The last three tests call the download code directly to check how a missing sticker, an empty
 * pack and a partly missing pack end.
 */
package net.elvalia.marketlibrary.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.StickerPreviewBinding
import app.cache.FileCache
import app.databinding3.DetailBaseBinding
import app.databinding3.FontItemBaseBinding
import app.fonts.repository.FontRepository
import app.res6.StickerSdk
import app.texteditor.binding.FontItemBinding
import app.databinding3.StickerDetailBaseBinding
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.imagestickerlib.ImageStickerFragment
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import com.elvalia.stickerlibdata.data.remote.ServiceProvider
import com.elvalia.stickerlibdata.data.remote.StickerContentServer
import com.elvalia.texteditorlib.ui.fragment.TextEditorMainFragment
import databinding.StickerItemBinding
import fonts.FontManager
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import net.elvalia.marketlibrary.ui.detail.sticker.StickerMarketDetailFragment
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerKeyboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import res.R

/**
 * The market opened from the sticker keyboard downloads a sticker pack from the content
 * server replacement, and the pack's category and stickers come into the keyboard; the font market
 * opened from the text editor downloads a font from it, which the editor's font list then offers.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainMarketFragmentTest {

    @Test
    fun downloadedStickerPackComesIntoTheStickerKeyboard() {
        // The server is created before the URL is swapped, so the swap can point at it.
        val server = StickerContentServer()
        val defaultApiUrl = ServiceProvider.API_URL
        ServiceProvider.API_URL = server.apiUrl
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            val tool = ImageStickerFragment.newInstance()
            tool.setBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tool).commitNow()

            // Each waitFor both advances the looper and retries, so the keyboard, its pager and a
            // non-empty adapter are found only once they exist.
            val keyboard = waitFor { tool.childFragmentManager.findFragmentById(R.id.stickerKeyboardContainer) as? StickerKeyboardFragment }
            val tabs = waitFor { keyboard.view?.findViewById<ViewPager>(R.id.viewPager)?.takeIf { (it.adapter?.count ?: 0) > 0 } }
            // Tab count before the download, so the new pack shows up as exactly one more tab.
            val assetTabs = tabs.adapter!!.count

            // The keyboard's market button opens the market over the tool; the pack's download
            // button leads to its detail, whose button downloads it.
            keyboard.requireView().requireViewById<View>(R.id.market).performClick()
            val market = waitFor { activity.supportFragmentManager.findFragmentById(R.id.containerStickerMarket) as? MainMarketFragment }
            val packs = waitFor { market.view?.findViewById<RecyclerView>(R.id.recyclerViewStickers)?.takeIf { holderAt(it, 0) != null } }
            // The row's action button, not the whole row, opens the pack's detail.
            DataBindingUtil.getBinding<StickerItemBinding>(holderAt(packs, 0)!!.itemView)!!.actionButton.performClick()
            // Waits for the detail view to be laid out, so the top and bottom values compared next
            // are real positions.
            val detail = DataBindingUtil.getBinding<StickerDetailBaseBinding>(waitFor { market.stickerDetailFragment?.view?.takeIf { it.isLaidOut } })!!
            // The download button sits below the toolbar.
            assertTrue(detail.layout.top >= detail.toolbar.bottom)
            // Its title is the pack's name.
            assertEquals("Hearts", detail.textViewTitle.text.toString())
            // Clicking the detail's button layout starts the download.
            detail.layout.performClick()

            // The pack's category becomes the keyboard's last tab, its stickers downloaded files.
            waitFor { tabs.takeIf { it.adapter!!.count == assetTabs + 1 } }
            // The new tab's index is the old count, since the category is added as the last tab.
            tabs.currentItem = assetTabs
            // Searches every child fragment of the keyboard for a sticker list whose second row
            // binds a LocalSticker, meaning a downloaded file.
            val stickers = waitFor {
                keyboard.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerViewStickerCollection) }
                    .firstOrNull { list -> localStickerAt(list, 1) != null }
            }
            val sticker = localStickerAt(stickers, 1)!!
            // Decoding the saved file and reading one pixel checks that the stored bytes are the
            // server's image.
            assertEquals(StickerContentServer.STICKER_COLOR, BitmapFactory.decodeFile(sticker.filePath).getPixel(10, 10))
        } finally {
            ServiceProvider.API_URL = defaultApiUrl
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun downloadedMarketFontBecomesSelectableInTheTextEditor() {
        val server = StickerContentServer()
        val defaultFontsUrl = FontRepository.REMOTE_JSON_URL
        FontRepository.REMOTE_JSON_URL = server.fontsUrl
        // Clears the FontManager instance so one made before the URL swap is not reused. It is
        // cleared again in finally.
        FontManager.instance = null
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // As EditorFragmentFactory.createTextFragment makes it.
            val editor = TextEditorMainFragment.newInstance(DeepLinkResult.TextDeepLinkData(text = ""))
            editor.setImageBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
            val fonts = waitFor { editor.view?.findViewById<RecyclerView>(R.id.recyclerViewFonts)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            // Font count before the download, so the new font shows up as one more row.
            val assetFonts = fonts.adapter!!.itemCount

            // The font list's store button opens the font market; the font leads to its detail,
            // whose button downloads it.
            editor.requireView().requireViewById<View>(R.id.imageViewStoreFont).performClick()
            val market = waitFor { editor.childFragmentManager.fragments.firstOrNull { it is MainMarketFragment } as? MainMarketFragment }
            // A local function that is run again on each call, so the market row and its binding
            // are looked up fresh after the list rebinds.
            fun marketButton() = waitFor { market.view?.findViewById<RecyclerView>(R.id.recyclerViewFonts)?.let { holderAt(it, 0) } }
                .let { DataBindingUtil.getBinding<FontItemBaseBinding>(it.itemView)!! }
            marketButton().layoutFontItem.performClick()
            val detail = DataBindingUtil.getBinding<DetailBaseBinding>(waitFor { market.fontDetailFragment?.view?.takeIf { it.isLaidOut } })!!
            assertTrue(detail.layout.top >= detail.appBarLayout.bottom)
            detail.layout.performClick()
            // The download counts as done once the editor's font list has one more item.
            waitFor { fonts.takeIf { it.adapter!!.itemCount == assetFonts + 1 } }
            assertNotNull("the back arrow shows", detail.imageViewBack.drawable)
            detail.imageViewBack.performClick()

            // Once downloaded, its button in the list ("use") closes the market and selects it in the editor.
            waitFor { marketButton().takeIf { it.fontItem!!.isFontsReady() } }.linearLayout.performClick()
            // Using the font must remove the market fragment before the editor's list is checked.
            waitFor { market.takeIf { !it.isAdded } }
            // Scrolls to each position and returns the first bound font whose id is the server's
            // font id. firstNotNullOf throws if none matches.
            val font = (0 until fonts.adapter!!.itemCount).firstNotNullOf { position ->
                fonts.scrollToPosition(position)
                DataBindingUtil.getBinding<FontItemBinding>(holderAt(fonts, position)!!.itemView)!!.font
                    .takeIf { it.textStyleFontData.fontItem!!.fontId == StickerContentServer.FONT_ID }
            }
            assertNotNull(font.getTypeface())
            assertTrue(font.isSelected)
        } finally {
            FontRepository.REMOTE_JSON_URL = defaultFontsUrl
            FontManager.instance = null
            server.stop()
        }
    }

    @Test
    fun aStickerDetailRestoredAfterRecreationClosesWithItsBackArrow() {
        val server = StickerContentServer()
        val defaultApiUrl = ServiceProvider.API_URL
        ServiceProvider.API_URL = server.apiUrl
        try {
            // The controller is kept so the activity can be recreated later.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val market = MainMarketFragment.newInstance(MarketFragmentConfiguration(listOf(MarketType.STICKER)))
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, market).commitNow()
            val packs = waitFor { market.view?.findViewById<RecyclerView>(R.id.recyclerViewStickers)?.takeIf { holderAt(it, 0) != null } }
            DataBindingUtil.getBinding<StickerItemBinding>(holderAt(packs, 0)!!.itemView)!!.itemLayout.performClick()
            waitFor { market.stickerDetailFragment?.view }

            // After a configuration change the restored detail still closes and shows the market.
            controller.recreate()
            // After recreate the fragments are new instances, so the market is looked up again in
            // the new activity.
            val restored = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as MainMarketFragment
            val detail = waitFor { restored.childFragmentManager.fragments.firstOrNull { it is StickerMarketDetailFragment }?.view }
            DataBindingUtil.getBinding<StickerDetailBaseBinding>(detail)!!.imageViewBack.performClick()
            waitFor { restored.childFragmentManager.fragments.takeIf { list -> list.none { it is StickerMarketDetailFragment } } }
            // single also fails unless there is exactly one MarketFragment child.
            assertTrue(restored.childFragmentManager.fragments.single { it is MarketFragment }.isVisible)
        } finally {
            ServiceProvider.API_URL = defaultApiUrl
            server.stop()
        }
    }

    @Test
    fun aStickerTheServerLacksIsAFailedDownload() {
        // No URL is swapped here, because the download is given the server's address directly.
        val server = StickerContentServer()
        // test().await() blocks until the io-thread work ends. The chain then asserts that no item
        // was emitted and that an IOException ended it.
        try {
            // As the sticker repositories fetch each sticker of a pack.
            FileCache(RuntimeEnvironment.getApplication()).download(server.apiUrl + "stickers/missing.webp")
                .subscribeOn(Schedulers.io()).test().await()
                .assertNoValues().assertError(IOException::class.java)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPackWithoutCollectionsEndsItsDownload() {
        // Called without a server: the pack has no collections, so its cache entry must read
        // SUCCESS right after the call, with no waiting.
        val stickers = StickerSdk.create(RuntimeEnvironment.getApplication())
        stickers.downloadMarketItem(StickerMarketEntity("empty", "", "", "FREE", "99", listOf(), "Empty", "", 1, "", 4, availableAppTypes = listOf(), collectionId = 0))
        // Not left downloading, which would refuse every later download of the pack.
        assertEquals(Status.SUCCESS, stickers.getFetchingMarketCache().getResult("empty")!!.status)
    }

    @Test
    fun aPackWithACollectionTheServerLacksEndsAsAFailedDownload() {
        val server = StickerContentServer()
        val defaultApiUrl = ServiceProvider.API_URL
        ServiceProvider.API_URL = server.apiUrl
        try {
            val stickers = StickerSdk.create(RuntimeEnvironment.getApplication())
            // Collection 502 fails first; 501 then downloads its two stickers.
            val collections = listOf(CollectionMetadata(502, "hearts"), CollectionMetadata(StickerContentServer.COLLECTION_ID, "hearts"))
            // Two collections: 502, which the server does not serve, comes first, then the
            // server's own collection.
            stickers.downloadMarketItem(StickerMarketEntity("two", "", "", "FREE", "98", collections, "Two", "", 1, "", 4, availableAppTypes = listOf(), collectionId = 0))
            // Waits until loading has ended and two items are counted, so the status read next is
            // final.
            val result = waitFor { stickers.getFetchingMarketCache().getResult("two")!!.takeIf { !it.isLoading && it.data!!.downloadedCollectionItemCount == 2 } }
            // The saved collection does not hide the failed one.
            assertEquals(Status.ERROR, result.status)
        } finally {
            ServiceProvider.API_URL = defaultApiUrl
            server.stop()
        }
    }

    /**
     * Returns null until the row is bound, or when its view model holds a sticker that is not a
     * LocalSticker.
     */
    private fun localStickerAt(list: RecyclerView, position: Int): LocalSticker? {
        val holder = holderAt(list, position) ?: return null
        return DataBindingUtil.getBinding<StickerPreviewBinding>(holder.itemView)?.viewModel?.sticker as? LocalSticker
    }

    /**
     * Measures and lays out the list at exactly 1080x1200 before each lookup, so rows inside that
     * window are bound. Positions outside it return null.
     */
    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        return list.findViewHolderForAdapterPosition(position)
    }

    /**
     * 250 rounds of 20 ms looper time plus a 20 ms sleep. After that comes one last call, whose !!
     * throws if the result is still null.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(20)
        }
        return get()!!
    }
}
