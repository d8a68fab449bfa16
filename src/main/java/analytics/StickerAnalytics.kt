/*
 * Builds the sticker keyboard's analytics events. A sticker pick becomes a sticker_selected
 * request carrying the pick's category, collection and sticker name, and is returned for the
 * caller to send. A market click is sent straight to EventBox.
 */
package analytics

import android.content.Context
import com.elvalia.stickerlibdata.data.asset.model.AssetSticker
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerSelection

/**
 * The sticker keyboard's events: a sticker picked (with its category, collection and sticker) and
 * the market button clicked.
 */
object StickerAnalytics {

    fun createStickerSelectedEvent(context: Context, stickerSelection: StickerSelection): EventRequest {
        val sticker = stickerSelection.sticker
        // An asset sticker is named by its id; a local sticker by the last path segment of its
        // URL, so ".../packs/cat.png" gives "cat.png" and a URL with no slash is kept whole. Any
        // other sticker type is logged with an empty name.
        val stickerName = when (sticker) {
            is AssetSticker -> sticker.id
            is LocalSticker -> sticker.stickerUrl.substringAfterLast("/")
            else -> ""
        }
        return EventRequest.EventRequestBuilder("sticker_selected")
            .addData("category_id" to stickerSelection.categoryId)
            .addData("collection_id" to stickerSelection.collectionId)
            .addData("sticker" to stickerName)
            .build()
    }

    fun sendMarketClickEvent() {
        EventBox.send(EventRequest.EventRequestBuilder("sticker_market_click").build())
    }
}
