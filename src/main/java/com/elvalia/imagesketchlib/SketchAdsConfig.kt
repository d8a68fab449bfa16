/*
 * Carries whether to show a banner, plus an optional interstitial setup, as a Parcelable so it can
 * travel in Intents or Bundles.
 */
package com.elvalia.imagesketchlib

import android.os.Parcel
import android.os.Parcelable

data class SketchAdsConfig(
    val showBanner: Boolean = true,
    val sketchInterstitialAdsConfig: SketchInterstitialAdsConfig? =
        SketchInterstitialAdsConfig(true, 60, 0L, -1)
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: first a byte that is non-zero for
     * true, then the nested config, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(SketchInterstitialAdsConfig::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showBanner) 1 else 0)
        parcel.writeParcelable(sketchInterstitialAdsConfig, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SketchAdsConfig> {
        override fun createFromParcel(parcel: Parcel): SketchAdsConfig {
            return SketchAdsConfig(parcel)
        }

        override fun newArray(size: Int): Array<SketchAdsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
