/*
 * Holds the interstitial settings (a show flag, a timeout, the last show time in milliseconds and
 * a show limit) so Android can pass them in a Parcel. The four fields are written in a fixed
 * order, and the parcel constructor reads them back in that order.
 */
package com.elvalia.segmentationuilib

import android.os.Parcel
import android.os.Parcelable

data class InterstitialAdsConfig(
    var showInterstitial: Boolean,
    val interstitialTimeout: Int,
    val lastShowedTimeInMillis: Long,
    val showLimit: Int
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Reordering either side would
     * misread the parcel. Any nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showInterstitial) 1 else 0)
        parcel.writeInt(interstitialTimeout)
        parcel.writeLong(lastShowedTimeInMillis)
        parcel.writeInt(showLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterstitialAdsConfig> {
        override fun createFromParcel(parcel: Parcel): InterstitialAdsConfig {
            return InterstitialAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<InterstitialAdsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
