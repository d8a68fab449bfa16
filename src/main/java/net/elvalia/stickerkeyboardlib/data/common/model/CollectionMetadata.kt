package net.elvalia.stickerkeyboardlib.data.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 *  Collection metadata
 *
 *  @property collectionId id of the collection
 *  @property collectionFolderName folder name of the collection
 *  @property isNew defines if collection is new
 * @property exclusiveCountryCodes exclusive country codes of the collection.
 *
 */

data class CollectionMetadata(
    val collectionId: Int,
    val collectionFolderName: String = "",
    val isNew: Boolean = false,
    val exclusiveCountryCodes: List<String>? = arrayListOf()
) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        collectionId = parcel.readInt(),
        collectionFolderName = parcel.readString() ?: "",
        isNew = parcel.readByte() != 0.toByte(),
        exclusiveCountryCodes = parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectionId)
        parcel.writeString(collectionFolderName)
        // Parcel has no boolean writer here, so isNew travels as a byte: 1 for true, 0 for false.
        parcel.writeByte(if (isNew) 1 else 0)
        // A null list is written as a null marker and read back as null, not as an empty list.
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
