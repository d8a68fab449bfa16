/*
 * Saves and restores the background view's rect, transform matrix, aspect ratio and double-tap
 * status in a Parcel, next to the base view state. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: super state, rect, nine matrix values, aspect ratio name,
 * then double-tap status name. CREATOR is how the framework reaches the Parcel constructor.
 */
package com.elvalia.imagefitlib.backgroundview

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

class BackgroundViewState : View.BaseSavedState {
    var rect: RectF = RectF()
    var matrix: Matrix = Matrix()
    /**
     * Scratch buffer used for both writing and reading. Its length of 9 matches Matrix.getValues,
     * and it must equal the written array's length for readFloatArray to succeed.
     */
    private val matrixValues = FloatArray(9)

    var aspectRatio = AspectRatio.ASPECT_INS_1_1
    var doubleTapStatus = DoubleTapStatus.FIT

    constructor(source: Parcel) : super(source) {
        rect.readFromParcel(source)
        source.readFloatArray(matrixValues)
        matrix.setValues(matrixValues)

        // A null string keeps the default value, while a name the enum doesn't contain makes
        // valueOf throw IllegalArgumentException.
        aspectRatio = AspectRatio.valueOf(source.readString() ?: aspectRatio.name)
        doubleTapStatus = DoubleTapStatus.valueOf(source.readString() ?: doubleTapStatus.name)
    }

    /**
     * Used when saving: every field holds its default until the caller assigns it.
     */
    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        rect.writeToParcel(out, flags)

        matrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)

        out.writeString(aspectRatio.name)
        out.writeString(doubleTapStatus.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundViewState> =
            object : Parcelable.Creator<BackgroundViewState> {

                override fun createFromParcel(source: Parcel): BackgroundViewState {
                    return BackgroundViewState(source)
                }

                override fun newArray(size: Int): Array<BackgroundViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
