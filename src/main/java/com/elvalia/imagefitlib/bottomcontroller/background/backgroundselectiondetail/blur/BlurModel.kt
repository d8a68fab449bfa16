/*
 * Holds a blur level and its maximum, and writes them to a Parcel and reads them back as two ints
 * in that same order.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur

import android.os.Parcel
import android.os.Parcelable
import imagebackground.BackgroundModel

data class BlurModel(val blurLevel: Int = 2, val blurLevelMax: Int = 4) : BackgroundModel,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blurLevel)
        parcel.writeInt(blurLevelMax)
    }

    override fun describeContents(): Int = 0

    val percentage: Int
        get() = (blurLevel * 100f / blurLevelMax).toInt()

    companion object CREATOR : Parcelable.Creator<BlurModel> {
        override fun createFromParcel(parcel: Parcel): BlurModel =
            BlurModel(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<BlurModel?> = arrayOfNulls(size)
    }
}
