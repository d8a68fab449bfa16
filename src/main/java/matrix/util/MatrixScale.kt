/*
 * Reads a matrix's scale as the length of its x-axis column (scaleX, skewY), so rotation does not
 * change it; e.g. a 2× scale rotated 90° gives 0 and 2, which returns 2.
 */
package matrix.util

import android.graphics.Matrix
import kotlin.math.sqrt

private val valuesBuffer = FloatArray(9)

fun Matrix.getScale(): Float {
    getValues(valuesBuffer)
    val scaleX = valuesBuffer[Matrix.MSCALE_X]
    val skewY = valuesBuffer[Matrix.MSKEW_Y]
    return sqrt(scaleX * scaleX + skewY * skewY)
}
