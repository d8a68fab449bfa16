/*
 * Saved view state that parcels a transform matrix and a rectangle after the parent View state.
 * Writing flattens the matrix into its nine float values and then writes the rect. Reading must
 * consume the same items in the same order.
 */
package com.elvalia.portraitlib

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class PortraitOverlayViewState : View.BaseSavedState {

    /**
     * A scratch buffer for the 3x3 matrix values. readFloatArray fills it in place and rejects a
     * length mismatch, so it must stay at 9.
     */
    val matrixValues = FloatArray(9)
    var matrix = Matrix()
    var rect = RectF()

    constructor(source: Parcel) : super(source) {
        source.readFloatArray(matrixValues)
        matrix.setValues(matrixValues)

        rect.readFromParcel(source)
    }

    /**
     * The save-path constructor: the matrix starts as identity and the rect as all zeros until the
     * owner assigns them.
     */
    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Refreshes the buffer from the current matrix, so the parcel reflects a matrix that was
        // reassigned after construction.
        matrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)

        rect.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortraitOverlayViewState> =
            object : Parcelable.Creator<PortraitOverlayViewState> {

                override fun createFromParcel(source: Parcel): PortraitOverlayViewState {
                    return PortraitOverlayViewState(source)
                }

                override fun newArray(size: Int): Array<PortraitOverlayViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
