/*
 * Captures a width, a background rectangle, three matrices and a mode so they can be saved in and
 * restored from a Parcel. Each matrix is flattened to its nine values on write and rebuilt by
 * readMatrix on read, and the secondary constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.elvalia.texteditorlib.ui.data.model

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

import com.elvalia.texteditorlib.sticker.Mode

data class TextStateData(
    var width: Float,
    var backgroundRectF: RectF,
    var backgroundMatrix: Matrix,
    var textMatrix: Matrix,
    var snapBackgroundMatrix: Matrix,
    val mode: com.elvalia.texteditorlib.sticker.Mode
) : Parcelable {
    /**
     * The mode is restored by ordinal, so reordering Mode's constants would map stored values to
     * different modes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readParcelable(RectF::class.java.classLoader)!!,
        parcel.readMatrix(),
        parcel.readMatrix(),
        parcel.readMatrix(),
        Mode.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(width)
        parcel.writeParcelable(backgroundRectF, flags)

        val backgroundMatrixValues = FloatArray(9)
        backgroundMatrix.getValues(backgroundMatrixValues)
        parcel.writeFloatArray(backgroundMatrixValues)

        val textMatrixValues = FloatArray(9)
        textMatrix.getValues(textMatrixValues)
        parcel.writeFloatArray(textMatrixValues)

        val snapBackgroundMatrixValues = FloatArray(9)
        snapBackgroundMatrix.getValues(snapBackgroundMatrixValues)
        parcel.writeFloatArray(snapBackgroundMatrixValues)

        parcel.writeInt(mode.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextStateData> {
        override fun createFromParcel(parcel: Parcel): TextStateData {
            return TextStateData(parcel)
        }

        override fun newArray(size: Int): Array<TextStateData?> {
            return arrayOfNulls(size)
        }

        private fun Parcel.readMatrix(): Matrix {
            // The array is sized 9 to match the nine values each matrix writes; readFloatArray
            // requires the stored length to equal the array's length.
            val matrixValues = FloatArray(9)
            readFloatArray(matrixValues)

            return Matrix().apply { setValues(matrixValues) }
        }
    }
}
