package app.image2

import android.graphics.Matrix
import kotlin.math.sqrt

val scratchValues = FloatArray(9)

/**
 * Scale is the length of the matrix's first column, so rotation leaves it unchanged: scale 2
 * rotated 90° gives sqrt(0+4)=2.
 */
val Matrix.scale: Float get() {
    getValues(scratchValues)
    val scaleX = scratchValues[0]
    val skewY = scratchValues[3].toDouble()
    return sqrt((scaleX * scaleX).toDouble() + skewY * skewY).toFloat()
}
