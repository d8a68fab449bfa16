/*
 * Carries the stroke shader, availability tier and stroke width with its allowed range, builds a
 * lookup key from them and parcels them. Unlike the font color model, the shader defaults to null
 * here.
 */
package com.elvalia.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range

data class TextStyleColorStrokeData(
    val shaderData: ShaderData? = null,
    val availableType: AvailableType = AvailableType.FREE,
    val strokeWidth: Float = 5f,
    val strokeWidthRange: Range = Range(0f, 10f)
) : Parcelable {
    /**
     * With no shader the key starts with the text null, so a null shader, FREE and the default
     * width 5f give nullFREE5.0. strokeWidthRange does not affect the key.
     */
    fun buildKey(): String {
        return shaderData?.shaderId + availableType.name + strokeWidth
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and a missing or unknown enum name
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TextStyleColorStrokeData::class.java.classLoader),
        AvailableType.valueOf(parcel.readString()!!),
        parcel.readFloat(),
        Range.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shaderData, flags)
        parcel.writeString(availableType.name)
        parcel.writeFloat(strokeWidth)
        strokeWidthRange.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStyleColorStrokeData> {
        override fun createFromParcel(parcel: Parcel): TextStyleColorStrokeData {
            return TextStyleColorStrokeData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleColorStrokeData?> {
            return arrayOfNulls(size)
        }
    }
}
