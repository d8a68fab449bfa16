/*
 * Carries the selected item id, possibly null, as an immutable Parcelable; writeToParcel and
 * RequestDataParcelCreator write and read exactly one string, so any added field must be written
 * and read in the same order in both.
 */
package com.elvalia.imageposterlib.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * request data holding the selected item id
 */
data class ImagePosterRequestData(
    val itemId: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
    }

    class RequestDataParcelCreator : Parcelable.Creator<ImagePosterRequestData> {
        override fun createFromParcel(parcel: Parcel) = ImagePosterRequestData(
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ImagePosterRequestData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePosterRequestData> = RequestDataParcelCreator()
    }
}
