package com.elvalia.doubleexposurelib.ui

import android.os.Parcel
import android.os.Parcelable

data class SyvaVexFragmentSavedState(
    var maskId: String? = null,
    var matrixValues: FloatArray? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyvaVexFragmentSavedState> = SavedStateCreator()
    }

    class SavedStateCreator : Parcelable.Creator<SyvaVexFragmentSavedState> {
        /**
         * Read order must match writeToParcel: mask id, then matrix values; both may be null.
         */
        override fun createFromParcel(parcel: Parcel): SyvaVexFragmentSavedState =
            SyvaVexFragmentSavedState(parcel.readString(), parcel.createFloatArray())

        override fun newArray(size: Int): Array<SyvaVexFragmentSavedState?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(maskId)
        writeFloatArray(matrixValues)
    }

    fun toRequestData() = SyvaVexRequestData(maskId, matrixValues)
}
