package com.elvalia.imagefxlib

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for the editor's alpha, fx id and overlay matrix across fragment recreation,
 * turned into view model request data by toRequestData. Writing and reading follow the same order:
 * alpha flag, alpha when present, fx id, matrix.
 */
data class ImageFxFragmentSavedState(
    var alpha: Int? = null,
    var fxId: String? = null,
    var matrixValues: FloatArray? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFxFragmentSavedState> = SavedStateCreator()
    }

    /**
     * Copies the three fields into a request; the matrix array is passed by reference.
     */
    fun toRequestData(): ImageFxRequestData {
        return ImageFxRequestData(
            alpha = alpha,
            fxId = fxId,
            matrixValues = matrixValues
        )
    }

    class SavedStateCreator : Parcelable.Creator<ImageFxFragmentSavedState> {

        override fun createFromParcel(parcel: Parcel): ImageFxFragmentSavedState {
            // Only a nonzero flag is followed by an alpha int: alpha 80 is written as 1 then 80,
            // while null writes 0 alone.
            val alpha = if (parcel.readInt() == 0) null else parcel.readInt()
            val fxId = parcel.readString()
            val matrixValues = parcel.createFloatArray()
            return ImageFxFragmentSavedState(alpha, fxId, matrixValues)
        }

        override fun newArray(size: Int): Array<ImageFxFragmentSavedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable alpha value.
        val currentAlpha = alpha
        if (currentAlpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentAlpha)
        }
        parcel.writeString(fxId)
        parcel.writeFloatArray(matrixValues)
    }
}
