/*
 * Groups a shadow's availability tier, adjustment, position and color models into one value that
 * parcels itself and yields a combined key. Each child writes straight into the same Parcel with
 * no length or marker, so the child order in writeToParcel and in the Parcel constructor must stay
 * identical.
 */
package com.elvalia.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.AvailableType

data class TextStyleShadowData(
    val availabilityType: AvailableType = AvailableType.FREE,
    val adjustData: TextStyleShadowAdjustData = TextStyleShadowAdjustData(),
    val positionData: TextStyleShadowPositionData = TextStyleShadowPositionData(),
    val textStyleShadowColorData: TextStyleShadowColorData = TextStyleShadowColorData()
) : Parcelable {
    /**
     * Joins the enum name with each child's key in a fixed order. With default adjust data the key
     * continues FREE0.0255.0 before the position part.
     */
    fun buildKey(): String {
        return availabilityType.name + adjustData.buildKey() + positionData.getValueKey() + textStyleShadowColorData.getColorString()
    }

    /**
     * readString()!! throws if the name slot held null, which would abort reading the children.
     */
    constructor(parcel: Parcel) : this(
        AvailableType.valueOf(parcel.readString()!!),
        TextStyleShadowAdjustData.CREATOR.createFromParcel(parcel),
        TextStyleShadowPositionData.CREATOR.createFromParcel(parcel),
        TextStyleShadowColorData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availabilityType.name)
        adjustData.writeToParcel(parcel, flags)
        positionData.writeToParcel(parcel, flags)
        textStyleShadowColorData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStyleShadowData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowData {
            return TextStyleShadowData(parcel)
        }

        override fun newArray(size: Int): Array<TextStyleShadowData?> {
            return arrayOfNulls(size)
        }
    }
}
