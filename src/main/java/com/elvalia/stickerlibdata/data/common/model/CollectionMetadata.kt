/*
 * Makes collection metadata Parcelable so it can be passed in Android bundles and intents.
 * writeToParcel writes the id, the folder name, the new flag as one byte and the country code
 * list. The Parcel constructor reads them back in that same order, so the two must always change
 * together.
 */
package com.elvalia.stickerlibdata.data.common.model

import android.os.Parcel
import android.os.Parcelable

data class CollectionMetadata(
    val collectionId: Int,
    val collectionFolderName: String = "",
    val isNew: Boolean = false,
    val exclusiveCountryCodes: List<String>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectionId)
        parcel.writeString(collectionFolderName)
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeStringList(exclusiveCountryCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionMetadata> {
        override fun createFromParcel(parcel: Parcel): CollectionMetadata {
            return CollectionMetadata(parcel)
        }

        override fun newArray(size: Int): Array<CollectionMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
