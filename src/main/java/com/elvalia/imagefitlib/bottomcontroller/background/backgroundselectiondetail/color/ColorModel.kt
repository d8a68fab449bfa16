/*
 * A solid-color background identified only by its hex string. Equality and hashing use that string
 * alone, so separately created models with the same hex match, and parceling writes and reads just
 * that one string.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color

import android.os.Parcel
import android.os.Parcelable
import imagebackground.BackgroundModel

class ColorModel(val colorHex: String) : BackgroundModel,Parcelable {

  override fun toString(): String {
    return "ColorModel(colorHex=$colorHex)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    //write class members to parcel for serialization

    parcel.writeString(colorHex)
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ColorModel) return false

    if (colorHex != other.colorHex) return false

    return true
  }

  override fun hashCode(): Int {
    return colorHex.hashCode()
  }

  companion object {

    /**
     * Rebuilds the model from the single string written by writeToParcel, so the reads must mirror
     * the writes.
     */
    @JvmField val CREATOR: Parcelable.Creator<ColorModel> = object : Parcelable.Creator<ColorModel> {
      override fun createFromParcel(parcel : Parcel) : ColorModel {
        return ColorModel(parcel.readString()!!)
      }

      override fun newArray(size : Int) : Array<ColorModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
