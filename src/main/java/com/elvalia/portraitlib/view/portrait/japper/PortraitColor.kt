/*
 * Parcelable pair of outer and inner gradients that can also build a string id from their colours.
 */
package com.elvalia.portraitlib.view.portrait.japper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PortraitColor(
    @SerializedName("outerColor") val outerColor: PortraitGradient,
    @SerializedName("innerColor") val innerColor: PortraitGradient,
) : Parcelable {
    /**
     * Joins the inner colours, a slash, then the outer colours, so inner ["a","b"] with outer
     * ["c"] gives "ab/c".
     */
    fun getUniqueId() = innerColor.colorList.fold("") { acc, value -> acc + value } +
            "/" + outerColor.colorList.fold("") { acc, value -> acc + value }

    /**
     * Writes outer before inner, and createFromParcel reads in that same order, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        outerColor.writeToParcel(parcel, flags)
        innerColor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortraitColor> {
        override fun createFromParcel(parcel: Parcel): PortraitColor {
            return PortraitColor(
                PortraitGradient.CREATOR.createFromParcel(parcel),
                PortraitGradient.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PortraitColor?> {
            return arrayOfNulls(size)
        }
    }
}
