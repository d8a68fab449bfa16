package io

import kotlin.math.roundToInt

object MathUtils {

    /**
     * Ties round up: 2.5 gives 3, -2.5 gives -2; NaN throws.
     */
    fun floatToInt(value: Float): Int = value.roundToInt()

    fun roundToInt(value: Float): Int = value.roundToInt()

    /** An angle in degrees as a float. */
    fun toAngle(degrees: Double): Float = degrees.toFloat()
}
