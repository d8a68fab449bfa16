/*
 * Holds one background color as a hex string and makes it Parcelable so it can travel in a Parcel.
 * Equality and hashing both depend only on colorHex, so two models with the same string are
 * interchangeable.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor

import android.os.Parcel
import android.os.Parcelable
import imagebackground.BackgroundModel

/**
 * @param colorHex Defines the single color model. It represents the color that will be applied to the background
 */
class SingleColorModel(val colorHex: String = "#ffffff") : BackgroundModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only field written, and createFromParcel reads it back with a single
        // readString.
        out.writeString(colorHex)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SingleColorModel(colorHex=$colorHex)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleColorModel) return false

        var result = true
        if (colorHex != other.colorHex) result = false
        return result
    }


    override fun hashCode(): Int {
        return colorHex.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleColorModel> =
            object : Parcelable.Creator<SingleColorModel> {
                override fun createFromParcel(parcel: Parcel): SingleColorModel {
                    // The !! throws if the parcel holds a null string; parcels written by
                    // writeToParcel always contain the non-null colorHex.
                    return SingleColorModel(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SingleColorModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
