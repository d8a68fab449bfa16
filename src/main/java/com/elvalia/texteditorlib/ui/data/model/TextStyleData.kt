/*
 * Holds the full style state of the text editor (the text, the chosen preset, and nested font,
 * color, shadow and alignment options), flattens it to a Parcel and derives a string key from it.
 * writeToParcel and TextStyleDataCreator must walk the fields in the same order, because each
 * nested part writes straight into the shared Parcel with no marker of its own. buildKey leaves
 * out presetId and isPresetChanged, so two styles that differ only in their preset produce the
 * same key.
 */
package com.elvalia.texteditorlib.ui.data.model

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowData

/**
 * Text Style model.
 * Contains all custom style options of Text Editor.
 */
data class TextStyleData(
    /**
     * Current text.
     */
    var text: String? = null,

    /**
     * Selected style preset id.
     */
    var presetId: String? = null,

    /**
     * True if selected preset changed
     */
    var isPresetChanged: Boolean = false,

    /**
     * Font style options.
     */
    val fontData: TextStyleFontData = TextStyleFontData(),

    /**
     * Color style options.
     */
    val colorData: TextStyleColorData = TextStyleColorData(),

    /**
     * Shadow style options.
     */
    val shadowData: TextStyleShadowData = TextStyleShadowData(),

    /**
     * Alignment style options.
     */
    val alignmentData: TextStyleAlignmentData = TextStyleAlignmentData()
) : Parcelable {

    /**
     * Builds a key from the current text and the font, color,
     * shadow and alignment options.
     */
    fun buildKey(): String {
        // Parts are joined with no separator, and a null text appears as the four letters null
        // through Kotlin's nullable string concatenation.
        return text +
            fontData.getFontId() +
            colorData.buildKey() +
            shadowData.buildKey() +
            alignmentData.buildKey()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleData> = TextStyleDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(text)
            writeString(presetId)
            // The Boolean goes out as 1 or 0 and is read back so that any nonzero Int means true.
            writeInt(if (isPresetChanged) 1 else 0)
            fontData.writeToParcel(out, flags)
            colorData.writeToParcel(out, flags)
            shadowData.writeToParcel(out, flags)
            alignmentData.writeToParcel(out, flags)
        }
    }

    class TextStyleDataCreator : Parcelable.Creator<TextStyleData> {
        override fun createFromParcel(parcel: Parcel): TextStyleData {
            // Arguments are read in exactly the order writeToParcel wrote them; swapping two reads
            // would hand one part another part's bytes.
            return TextStyleData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                TextStyleFontData.CREATOR.createFromParcel(parcel),
                TextStyleColorData.CREATOR.createFromParcel(parcel),
                TextStyleShadowData.CREATOR.createFromParcel(parcel),
                TextStyleAlignmentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleData?> {
            return arrayOfNulls(size)
        }
    }
}
