package com.elvalia.imagesketchlib.colorview

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.sketch2.ViewState

/**
 * A color item of the sketch edit list.
 */
class SketchColorItemViewState(
    val sketchColorData: SketchColorData,
    override var isSelected: Boolean
) : ViewState(), Parcelable {

    /**
     * The main color, or the first gradient stop when there is none.
     */
    val topColorInt: Int
        get() = Color.parseColor(sketchColorData.topColor ?: sketchColorData.gradientColors?.firstOrNull() ?: "#ffffff")

    /**
     * The paired color, or the last gradient stop, or the main color.
     */
    val bottomColorInt: Int
        get() = Color.parseColor(
            sketchColorData.bottomColor ?: sketchColorData.gradientColors?.lastOrNull()
            ?: sketchColorData.topColor ?: "#ffffff"
        )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Colour data is written first and the flag last; createFromParcel reads in the same
        // order, so change both together.
        sketchColorData.writeToParcel(parcel, flags)
        // The boolean is written as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SketchColorItemViewState> {
            // Reading delegates to SketchColorData.CREATOR so the nested field order is defined in
            // one place.
            override fun createFromParcel(parcel: Parcel) = SketchColorItemViewState(
                SketchColorData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SketchColorItemViewState>(size)
        }
    }
}
