/*
 * Groups the font, stroke and background color options of a text style, and passes Parcel writing,
 * Parcel reading and key building down to each of them in that same order. Each part writes
 * directly into the shared Parcel with no length or type marker, so the creator must read font,
 * then stroke, then background, exactly as writeToParcel wrote them.
 */
package com.elvalia.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable

/**
 * Text Color Style options
 */
data class TextStyleColorData(
    /**
     * Color Font Style Options
     */
    val textStyleColorFontData: TextStyleColorFontData = TextStyleColorFontData(),

    /**
     * Color Stroke Style Options
     */
    val textStyleColorStrokeData: TextStyleColorStrokeData = TextStyleColorStrokeData(),

    /**
     * Color Background Style Options
     */
    val textStyleColorBackgroundData: TextStyleColorBackgroundData = TextStyleColorBackgroundData()
) : Parcelable {

    /**
     * Builds a key from the font, stroke and background color options.
     */
    fun buildKey(): String =
        textStyleColorFontData.buildKey() + textStyleColorStrokeData.buildKey() + textStyleColorBackgroundData.buildKey()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleColorData> = TextStyleColorDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            textStyleColorFontData.writeToParcel(out, flags)
            textStyleColorStrokeData.writeToParcel(out, flags)
            textStyleColorBackgroundData.writeToParcel(out, flags)
        }
    }

    class TextStyleColorDataCreator : Parcelable.Creator<TextStyleColorData> {
        override fun createFromParcel(parcel: Parcel): TextStyleColorData {
            return TextStyleColorData(
                TextStyleColorFontData.CREATOR.createFromParcel(parcel),
                TextStyleColorStrokeData.CREATOR.createFromParcel(parcel),
                TextStyleColorBackgroundData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<TextStyleColorData?> {
            return arrayOfNulls(size)
        }
    }
}
