package com.elvalia.texteditorlib.ui.data.model.alignment

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType

/**
 * Text Alignment Style options
 */
data class TextStyleAlignmentData(
    /**
     * Current [AlignmentType]
     */
    val alignmentType: AlignmentType = AlignmentType.CENTER,

    /**
     * Current character space value.
     * Adjust your character space using this value.
     */
    val characterSpaceValue: Float = 0f,

    /**
     * Character space range options.
     */
    val characterSpaceRange: Range = Range(
        0f,
        0.5f
    ),

    /**
     * Current line space value.
     * Adjust your line space using this value.
     */
    val lineSpaceValue: Float = 0.8f,

    /**
     * Line space range options.
     */
    val lineSpaceRange: Range = Range(
        0.4f,
        2f
    )
) : Parcelable {

    /**
     * Builds a key from the alignment type and the
     * character and line space values.
     */
    fun buildKey(): String = alignmentType.name + characterSpaceValue + lineSpaceValue

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleAlignmentData> = TextStyleAlignmentDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The enum is written by name and restored with valueOf, which throws if the name is
            // no longer a constant. Renaming a constant breaks reading parcels written before the
            // rename.
            writeString(alignmentType.name)
            writeFloat(characterSpaceValue)
            // Each Range is written inline between the floats, not as a tagged parcelable, so the
            // creator must read it at exactly this position.
            characterSpaceRange.writeToParcel(out, flags)
            writeFloat(lineSpaceValue)
            lineSpaceRange.writeToParcel(out, flags)
        }
    }

    class TextStyleAlignmentDataCreator : Parcelable.Creator<TextStyleAlignmentData> {
        override fun createFromParcel(parcel: Parcel): TextStyleAlignmentData {
            // The argument order mirrors writeToParcel field for field.
            return TextStyleAlignmentData(
                AlignmentType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleAlignmentData?> {
            return arrayOfNulls(size)
        }
    }
}
