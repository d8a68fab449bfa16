/*
 * Packs one finished stroke, made of its path, width and brush type, into a Parcel and rebuilds it
 * from one; createFromParcel reads the fields in the same order writeToParcel writes them.
 */
package com.elvalia.maskeditlib.ui.view.data

import android.os.Parcel
import android.os.Parcelable

data class DrawingData(val path: SerializablePath, val strokeWidth: Float, val brushType: BrushType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(path)
        out.writeFloat(strokeWidth)
        // The brush type is stored by enum name, so valueOf throws when restoring a name that no
        // longer matches a constant.
        out.writeString(brushType.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawingData> {

            override fun createFromParcel(parcel: Parcel) = DrawingData(
                    parcel.readSerializable() as SerializablePath,
                    parcel.readFloat(),
                    BrushType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<DrawingData?> = arrayOfNulls(size)
        }
    }
}
