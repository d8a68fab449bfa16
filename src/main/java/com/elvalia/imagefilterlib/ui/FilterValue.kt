/*
 * Models a filter's value as either a range with a min and a max (Progress, 0 to 100 by default)
 * or one float (Single), and lets either travel through a Parcel. copy() rebuilds the same subtype
 * from its fields. Each subtype writes its floats in a fixed order, and its CREATOR reads them
 * back in that same order.
 */
package com.elvalia.imagefilterlib.ui

import android.os.Parcel
import android.os.Parcelable

sealed class FilterValue : Parcelable {

    /**
     * The when needs no else branch because the class is sealed, so a new subtype will not compile
     * until it gets a branch here.
     */
    fun copy(): FilterValue {
        return when (this) {
            is Progress -> Progress(min = min, max = max)
            is Single -> Single(value = value)
        }
    }

    class Progress(
        val min: Float = 0f,
        val max: Float = 100f
    ) : FilterValue() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes min before max. ProgressCreator reads them in that order, so Progress(10f, 50f)
         * comes back with min 10 and max 50.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            out.writeFloat(min)
            out.writeFloat(max)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Progress> = ProgressCreator()

            class ProgressCreator : Parcelable.Creator<Progress> {

                override fun createFromParcel(parcel: Parcel): Progress {
                    return Progress(
                        min = parcel.readFloat(),
                        max = parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<Progress?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Single(
        val value: Float
    ) : FilterValue() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {

            out.writeFloat(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Single> = SingleCreator()

            class SingleCreator : Parcelable.Creator<Single> {

                override fun createFromParcel(parcel: Parcel): Single {
                    return Single(parcel.readFloat())
                }

                override fun newArray(size: Int): Array<Single?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
