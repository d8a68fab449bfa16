/*
 * Describes one market group as read from JSON by Gson and passed between Android components as a
 * Parcelable, with image URLs, member item ids, and a separately held list of font items.
 */
package com.elvalia.fontslib.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketItem(

    @SerializedName("marketGroupId") val marketGroupId: String,

    @SerializedName("marketGroupName") val marketGroupName: String,

    @SerializedName("marketAvailableType") val marketAvailableType: AvailableType,

    @SerializedName("marketGroupPreviewImage") val marketGroupPreviewImage: String,

    @SerializedName("marketDetailCoverImage") val marketDetailCoverImage: String,

    @SerializedName("marketDetailImages") val marketDetailImages: List<String>,

    @SerializedName("marketGroupItemIds") val marketGroupItemIds: List<String>,

    @Transient var fontItemList: List<FontItem>

) : Parcelable
