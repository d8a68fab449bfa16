/*
 * Saves and restores the crop view's matrix, crop rectangle, aspect ratio and aspect mode inside
 * the view's saved-state Parcel. writeToParcel copies matrix into matrixValues, then writes the
 * floats, the rect and both enum names; the Parcel constructor reads them back in that same order
 * and rebuilds matrix from the values.
 */
package com.elvalia.croprectlib.cropview

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

class CropViewState : View.BaseSavedState {

    //Save matrix values of cropped image.
    val matrixValues = FloatArray(9)

    //Save current matrix.
    var matrix: Matrix = Matrix()

    //Save crop rect.
    var cropRect: RectF = RectF()

    //Save aspect ratio class .
    var aspectRatio: AspectRatio = AspectRatio.ASPECT_FREE

    //Save aspect mode.
    var aspectMode: AspectMode = AspectMode.FREE

    constructor(source: Parcel) : super(source) {
        // readFloatArray requires the same length that was written, which is nine values here.
        source.readFloatArray(matrixValues)
        matrix.setValues(matrixValues)
        cropRect.readFromParcel(source)
        // A null string falls back to the free default, while an unknown name makes valueOf throw.
        aspectRatio = AspectRatio.valueOf(source.readString() ?: AspectRatio.ASPECT_FREE.name)
        aspectMode = AspectMode.valueOf(source.readString() ?: AspectMode.FREE.name)
    }

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        //Save matrix values.
        matrix.getValues(matrixValues)
        out.writeFloatArray(matrixValues)

        //Save crop rect.
        cropRect.writeToParcel(out, flags)

        out.writeString(aspectRatio.name)
        out.writeString(aspectMode.name)
    }

    companion object CropViewStateCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<CropViewState> =
            object : Parcelable.Creator<CropViewState> {
                override fun createFromParcel(source: Parcel): CropViewState {
                    return CropViewState(source)
                }

                override fun newArray(size: Int): Array<CropViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
