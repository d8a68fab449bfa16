/*
 * Holds interstitial settings as a Parcelable: a mutable on/off flag, a timeout, a last-shown time
 * in milliseconds and a show limit.
 */
package com.elvalia.imagesketchlib

import android.os.Parcel
import android.os.Parcelable

data class SketchInterstitialAdsConfig(
    var showInterstitial: Boolean,
    val interstitialTimeout: Int,
    val lastShowedTimeInMillis: Long,
    val showLimit: Int
) : Parcelable {
    /**
     * Reads byte, int, long, int in exactly the order writeToParcel writes them, since a Parcel
     * holds no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (showInterstitial) 1 else 0)
        parcel.writeInt(interstitialTimeout)
        parcel.writeLong(lastShowedTimeInMillis)
        parcel.writeInt(showLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SketchInterstitialAdsConfig> {
        override fun createFromParcel(parcel: Parcel): SketchInterstitialAdsConfig {
            return SketchInterstitialAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<SketchInterstitialAdsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
