/*
 * Describes one gradient background (orientation, start and end colors, and a display name) as a
 * background model that can travel through a Parcel. Reading and writing must follow the same
 * field order. Value equality lets a model rebuilt from a parcel match the palette entry it came
 * from.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import imagebackground.BackgroundModel

class GradientModel(
    val orientation: GradientDrawable.Orientation,
    val startColor: Int,
    val endColor: Int,
    val name: String
) : BackgroundModel, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing string fails on !!,
     * and an orientation name that is not an enum constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        GradientDrawable.Orientation.valueOf(
            parcel.readString()!!
        ),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum by its name, not its ordinal, so reading it back depends only on the
        // constant's name.
        parcel.writeString(orientation.name)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientModel) return false
        if (orientation != other.orientation) return false
        if (startColor != other.startColor) return false
        if (endColor != other.endColor) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orientation.hashCode()
        result = 31 * result + startColor
        result = 31 * result + endColor
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "GradientModel(orientation=$orientation, startColor=$startColor, endColor=$endColor, name=$name)"
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<GradientModel> {
        override fun createFromParcel(parcel: Parcel): GradientModel {
            return GradientModel(parcel)
        }

        override fun newArray(size: Int): Array<GradientModel?> {
            return arrayOfNulls(size)
        }
    }

}
