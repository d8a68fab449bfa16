/*
 * Parcelable saved state for the view's mode, normalized degree, both corner-offset arrays,
 * translation, rotation and zoom. Fields are written and read in one fixed order, and the two must
 * stay in step.
 */
package com.elvalia.imagetransformlib.ui.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.elvalia.imagetransformlib.ui.TransformationType

class TransformViewState : View.BaseSavedState {
    var type: TransformationType = TransformationType.HORIZONTAL
    var degree = 0f

    var horizontalOffsets = FloatArray(8)
    var verticalOffsets = FloatArray(8)

    var zoomScale: Float = 1f
    var translateX: Float = 0f
    var translateY: Float = 0f
    var rotation: Float = 0f

    constructor(superState: Parcelable) : super(superState)
    constructor(source: Parcel) : super(source) {
        // The mode travels as its enum name and falls back to HORIZONTAL when the string is null;
        // valueOf throws on an unknown name.
        type = TransformationType.valueOf(source.readString() ?: "HORIZONTAL")
        degree = source.readFloat()

        // Fills the existing 8-element arrays, so the arrays written must also be 8 long.
        source.readFloatArray(horizontalOffsets)
        source.readFloatArray(verticalOffsets)

        translateX = source.readFloat()
        translateY = source.readFloat()
        rotation = source.readFloat()
        zoomScale = source.readFloat()
    }

    /**
     * The write order must mirror the reading constructor exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        out.writeString(type.name)
        out.writeFloat(degree)

        out.writeFloatArray(horizontalOffsets)
        out.writeFloatArray(verticalOffsets)

        out.writeFloat(translateX)
        out.writeFloat(translateY)
        out.writeFloat(rotation)
        out.writeFloat(zoomScale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransformViewState> =
            object : Parcelable.Creator<TransformViewState> {
                override fun createFromParcel(source: Parcel): TransformViewState {
                    return TransformViewState(source)
                }

                override fun newArray(size: Int): Array<TransformViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
