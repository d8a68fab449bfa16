/*
 * Holds one category page's label and id, and writes them to a Parcel so Android can pass or
 * restore the state.
 */
package com.elvalia.segmentationuilib.views.spiral.selection.pager.model

import android.os.Parcel
import android.os.Parcelable

data class SpiralCategoryPagerItemViewState(
    val translatedCategoryName: String,
    val categoryId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpiralCategoryPagerItemViewState> {
            // Reads fields in the same order writeToParcel writes them, string then int; changing
            // one side without the other misreads the data.
            override fun createFromParcel(parcel: Parcel): SpiralCategoryPagerItemViewState {
                return SpiralCategoryPagerItemViewState(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SpiralCategoryPagerItemViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translatedCategoryName)
        parcel.writeInt(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
