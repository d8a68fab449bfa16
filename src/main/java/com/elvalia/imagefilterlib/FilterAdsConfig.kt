/*
 * Carries the two ad switches through a Parcel. Each Boolean is written as one byte, 1 or 0, and
 * read back in the same order with showBanner first; any nonzero byte reads as true.
 */
package com.elvalia.imagefilterlib

import android.os.Parcel
import android.os.Parcelable

/**
 * @param showBanner show banner ads or not
 * @param noAdsButtonVisible show no ads button or not
 */
data class FilterAdsConfig(val showBanner: Boolean = true,
                           val noAdsButtonVisible: Boolean = false) : Parcelable {

    /**
     * The read order must match writeToParcel; swapping the two reads would swap the flags.
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showBanner) 1 else 0)
        parcel.writeByte(if (noAdsButtonVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterAdsConfig> {
        override fun createFromParcel(parcel: Parcel): FilterAdsConfig {
            return FilterAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<FilterAdsConfig?> {
            return arrayOfNulls(size)
        }
    }

}
