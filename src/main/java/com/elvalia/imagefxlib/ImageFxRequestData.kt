/*
 * Parcelable request passed from newInstance through fragment arguments to the view model factory,
 * with optional alpha, fx id and overlay matrix. Its parcel layout matches
 * ImageFxFragmentSavedState: alpha presence flag, alpha when present, fx id, matrix.
 */
package com.elvalia.imagefxlib

import android.os.Parcel
import android.os.Parcelable

data class ImageFxRequestData(
    val alpha: Int?,
    var fxId: String?,
    val matrixValues: FloatArray?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFxRequestData> = RequestDataCreator()
    }

    class RequestDataCreator : Parcelable.Creator<ImageFxRequestData> {

        override fun createFromParcel(parcel: Parcel): ImageFxRequestData {
            // A zero flag means no alpha int follows, so reading goes straight to the fx id.
            val alpha = if (parcel.readInt() == 0) null else parcel.readInt()
            val fxId = parcel.readString()
            val matrixValues = parcel.createFloatArray()
            return ImageFxRequestData(alpha, fxId, matrixValues)
        }

        override fun newArray(size: Int): Array<ImageFxRequestData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable alpha value.
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alpha)
        }
        parcel.writeString(fxId)
        parcel.writeFloatArray(matrixValues)
    }
}
