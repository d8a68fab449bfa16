/*
 * Describes one gradient swatch by id, hex color strings, angle and item type, with value equality
 * over all four fields. It is Parcelable, so it can be written into a Parcel and read back by
 * CREATOR.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.os.Parcel
import android.os.Parcelable

class DripColor @JvmOverloads constructor(
    val colorId: String,
    val colorList: List<String>,
    val angle: Int,
    val itemType: DripColorType = DripColorType.CENTER
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel; the type is stored by its enum
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorId)
        parcel.writeStringList(colorList)
        parcel.writeInt(angle)
        parcel.writeString(itemType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * colorList uses list equality, so the same hex strings in the same order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DripColor) return false
        if (colorId != other.colorId) return false
        if (colorList != other.colorList) return false
        if (angle != other.angle) return false
        if (itemType != other.itemType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colorId.hashCode()
        result = 31 * result + colorList.hashCode()
        result = 31 * result + angle
        result = 31 * result + itemType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DripColor(colorId=$colorId, colorList=$colorList, angle=$angle, itemType=$itemType)"
    }

    companion object CREATOR : Parcelable.Creator<DripColor> {
        override fun createFromParcel(parcel: Parcel): DripColor {
            val colorId = parcel.readString()!!
            val colorList = parcel.createStringArrayList()!!
            val angle = parcel.readInt()
            // valueOf throws if the stored name is not a DripColorType constant, and each !!
            // throws if a string was written as null.
            val itemType = DripColorType.valueOf(parcel.readString()!!)
            return DripColor(
                colorId = colorId,
                colorList = colorList,
                angle = angle,
                itemType = itemType
            )
        }

        override fun newArray(size: Int): Array<DripColor?> {
            return arrayOfNulls(size)
        }
    }
}
