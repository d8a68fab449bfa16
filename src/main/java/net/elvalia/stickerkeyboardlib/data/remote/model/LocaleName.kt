/*
 * Pairs a lang string with a collectionName and makes the pair Parcelable, writing the two strings
 * in declaration order and reading them back in that same order through the Parcel constructor, so
 * both sides must change together.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleName(
    val lang: String,
    val collectionName: String
) : Parcelable {

    /**
     * A null string read from the parcel becomes "", which keeps both properties non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lang)
        writeString(collectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleName> {
        override fun createFromParcel(dest: Parcel): LocaleName {
            return LocaleName(
                dest
            )
        }

        override fun newArray(size: Int): Array<LocaleName?> {
            return arrayOfNulls(size)
        }
    }

}
