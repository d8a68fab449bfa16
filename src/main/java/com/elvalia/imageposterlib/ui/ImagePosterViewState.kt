/*
 * Saves a view's transformation matrix across state restore. The superclass state and nine matrix
 * floats are written to a Parcel and read back in the same order. CREATOR is the factory Android
 * uses to rebuild it.
 */
package com.elvalia.imageposterlib.ui

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ImagePosterViewState : View.BaseSavedState {

    private val matrixValues = FloatArray(9)
    var matrix: Matrix = Matrix()

    /**
     * The read order must match writeToParcel: superclass state first, then the nine floats that
     * Matrix.setValues expects.
     */
    constructor(source: Parcel) : super(source) {
        source.readFloatArray(matrixValues)
        matrix.setValues(matrixValues)
    }

    /**
     * When built from a superclass state, matrix stays the identity until the caller assigns one.
     */
    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        matrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImagePosterViewState> =
            object : Parcelable.Creator<ImagePosterViewState> {

                override fun createFromParcel(source: Parcel) : ImagePosterViewState {
                    return ImagePosterViewState(source)
                }
                override fun newArray(size: Int) = arrayOfNulls<ImagePosterViewState?>(size)
            }
    }
}
