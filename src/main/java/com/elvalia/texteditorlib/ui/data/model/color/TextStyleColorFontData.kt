/*
 * Holds the fill shader, availability tier and alpha for text, turns them into a string key, and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order.
 */
package com.elvalia.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range

data class TextStyleColorFontData(
    val shaderData: ShaderData? = ShaderData.Color(listOf("#ffffff", "#ffffff")),
    val availableType: AvailableType = AvailableType.FREE,
    val alpha: Float = 255f,
    val alphaRange: Range = Range(0f, 255f)
) : Parcelable {
    /**
     * Concatenates the shader id, the enum name and alpha, so id s, FREE and 255f give sFREE255.0.
     * A null shader adds the text null. alphaRange is left out, so values that differ only in
     * range share a key.
     */
    fun buildKey(): String {
        return shaderData?.shaderId + availableType.name + alpha
    }

    /**
     * readString()!! throws if no name was written, and valueOf throws on a name the enum lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TextStyleColorFontData::class.java.classLoader),
        AvailableType.valueOf(parcel.readString()!!),
        parcel.readFloat(),
        Range.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shaderData, flags)
        parcel.writeString(availableType.name)
        parcel.writeFloat(alpha)
        alphaRange.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStyleColorFontData> {
        override fun createFromParcel(parcel: Parcel): TextStyleColorFontData {
            return TextStyleColorFontData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleColorFontData?> {
            return arrayOfNulls(size)
        }
    }
}
