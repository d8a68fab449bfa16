/*
 * Pairs a lang value with a collection name and makes the pair Parcelable, reading the two strings
 * in the same order they are written.
 */
package com.elvalia.stickerlibdata.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleName(val lang: String, val collectionName: String) : Parcelable {
    /**
     * Reads lang, then collectionName, matching writeToParcel; a null string is turned into an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(collectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocaleName> {
            override fun createFromParcel(parcel: Parcel): LocaleName {
                return LocaleName(parcel)
            }

            override fun newArray(size: Int): Array<LocaleName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
