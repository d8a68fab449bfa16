/*
 * Wraps one optional shader used as the shadow color and parcels it as a nested Parcelable.
 */
package com.elvalia.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.texteditorlib.sticker.shader.ShaderData

/**
 * Defaults to a color shader built from two identical white hex strings.
 */
data class TextStyleShadowColorData(
    val shaderData: ShaderData? = ShaderData.Color(listOf("#ffffff", "#ffffff"))
) : Parcelable {

    /**
     * Returns the shader id, or an empty string when shaderData is null, so this method never
     * yields the text null for key building.
     */
    fun getColorString(): String {
        return shaderData?.shaderId ?: ""
    }

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TextStyleShadowColorData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shaderData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStyleShadowColorData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowColorData {
            return TextStyleShadowColorData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleShadowColorData?> {
            return arrayOfNulls(size)
        }
    }
}
