/*
 * Font description read by Gson from the JSON keys named in SerializedName and passed between
 * components as a Parcelable. typeFace is set at runtime by FontTypeFaceLoader and left out of the
 * parcel, so it is null after unparceling.
 */
package com.elvalia.fontslib.model

import android.graphics.Typeface
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class FontItem(
    @SerializedName("fontId") val fontId: String,
    @SerializedName("fontName") val fontName: String,
    @SerializedName("fontAvailableType") val availableType: AvailableType,
    @SerializedName("fontUri") val fontUri: String,
    @SerializedName("displayListType") val displayListType: DisplayListType,
    var isDownloaded: Boolean = false
) : Parcelable {

    @IgnoredOnParcel
    var typeFace: Typeface? = null
}
