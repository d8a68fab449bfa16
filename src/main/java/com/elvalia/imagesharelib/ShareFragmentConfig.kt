/*
 * Holds share screen settings, an optional ProConfig and a native ad flag, and carries them across
 * a Parcel. writeToParcel and the Parcel constructor must use the same field order. ProConfig
 * nests inside as a single int, and both classes compare by value.
 */
package com.elvalia.imagesharelib

import android.os.Parcel
import android.os.Parcelable

class ShareFragmentConfig(
    val proConfig: ProConfig? = null,
    val showNativeAd: Boolean = true
) : Parcelable {
    /**
     * Reads in writeToParcel's order: a presence flag, then the ProConfig's int only when that
     * flag is nonzero, then the ad flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else ProConfig.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0
    )

    /**
     * Layout example: ProConfig(7) with showNativeAd true writes 1, 7, 1; a null ProConfig with
     * false writes 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        proConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (showNativeAd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is ShareFragmentConfig) {
            if (proConfig != other.proConfig) {
                false
            } else
                showNativeAd == other.showNativeAd

        } else {
            false
        }
    }

    /**
     * Combines the same two fields that equals compares. ProConfig(5) with showNativeAd true gives
     * 5 * 31 + 1 = 156, and a null ProConfig with false gives 0.
     */
    override fun hashCode(): Int {
        return (proConfig?.hashCode()
            ?: 0) * 31 + if (showNativeAd) 1.hashCode() else 0.hashCode()
    }

    override fun toString(): String {
        return "ShareFragmentConfig(proConfig=$proConfig, showNativeAd=$showNativeAd)"
    }

    /**
     * Carries one image resource id. Its Parcel form is just that int, and its hash is the id
     * itself.
     */
    class ProConfig(
        val proCardImageRes: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(proCardImageRes)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            return if (other === this) {
                true
            } else if (other !is ProConfig) {
                false
            } else proCardImageRes == other.proCardImageRes
        }

        override fun hashCode(): Int {
            return proCardImageRes
        }

        override fun toString(): String {
            return "ProConfig(proCardImageRes=$proCardImageRes)"
        }

        companion object CREATOR : Parcelable.Creator<ProConfig> {
            override fun createFromParcel(parcel: Parcel): ProConfig {
                return ProConfig(parcel)
            }

            override fun newArray(size: Int): Array<ProConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareFragmentConfig> {
        override fun createFromParcel(parcel: Parcel): ShareFragmentConfig {
            return ShareFragmentConfig(parcel)
        }

        override fun newArray(size: Int): Array<ShareFragmentConfig?> {
            return arrayOfNulls(size)
        }
    }
}
