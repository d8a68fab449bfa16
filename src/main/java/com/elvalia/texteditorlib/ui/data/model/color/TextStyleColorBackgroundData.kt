/*
 * Keeps the background options of a text style (an optional shader, its free or paid type, and an
 * alpha with its allowed range) and moves them through a Parcel or into a string key. Parcel
 * writing and the creator handle the four values in one fixed order.
 */
package com.elvalia.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.sticker.shader.ShaderData
import com.elvalia.texteditorlib.ui.data.Range

/**
 * Text Color Background Style options.
 */
data class TextStyleColorBackgroundData(

    /**
     * Background shader, or null for none.
     */
    val shaderData: ShaderData? = null,

    /**
     * Shader available type for paid/free control
     */
    val availableType: AvailableType = AvailableType.FREE,

    /**
     * Alpha value for background
     * 0 - 255
     */
    val alpha: Float = 255f,

    /**
     * Background Alpha options.
     */
    val alphaRange: Range = Range(0f, 255f)
) : Parcelable {

    /**
     * Builds a key from the shader, available type and alpha.
     */
    fun buildKey(): String = shaderData?.shaderId + availableType.name + alpha

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleColorBackgroundData> = TextStyleColorBackgroundDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Unlike the other fields, the shader goes through writeParcelable, which also stores
            // its class and accepts null, so the creator reads it back with readParcelable.
            writeParcelable(shaderData, flags)
            writeString(availableType.name)
            writeFloat(alpha)
            // alphaRange is written here but buildKey leaves it out, so changing only the range
            // keeps the same key.
            alphaRange.writeToParcel(out, flags)
        }
    }

    class TextStyleColorBackgroundDataCreator : Parcelable.Creator<TextStyleColorBackgroundData> {
        override fun createFromParcel(parcel: Parcel): TextStyleColorBackgroundData {
            // The enum is restored by name with valueOf, which throws if the stored name matches
            // no AvailableType constant.
            return TextStyleColorBackgroundData(
                parcel.readParcelable<ShaderData>(TextStyleColorBackgroundData::class.java.classLoader),
                AvailableType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleColorBackgroundData?> {
            return arrayOfNulls(size)
        }
    }
}
