/*
 * Parcelable written by hand. writeToParcel writes the four fields in declaration order, and
 * CREATOR reads them back in that same order.
 */
package com.elvalia.imagesketchlib.colorview

import android.os.Parcel
import android.os.Parcelable

/**
 * One palette entry: a main color, a paired color, gradient stops, and the type that says which apply.
 */
data class SketchColorData(
    val topColor: String?,
    val bottomColor: String?,
    val gradientColors: ArrayList<String>?,
    val sketchColorType: SketchColorType
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, or the fields are read into
     * the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topColor)
        parcel.writeString(bottomColor)
        parcel.writeStringList(gradientColors)
        // The type is stored by enum name, and valueOf throws if the name read back matches no
        // constant.
        parcel.writeString(sketchColorType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SketchColorData> {
            // A gradient list written as null is read back as null by createStringArrayList.
            override fun createFromParcel(parcel: Parcel) = SketchColorData(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                SketchColorType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<SketchColorData>(size)
        }
    }
}
