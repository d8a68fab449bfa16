/*
 * Holds a shadow offset as a horizontal and a vertical value, each paired with its allowed Range,
 * which defaults to -10..10, and makes the whole thing Parcelable. writeToParcel and
 * ShadowPositionDataCreator must use the same field order: horizontal float, horizontal range,
 * vertical float, vertical range.
 */
package com.elvalia.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.texteditorlib.ui.data.Range

data class TextStyleShadowPositionData(
    val shadowHorizontalValue: Float = 0f,
    val shadowHorizontalRange: Range = Range(-10f, 10f),

    val shadowVerticalValue: Float = 0f,
    val shadowVerticalRange: Range = Range(-10f, 10f),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(shadowHorizontalValue)
        // The Range writes itself here, and Range.CREATOR reads it back at the same position in
        // createFromParcel.
        shadowHorizontalRange.writeToParcel(out, flags)

        out.writeFloat(shadowVerticalValue)
        shadowVerticalRange.writeToParcel(out, flags)
    }

    /**
     * Joins the two floats' string forms with no separator, so 1.0 and 2.5 give "1.02.5".
     */
    fun getValueKey(): String {
        return "" + shadowHorizontalValue + shadowVerticalValue
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyleShadowPositionData> = ShadowPositionDataCreator()
    }

    class ShadowPositionDataCreator :
        Parcelable.Creator<TextStyleShadowPositionData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowPositionData {
            return TextStyleShadowPositionData(
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleShadowPositionData?> {
            return arrayOfNulls(size)
        }
    }
}
