/*
 * Holds a start and end float pair that can be written to a Parcel and read back.
 */
package com.elvalia.texteditorlib.ui.data

import android.os.Parcel
import android.os.Parcelable

data class Range(val start: Float, val end: Float) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(start)
        parcel.writeFloat(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range {
            // Arguments are evaluated left to right, so the first float read becomes start,
            // matching the write order.
            return Range(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }
}
