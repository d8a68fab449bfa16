/*
 * Carries the mask editor's starting inputs across a Parcel: image and mask paths, last brush
 * type, brush percent, and the current and redo drawing lists. The private Parcel constructor must
 * read in the same order writeToParcel writes: two nullable strings, the brush type as its enum
 * name, a float, then each list as a count followed by its DrawingData records. CREATOR hands
 * incoming parcels to that constructor.
 */
package com.elvalia.maskeditlib.ui

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.maskeditlib.ui.view.data.BrushType
import com.elvalia.maskeditlib.ui.view.data.DrawingData

data class MaskEditFragmentRequestData(
    val bitmapPath: String?,
    val maskPath: String?,
    val lastBrushType: BrushType,
    val brushPercent: Float,
    val currentDrawingDataList: List<DrawingData>,
    val currentRedoDrawingDataList: List<DrawingData>
) : Parcelable {

    /**
     * A brush type string that is null or not a BrushType name throws here, at the !! or in
     * valueOf.
     */
    private constructor(parcel: Parcel) : this(
        bitmapPath = parcel.readString(),
        maskPath = parcel.readString(),
        lastBrushType = BrushType.valueOf(parcel.readString()!!),
        brushPercent = parcel.readFloat(),
        currentDrawingDataList = mutableListOf<DrawingData>().apply {
            // The count decides how many records are read; a count of 3 consumes the next three
            // DrawingData entries before the redo count is read.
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
        parcel.writeString(bitmapPath)
        parcel.writeString(maskPath)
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MaskEditFragmentRequestData> = RequestDataCreator()

        /**
         * No paths, CLEAR brush, 0.3f brush percent and empty lists.
         */
        fun createDefault() = MaskEditFragmentRequestData(
            null,
            null,
            BrushType.CLEAR,
            0.3f,
            emptyList(),
            emptyList()
        )
    }

    class RequestDataCreator : Parcelable.Creator<MaskEditFragmentRequestData> {
        override fun createFromParcel(parcel: Parcel): MaskEditFragmentRequestData {
            return MaskEditFragmentRequestData(parcel)
        }

        override fun newArray(size: Int): Array<MaskEditFragmentRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
