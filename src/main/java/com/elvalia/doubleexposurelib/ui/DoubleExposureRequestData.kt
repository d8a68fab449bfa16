/*
 * Parcelable request carrying a nullable mask id and matrix values; its creator and writeToParcel
 * use the same two-field order as DoubleExposureFragmentSavedState.
 */
package com.elvalia.doubleexposurelib.ui

import android.os.Parcel
import android.os.Parcelable

data class DoubleExposureRequestData(
    var maskId: String?,
    val matrixValues: FloatArray?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubleExposureRequestData> = RequestDataCreator()
    }

    class RequestDataCreator : Parcelable.Creator<DoubleExposureRequestData> {
        /**
         * Field order must mirror writeToParcel; a null array written there comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            DoubleExposureRequestData(parcel.readString(), parcel.createFloatArray())

        /**
         * Typed arrays of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<DoubleExposureRequestData>(size)
    }

    /**
     * No file descriptors are written, so no content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maskId)
        out.writeFloatArray(matrixValues)
    }

}
