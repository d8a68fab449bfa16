/*
 * Carries two optional image paths through a Parcel, for example inside fragment arguments. The
 * creator reads the strings back by position, so the first string written always becomes
 * originalImagePath and the second always becomes filteredImagePath.
 */
package com.elvalia.billinguilib.fragment

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionUIConfig(
    val originalImagePath: String? = null,
    val filteredImagePath: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionUIConfig> =
            SubscriptionUIConfigCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null paths survive the round trip, because Parcel keeps a null string distinct from an
        // empty one.
        parcel.writeString(originalImagePath)
        parcel.writeString(filteredImagePath)
    }

    class SubscriptionUIConfigCreator : Parcelable.Creator<SubscriptionUIConfig> {

        override fun createFromParcel(parcel: Parcel): SubscriptionUIConfig {
            return SubscriptionUIConfig(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SubscriptionUIConfig?> {
            return arrayOfNulls(size)
        }
    }
}
