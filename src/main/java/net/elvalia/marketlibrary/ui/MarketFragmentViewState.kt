/*
 * Holds the tab items the market screen shows. The fragment binds it and passes its list to the
 * pager adapter. The parcel holds the count and then each item through writeParcelable, which
 * records the concrete class. That lets the reader rebuild the right MarketTabItem subtype. With
 * the default empty list, no tabs are shown.
 */
package net.elvalia.marketlibrary.ui

import android.os.Parcel
import android.os.Parcelable

data class MarketFragmentViewState(
    val marketTabItemList: List<MarketTabItem> = ArrayList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketFragmentViewState> = object : Parcelable.Creator<MarketFragmentViewState> {
            override fun createFromParcel(parcel: Parcel): MarketFragmentViewState {
                val tabItemListSize = parcel.readInt()
                val tabItemList = ArrayList<MarketTabItem>(tabItemListSize)
                repeat(tabItemListSize) {
                    // This class's loader is needed to resolve the subtype's CREATOR, and !!
                    // throws if a null item comes back.
                    tabItemList.add(parcel.readParcelable<MarketTabItem>(MarketFragmentViewState::class.java.classLoader)!!)
                }

                return MarketFragmentViewState(tabItemList)
            }

            override fun newArray(size: Int): Array<MarketFragmentViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(marketTabItemList.size)
        for (marketTabItem in marketTabItemList) {
            dest.writeParcelable(marketTabItem, flags)
        }
    }

    /**
     * Always 0. writeToParcel does not use it and passes on the caller's flags instead.
     */
    val defaultFlags: Int
        get() = 0
}
