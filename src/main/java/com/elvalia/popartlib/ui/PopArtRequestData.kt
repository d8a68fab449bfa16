/*
 * Carries an optional filter id from the deep link into the fragment's arguments and on to
 * PopArtFilterViewModel. It is parcelled by hand as one string.
 */
package com.elvalia.popartlib.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable form holds only filterId, which may be null.
 */
data class PopArtRequestData(var filterId: String?) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filterId)
    }

    /**
     * Rebuilds the request from a parcel and supplies arrays for the Parcelable machinery.
     */
    class Creator : Parcelable.Creator<PopArtRequestData> {
        override fun createFromParcel(parcel: Parcel): PopArtRequestData {
            // Reads back the single string that writeToParcel writes; keep both in the same field
            // order.
            return PopArtRequestData(parcel.readString())
        }

        override fun newArray(size: Int): Array<PopArtRequestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopArtRequestData> = Creator()
    }
}
