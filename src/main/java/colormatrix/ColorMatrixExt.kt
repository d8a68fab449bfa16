package colormatrix

import android.graphics.ColorMatrix

/**
 * Adds a saturation change to the given matrix: -100 removes all colour, 0 keeps it, 100 doubles it.
 */
fun adjustSaturation(colorMatrix: ColorMatrix, value: Float) {
    val saturation = ColorMatrix()
    // A value of 50 gives a saturation of 1.5. Values beyond ±100 are clamped.
    saturation.setSaturation(1f + value.coerceIn(-100f, 100f) / 100f)
    colorMatrix.postConcat(saturation)
}
