/*
 * Wraps a market entry, either a font package or a sticker package, so detail screens can receive
 * both as one Parcelable type. Each subclass holds a single market item and exposes read-only
 * views of its fields. It writes only that item to a parcel, and its CREATOR reads the item back.
 * Equality, hash code and cache key all derive from the wrapped item, so two wrappers of equal
 * items compare equal and share a cache key.
 */
package net.elvalia.marketlibrary.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.DisplayListType
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity

sealed class MarketDetailModel : Parcelable {

    class Font(val marketItem: MarketItem) : MarketDetailModel() {

        val coverImage: String
            get() = marketItem.marketDetailCoverImage

        val groupName: String
            get() = marketItem.marketGroupName

        val availableType: AvailableType
            get() = marketItem.marketAvailableType

        /**
         * True when every font in the package is downloaded; otherwise true only when every font
         * has the MAIN display list type. An empty font list counts as all downloaded. Example:
         * three fonts, one not downloaded and all MAIN, gives true; the same set with one font of
         * another type gives false.
         */
        val isAvailable: Boolean get() {
            var allItemsDownloaded = true

            val targetFontList = marketItem.fontItemList
            targetFontList.forEach { fontItem ->
                val isDownloaded = fontItem.isDownloaded
                if (!isDownloaded) {
                    allItemsDownloaded = false
                    // This only ends the lambda for this item, so the loop still visits the rest,
                    // but the flag is already false.
                    return@forEach
                }
            }

            if (allItemsDownloaded) {
                return true
            }

            targetFontList.forEach { fontItem ->
                if (fontItem.displayListType != DisplayListType.MAIN) {
                    // This non-local return leaves the getter at the first font whose type is not
                    // MAIN.
                    return false
                }
            }

            return true
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the wrapped item is written, so the creator must read back exactly one
            // parcelable of the same type.
            out.writeParcelable(marketItem, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Font) return false

            if (marketItem != other.marketItem) return false

            return true
        }

        override fun hashCode(): Int {
            return marketItem.hashCode()
        }

        override fun toString(): String {
            return "Font(marketItem=$marketItem)"
        }

        companion object {
            @JvmField
            val CREATOR = FontCreator()
        }

        class FontCreator : Parcelable.Creator<Font> {
            override fun createFromParcel(parcel: Parcel): Font {
                val marketFullItem = parcel.readParcelable<MarketItem>(Font::class.java.classLoader)
                return Font(
                    marketItem = marketFullItem!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Font>(size)
        }
    }

    class Sticker(val marketItem: StickerMarketEntity) : MarketDetailModel() {

        val coverImage: String
            get() = marketItem.marketDetailCoverImage

        val previewImage: String
            get() = marketItem.marketGroupPreviewImage

        val categoryName: String
            get() = marketItem.categoryName

        val isDownloaded: Boolean
            get() = marketItem.isDownloaded

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(marketItem, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sticker) return false

            if (marketItem != other.marketItem) return false

            return true
        }

        override fun hashCode(): Int {
            return marketItem.hashCode()
        }

        override fun toString(): String {
            return "Sticker(marketItem=$marketItem)"
        }

        companion object {
            @JvmField
            val CREATOR = StickerCreator()
        }

        class StickerCreator : Parcelable.Creator<Sticker> {
            override fun createFromParcel(parcel: Parcel): Sticker {
                val marketFullItem = parcel.readParcelable<StickerMarketEntity>(Sticker::class.java.classLoader)
                return Sticker(
                    marketItem = marketFullItem!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Sticker>(size)
        }
    }

    fun buildCacheKey(): String {
        // The sealed hierarchy makes this when exhaustive. The prefix keeps font and sticker keys
        // apart even when they share a group id: id 7 gives market_font_7 versus market_sticker_7.
        val key = when (val itemMarketDetail = this) {
            is Font -> "market_font_" + itemMarketDetail.marketItem.marketGroupId
            is Sticker -> "market_sticker_" + itemMarketDetail.marketItem.marketGroupId
        }

        return key
    }
}
