/*
 * Carries the list of market types a market screen should offer, made Parcelable so it can travel
 * in fragment arguments. The parcel holds the count and then each enum constant's name. The reader
 * takes the count and turns each name back into a constant with valueOf, so both sides must keep
 * this order.
 */
package net.elvalia.marketlibrary.ui

import android.os.Parcel
import android.os.Parcelable

data class MarketFragmentConfiguration(
    val marketTypes: List<MarketType>
) : Parcelable {
    companion object {
        fun createDefault(): MarketFragmentConfiguration {
            // Holds every MarketType constant in declaration order.
            return MarketFragmentConfiguration(MarketType.values().toList())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MarketFragmentConfiguration> = object : Parcelable.Creator<MarketFragmentConfiguration> {
            override fun createFromParcel(parcel: Parcel): MarketFragmentConfiguration {
                val marketTypesSize = parcel.readInt()
                val marketTypes = ArrayList<MarketType>(marketTypesSize)
                repeat(marketTypesSize) {
                    // valueOf throws if a stored name no longer matches a constant, and !! throws
                    // on a null string.
                    marketTypes.add(MarketType.valueOf(parcel.readString()!!))
                }

                return MarketFragmentConfiguration(marketTypes)
            }

            override fun newArray(size: Int): Array<MarketFragmentConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many names follow. For example, two types
        // write 2 and then two strings.
        dest.writeInt(marketTypes.size)

        for (tick in marketTypes) {
            dest.writeString(tick.name)
        }
    }
}
