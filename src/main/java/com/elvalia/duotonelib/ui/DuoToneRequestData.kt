/*
 * A Parcelable holding one optional item id, written and read by hand. The private constructor
 * reads the string in the same order that writeToParcel writes it, and itemId is a var so the
 * fragment can overwrite it on restore.
 */
package com.elvalia.duotonelib.ui

import android.os.Parcel
import android.os.Parcelable

data class DuoToneRequestData(
    var itemId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
    }

    override fun describeContents() = 0

    private constructor(parcel: Parcel) : this(parcel.readString())

    companion object CREATOR : Parcelable.Creator<DuoToneRequestData> {
        override fun createFromParcel(parcel: Parcel): DuoToneRequestData {
            return DuoToneRequestData(parcel)
        }

        override fun newArray(size: Int): Array<DuoToneRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
