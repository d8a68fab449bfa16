/*
 * Bundles the banner, interstitial and no-ads-button settings into a Parcel. The nested
 * interstitial config is written as its own Parcelable between two flag bytes. By default, banner,
 * interstitial and button are all off.
 */
package com.elvalia.segmentationuilib

import android.os.Parcel
import android.os.Parcelable

data class SegmentationAdsConfig(
    val showBanner: Boolean = false,
    val interstitialAdsConfig: InterstitialAdsConfig? = InterstitialAdsConfig(
        showInterstitial = false,
        interstitialTimeout = 60,
        lastShowedTimeInMillis = 0L,
        showLimit = -1
    ),
    val noAdsButtonVisible: Boolean = false
) : Parcelable {
    /**
     * Must follow the order in writeToParcel: first a flag byte, then the nested Parcelable, then
     * another flag byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable<InterstitialAdsConfig>(InterstitialAdsConfig::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showBanner) 1 else 0)
        // A null interstitialAdsConfig is written as null and comes back as null when read.
        parcel.writeParcelable(interstitialAdsConfig, flags)
        parcel.writeByte(if (noAdsButtonVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentationAdsConfig> {
        override fun createFromParcel(parcel: Parcel): SegmentationAdsConfig {
            return SegmentationAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<SegmentationAdsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
