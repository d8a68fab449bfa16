/*
 * Carries AngleView's scroll offset, its three per-type angles, the live and last-reported angles
 * and the active transformation type across view state saving, on top of the base view state.
 */
package com.elvalia.imagetransformlib.ui.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.elvalia.imagetransformlib.ui.TransformationType

class AngleViewState : View.BaseSavedState {
    var transformationType: TransformationType = TransformationType.HORIZONTAL
    // scroll position
    var offset: Float = 0f
    var verticalAngle = 0.0
    var horizontalAngle = 0.0
    var rotateAngle = 0.0
    var angle = 0.0
    var savedAngle = 0.0

    /**
     * Reads fields after the base state in exactly the order writeToParcel writes them, so both
     * sides must change together. A missing type name falls back to HORIZONTAL.
     */
    constructor(source: Parcel): super(source) {
        this.offset = source.readFloat()
        this.verticalAngle = source.readDouble()
        this.horizontalAngle = source.readDouble()
        this.rotateAngle = source.readDouble()
        this.angle = source.readDouble()
        this.savedAngle = source.readDouble()
        this.transformationType = TransformationType.valueOf(source.readString() ?: "HORIZONTAL")
    }

    /**
     * Used when saving: fields keep their defaults until AngleView assigns them.
     */
    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(this.offset)
        out.writeDouble(this.verticalAngle)
        out.writeDouble(this.horizontalAngle)
        out.writeDouble(this.rotateAngle)
        out.writeDouble(this.angle)
        out.writeDouble(this.savedAngle)
        // The type is stored by enum name, so renaming a constant breaks restoring state saved
        // earlier.
        out.writeString(this.transformationType.name)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the state from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AngleViewState> =
            object : Parcelable.Creator<AngleViewState> {
                override fun createFromParcel(source: Parcel): AngleViewState {
                    return AngleViewState(source)
                }

                override fun newArray(size: Int): Array<AngleViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
