/*
 * Describes one sticker category, implementing StickerCategory through its id, collection metadata
 * list and index, and adding display fields plus two optional string lists. It is Parcelable:
 * writeToParcel and the Parcel constructor handle all nine fields in the same order, so any added
 * or reordered field must be changed in both places.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.elvalia.stickerlibdata.data.StickerCategory
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata

data class RemoteStickerCategory(
    override val categoryId: Int,
    override val collectionMetadataList: List<CollectionMetadata>,
    override val categoryIndex: Int,
    val categoryName: String,
    val iconUrl: String,
    val displayType: String,
    val spanCount: Int,
    val ABGroup: List<String>?,
    val availableAppTypes: List<String>?
) : StickerCategory, Parcelable {

    /**
     * Collection metadata is rebuilt with CollectionMetadata.CREATOR to match writeTypedList, and
     * a missing list or string becomes an empty list or "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(CollectionMetadata.CREATOR) ?: mutableListOf(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryId)
        writeTypedList(collectionMetadataList)
        writeInt(categoryIndex)
        writeString(categoryName)
        writeString(iconUrl)
        writeString(displayType)
        writeInt(spanCount)
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null, so ABGroup and availableAppTypes keep null across the parcel.
        writeStringList(ABGroup)
        writeStringList(availableAppTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteStickerCategory> {
        override fun createFromParcel(dest: Parcel): RemoteStickerCategory {
            return RemoteStickerCategory(
                dest
            )
        }

        override fun newArray(size: Int): Array<RemoteStickerCategory?> {
            return arrayOfNulls(size)
        }
    }

}
