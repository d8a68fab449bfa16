/*
 * Describes a sticker category as received remotely. It implements StickerCategory, adds display
 * fields plus optional group and app-type lists, and makes the whole object Parcelable. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR unparcels through that constructor.
 */
package com.elvalia.stickerlibdata.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.stickerlibdata.data.StickerCategory
import com.elvalia.stickerlibdata.data.common.model.CollectionMetadata

data class RemoteStickerCategory(
    override val categoryId: String,
    override val collectionMetadataList: List<CollectionMetadata>,
    override val categoryIndex: Int,
    override val categoryName: String,
    val iconUrl: String,
    val displayType: String,
    val spanCount: Int,
    val ABGroup: List<String>?,
    val availableAppTypes: List<String>?
) : StickerCategory, Parcelable {

    /**
     * A null string or a null metadata list becomes empty here. The last two lists stay null if
     * they were written as null, because createStringArrayList returns null in that case.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(CollectionMetadata.CREATOR) ?: arrayListOf(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {

    }

    /**
     * This order must match the constructor, so a new field needs its write and its read at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        // Each CollectionMetadata is written through its own writeToParcel and is read back by
        // createTypedArrayList with its CREATOR.
        parcel.writeTypedList(collectionMetadataList)
        parcel.writeInt(categoryIndex)
        parcel.writeString(categoryName)
        parcel.writeString(iconUrl)
        parcel.writeString(displayType)
        parcel.writeInt(spanCount)
        parcel.writeStringList(ABGroup)
        parcel.writeStringList(availableAppTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteStickerCategory> {
            override fun createFromParcel(parcel: Parcel): RemoteStickerCategory {
                return RemoteStickerCategory(parcel)
            }

            override fun newArray(size: Int): Array<RemoteStickerCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
