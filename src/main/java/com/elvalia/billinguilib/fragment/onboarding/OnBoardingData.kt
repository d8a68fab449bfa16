/*
 * Packs the ordered list of onboarding pages into one Parcelable so the whole set can be written
 * or rebuilt at once. The list is flattened as a count followed by each item's own fields, and
 * OnBoardingDataCreator reads that layout back in the same order.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingData(
    val onBoardingItemDataList: List<OnBoardingItemData>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingData> =
            OnBoardingDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many items follow; with 3 items the parcel holds the int
        // 3 and then nine ints.
        parcel.writeInt(onBoardingItemDataList.size)
        onBoardingItemDataList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class OnBoardingDataCreator : Parcelable.Creator<OnBoardingData> {

        override fun createFromParcel(parcel: Parcel): OnBoardingData {
            val size = parcel.readInt()
            val list = ArrayList<OnBoardingItemData>(size)
            repeat(size) {
                // Items are written inline with no class header, so they are read directly through
                // OnBoardingItemData's creator.
                list.add(OnBoardingItemData.CREATOR.createFromParcel(parcel))
            }
            return OnBoardingData(list)
        }

        override fun newArray(size: Int): Array<OnBoardingData?> {
            return arrayOfNulls(size)
        }
    }
}
