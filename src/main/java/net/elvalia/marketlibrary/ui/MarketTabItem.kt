/*
 * A sealed family of tab descriptors, each holding a string resource id for its title. Which
 * subtype an item is decides the page the pager creates. Each subtype writes only its title int
 * and has its own CREATOR. That lets writeParcelable and readParcelable in MarketFragmentViewState
 * restore the exact subtype. The two subtypes have the same shape, and data class equality treats
 * items of different subtypes as unequal even with the same title.
 */
package net.elvalia.marketlibrary.ui

import android.os.Parcel
import android.os.Parcelable

sealed class MarketTabItem(
    open val title: Int
) : Parcelable {

    data class StickerMarketTabItem(
        override val title: Int
    ) : MarketTabItem(title) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StickerMarketTabItem> = StickerTabItemCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes just the one int, which createFromParcel reads back. Adding fields means changing
         * both sides in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
        }

        private class StickerTabItemCreator : Parcelable.Creator<StickerMarketTabItem> {
            override fun createFromParcel(parcel: Parcel): StickerMarketTabItem {
                val title = parcel.readInt()
                return StickerMarketTabItem(title)
            }

            override fun newArray(size: Int): Array<StickerMarketTabItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FontMarketTabItem(
        override val title: Int
    ) : MarketTabItem(title) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FontMarketTabItem> = FontTabItemCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same one-int format as the sticker item, with the class name kept apart by
         * writeParcelable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
        }

        private class FontTabItemCreator : Parcelable.Creator<FontMarketTabItem> {
            override fun createFromParcel(parcel: Parcel): FontMarketTabItem {
                val title = parcel.readInt()
                return FontMarketTabItem(title)
            }

            override fun newArray(size: Int): Array<FontMarketTabItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
