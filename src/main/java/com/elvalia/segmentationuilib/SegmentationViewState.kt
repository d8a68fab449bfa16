/*
 * Saved state for a view. On top of the parent's state it holds three matrices, two scale factors
 * and a configuration. writeToParcel writes these in a fixed order, and the Parcel constructor
 * reads them back in that same order, so both must change together. CREATOR rebuilds instances
 * through that constructor.
 */
package com.elvalia.segmentationuilib

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.elvalia.segmentationuilib.data.SegmentationViewConfiguration

class SegmentationViewState : View.BaseSavedState {
    constructor(superState: Parcelable) : super(superState)

    /**
     * Property initializers run after super(source) and before this body, so matrixValues and the
     * matrices already exist here.
     */
    constructor(source: Parcel) : super(source) {
        source.apply {
            // One 9-value buffer is filled in place and copied into each matrix in turn.
            readFloatArray(matrixValues)

            sourceMatrix.setValues(matrixValues)

            readFloatArray(matrixValues)

            transformMatrix.setValues(matrixValues)

            readFloatArray(matrixValues)

            resultMatrix.setValues(matrixValues)

            scaleX = readFloat()

            scaleY = readFloat()

            // The !! throws if the parcel holds null where the configuration should be.
            configuration = readParcelable(::SegmentationViewConfiguration.javaClass.classLoader)!!

        }
    }

    /**
     * Scratch buffer shared by all three matrices during both read and write, sized for a 3x3
     * matrix.
     */
    private val matrixValues = FloatArray(9)
    var sourceMatrix = Matrix()
    var transformMatrix = Matrix()
    var resultMatrix = Matrix()
    var scaleX = 1f
    var scaleY = 1f
    var configuration = SegmentationViewConfiguration()

    /**
     * The order is source, transform and result matrix, then scaleX, scaleY and configuration, and
     * it must match the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.apply {
            sourceMatrix.getValues(matrixValues)

            writeFloatArray(matrixValues)

            transformMatrix.getValues(matrixValues)

            writeFloatArray(matrixValues)

            resultMatrix.getValues(matrixValues)

            writeFloatArray(matrixValues)

            writeFloat(scaleX)

            writeFloat(scaleY)

            writeParcelable(configuration,0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SegmentationViewState> =
            object : Parcelable.Creator<SegmentationViewState> {
                override fun createFromParcel(source: Parcel): SegmentationViewState {
                    return SegmentationViewState(source)
                }

                override fun newArray(size: Int): Array<SegmentationViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
