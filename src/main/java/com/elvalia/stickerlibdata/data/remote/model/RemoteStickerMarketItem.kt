/*
 * Carries one sticker market group as named in the JSON by its Gson field names, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the three strings, the
 * enum name and the nested category in a fixed order, and CREATOR reads them back in that same
 * order, so the two methods must always change together.
 */
package com.elvalia.stickerlibdata.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvalia.stickerlibdata.data.common.AvailableType

data class RemoteStickerMarketItem(
    @SerializedName("marketGroupId")
    val marketGroupId: String,

    @SerializedName("marketGroupPreviewImage")
    val marketGroupPreviewImage: String,

    @SerializedName("marketDetailCoverImage")
    val marketDetailCoverImage: String,

    @SerializedName("fontAvailableType")
    val availableType: AvailableType,

    @SerializedName("stickerCategory")
    val remoteStickerCategory: RemoteStickerCategory
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marketGroupId)
        parcel.writeString(marketGroupPreviewImage)
        parcel.writeString(marketDetailCoverImage)
        // The enum is stored by its name, and valueOf on read throws if that name no longer
        // matches a constant.
        parcel.writeString(availableType.name)
        parcel.writeParcelable(remoteStickerCategory, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteStickerMarketItem> {
        override fun createFromParcel(parcel: Parcel): RemoteStickerMarketItem {
            // Each read is asserted non-null to match the non-null fields written above.
            return RemoteStickerMarketItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AvailableType.valueOf(parcel.readString()!!),
                parcel.readParcelable(RemoteStickerMarketItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RemoteStickerMarketItem?> {
            return arrayOfNulls(size)
        }
    }
}
