/*
 * Holds a gradient's color strings and angle, read by Gson under the serialized names, and lets
 * the object be written to and rebuilt from a Parcel.
 */
package com.elvalia.portraitlib.view.portrait.japper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Portrait Gradient model
 */
data class PortraitGradient(
    // color list
    @SerializedName("colorList")
    val colorList: List<String>,

    // angle
    @SerializedName("angle")
    val angle: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list before the int, and createFromParcel reads them back in that same order,
        // so the two methods must stay in step.
        parcel.writeStringList(colorList)
        parcel.writeInt(angle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PortraitGradient> {
            override fun createFromParcel(parcel: Parcel): PortraitGradient {
                return PortraitGradient(
                    parcel.createStringArrayList()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PortraitGradient?> {
                return arrayOfNulls(size)
            }
        }
    }

}
