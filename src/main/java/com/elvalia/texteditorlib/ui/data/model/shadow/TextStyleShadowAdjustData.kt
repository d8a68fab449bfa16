/*
 * Holds shadow blur and alpha values with their slider ranges, parcels all four fields, and builds
 * a key from the two values only.
 */
package com.elvalia.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.texteditorlib.ui.data.Range

data class TextStyleShadowAdjustData(
    val blurValue: Float = 0f,
    val blurRange: Range = Range(0f, 20f),
    val alpha: Float = 255f,
    val alphaRange: Range = Range(0f, 255f)
) : Parcelable {
    /**
     * The leading empty string makes this text concatenation rather than float addition, so blur
     * 2f and alpha 255f give 2.0255.0, not 257.0.
     */
    fun buildKey(): String {
        return "" + blurValue + alpha
    }

    /**
     * Floats and Range objects are read inline in write order, and swapping any pair would assign
     * values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        Range.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        Range.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(blurValue)
        blurRange.writeToParcel(parcel, flags)
        parcel.writeFloat(alpha)
        alphaRange.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStyleShadowAdjustData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowAdjustData {
            return TextStyleShadowAdjustData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleShadowAdjustData?> {
            return arrayOfNulls(size)
        }
    }
}
