/*
 * Parcelable holder for the double exposure screen's mask id and matrix values. Both are written
 * and read back in a fixed order, and toRequestData turns them into request data.
 */
package com.elvalia.doubleexposurelib.ui

import android.os.Parcel
import android.os.Parcelable

data class DoubleExposureFragmentSavedState(
    var maskId: String? = null,
    var matrixValues: FloatArray? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubleExposureFragmentSavedState> = SavedStateCreator()
    }

    class SavedStateCreator : Parcelable.Creator<DoubleExposureFragmentSavedState> {
        /**
         * Read order must match writeToParcel: mask id, then matrix values; both may be null.
         */
        override fun createFromParcel(parcel: Parcel): DoubleExposureFragmentSavedState =
            DoubleExposureFragmentSavedState(parcel.readString(), parcel.createFloatArray())

        override fun newArray(size: Int): Array<DoubleExposureFragmentSavedState?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(maskId)
        writeFloatArray(matrixValues)
    }

    /**
     * The request gets the same array object, not a copy of its values.
     */
    fun toRequestData() = DoubleExposureRequestData(maskId, matrixValues)
}
