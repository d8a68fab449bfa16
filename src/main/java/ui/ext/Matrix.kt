/*
 * Matrix helpers that read values through one shared nine-float buffer instead of allocating a new
 * array on each call.
 */
package ui.ext

import android.graphics.Matrix

private val valuesBuffer = FloatArray(9)

fun Matrix.copyMatrix() : Matrix{
    getValues(valuesBuffer)

    return Matrix().apply {
        setValues(valuesBuffer)
    }
}

fun Matrix.getScaleX() : Float {
    getValues(valuesBuffer)

    return valuesBuffer[Matrix.MSCALE_X]
}
