/*
 * Holds the sketch editor's restorable state and flattens it into a Parcel so it can be saved and
 * recreated. writeToParcel and ParcelCreator.createFromParcel must handle the same fields in the
 * same order. Each nullable nested state is preceded by a 1/0 presence flag, and enums are stored
 * by name.
 */
package com.elvalia.imagesketchlib

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import com.elvalia.imagesketchlib.progresscontroller.ProgressControlMode
import com.elvalia.imagesketchlib.progresscontroller.ProgressViewState

/**
 * Sketch Edit Fragment State.
 */
data class SketchEditFragmentSavedState(
    val cacheName: Long = System.currentTimeMillis(),
    var sketchMode: SketchMode = SketchMode.SKETCH_NONE,
    var sketchColorItemViewState: SketchColorItemViewState? = null,
    var progressViewState: ProgressViewState? = null,
    var backgroundIconUrl: String? = null,
    var progressControlMode: ProgressControlMode = ProgressControlMode.HORIZONTAL,
    var showDetail: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SketchEditFragmentSavedState> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SketchEditFragmentSavedState> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them; valueOf throws if a stored
         * enum name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): SketchEditFragmentSavedState {
            return SketchEditFragmentSavedState(
                parcel.readLong(),
                SketchMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached when the flag just read is non-zero, meaning the nested state's
                    // fields were written right after it.
                    SketchColorItemViewState.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ProgressViewState.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                ProgressControlMode.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SketchEditFragmentSavedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cacheName)
        parcel.writeString(sketchMode.name)

        // Writes a 1 followed by the nested fields, or only a 0 when the state is null, matching
        // the flag check in createFromParcel.
        sketchColorItemViewState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        progressViewState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(backgroundIconUrl)
        parcel.writeString(progressControlMode.name)
        // showDetail is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(
            if (showDetail) {
                1
            } else {
                0
            }
        )
    }
}
