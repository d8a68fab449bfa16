/*
 * Reads scale, rotation and vertical translation out of Matrix values and copies matrices, all
 * through one shared nine-float scratch array.
 */
package com.elvalia.texteditorlib.sticker

import android.graphics.Matrix
import io.MathUtils

/**
 * Every function here overwrites this array, so each result is read before the next call.
 */
private val tempValues = FloatArray(9)

fun copyMatrix(matrix: Matrix) = Matrix().also { it.setValues(tempValues.apply { matrix.getValues(this) }) }

fun getRotation(matrix: Matrix): Float = tempValues.apply { matrix.getValues(this) }.run {
    MathUtils.toAngle(
        Math.atan2(
            this[Matrix.MSKEW_X].toDouble(),
            this[Matrix.MSCALE_X].toDouble()
        ) * (180 / Math.PI)
    )
}

/**
 * Example: uniform scale 2 rotated 90° gives MSCALE_X 0 and MSKEW_Y 2, so sqrt(0+4) = 2.
 */
fun getScale(matrix: Matrix): Float = tempValues.apply { matrix.getValues(this) }.run {
    kotlin.math.sqrt((this[Matrix.MSCALE_X] * this[Matrix.MSCALE_X]) + (this[Matrix.MSKEW_Y].toDouble() * this[Matrix.MSKEW_Y])).toFloat()
}

fun getTranslateY(matrix: Matrix): Float = tempValues.apply { matrix.getValues(this) }[Matrix.MTRANS_Y]
