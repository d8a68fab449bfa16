/*
 * Saved view state that carries the base matrix and the overlay matrix through a parcel, after the
 * parent's saved state.
 */
package com.elvalia.imagedriplib

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class DripOverlayViewState : View.BaseSavedState {

    private val matrixValues = FloatArray(9)
    var matrix: Matrix = Matrix()
    var overlayMatrix: Matrix = Matrix()

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel) : super(source) {
        // Reads must follow the write order in writeToParcel, matrix first, then overlay matrix.
        source.readFloatArray(matrixValues)
        // One nine-value buffer serves both matrices, because setValues copies the values into the
        // matrix.
        matrix.setValues(matrixValues)

        source.readFloatArray(matrixValues)
        overlayMatrix.setValues(matrixValues)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        matrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)

        overlayMatrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DripOverlayViewState> =
            object : Parcelable.Creator<DripOverlayViewState> {
                override fun createFromParcel(source: Parcel): DripOverlayViewState {
                    return DripOverlayViewState(source)
                }

                override fun newArray(size: Int): Array<DripOverlayViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
