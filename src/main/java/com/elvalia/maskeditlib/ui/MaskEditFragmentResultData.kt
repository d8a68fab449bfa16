/*
 * Returns the mask editor's output across a Parcel: a file path, an optional bitmap, the last
 * brush type, brush percent and the current and redo drawing lists. Reading and writing follow one
 * fixed order, with the bitmap as a nested Parcelable and each list as a count then its
 * DrawingData records; the companion CREATOR rebuilds instances through the private constructor.
 */
package com.elvalia.maskeditlib.ui

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.maskeditlib.ui.view.data.DrawingData

data class MaskEditFragmentResultData(
    val filePath: String?,
    val bitmap: Bitmap?,
    val lastBrushType: BrushType,
    val brushPercent: Float,
    val currentDrawingDataList: List<DrawingData>,
    val currentRedoDrawingDataList: List<DrawingData>
) : Parcelable {

    /**
     * The class loader lets readParcelable find the Bitmap class; a bitmap written as null comes
     * back null.
     */
    private constructor(parcel: Parcel) : this(
        filePath = parcel.readString(),
        bitmap = parcel.readParcelable(MaskEditFragmentResultData::class.java.classLoader),
        lastBrushType = BrushType.valueOf(parcel.readString()!!),
        brushPercent = parcel.readFloat(),
        currentDrawingDataList = mutableListOf<DrawingData>().apply {
            // Same count-then-records layout as writeToParcel; any mismatch in order shifts every
            // later read.
            repeat(parcel.readInt()) {
                add(DrawingData.CREATOR.createFromParcel(parcel))
            }
        },
        currentRedoDrawingDataList = mutableListOf<DrawingData>().apply {
            repeat(parcel.readInt()) {
                add(DrawingData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeParcelable(bitmap, flags)
        parcel.writeString(lastBrushType.name)
        parcel.writeFloat(brushPercent)

        parcel.writeInt(currentDrawingDataList.size)
        currentDrawingDataList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(currentRedoDrawingDataList.size)
        currentRedoDrawingDataList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<MaskEditFragmentResultData> {
        override fun createFromParcel(parcel: Parcel): MaskEditFragmentResultData {
            return MaskEditFragmentResultData(parcel)
        }

        override fun newArray(size: Int): Array<MaskEditFragmentResultData?> {
            return arrayOfNulls(size)
        }
    }
}
