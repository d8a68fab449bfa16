/*
 * Pairs a font request with an optional font item, parcels both as nested Parcelables and exposes
 * the request's font id.
 */
package com.elvalia.texteditorlib.ui.data.model.font

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.fontslib.model.FontItem

data class TextStyleFontData(
    var fontDetailRequest: FontDetailRequest = FontDetailRequest(""),
    var fontItem: FontItem? = null
) : Parcelable {
    /**
     * The request is read with !!, so a parcel holding null in the first slot throws, while the
     * item may come back null. The read order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TextStyleFontData::class.java.classLoader)!!,
        parcel.readParcelable(TextStyleFontData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fontDetailRequest, flags)
        parcel.writeParcelable(fontItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads through the current request, which can be reassigned because both fields are var.
     */
    fun getFontId(): String {
        return fontDetailRequest.fontId
    }

    companion object CREATOR : Parcelable.Creator<TextStyleFontData> {
        override fun createFromParcel(parcel: Parcel): TextStyleFontData {
            return TextStyleFontData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleFontData?> {
            return arrayOfNulls(size)
        }
    }
}
