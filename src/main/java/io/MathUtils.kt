package io

object MathUtils {

    /** Rounds half up to the nearest int. */
    fun roundToInt(value: Float): Int = Math.round(value)

    fun floatToInt(value: Float): Int = Math.round(value)

    /** An angle in degrees as a float. */
    fun toAngle(degrees: Double): Float = degrees.toFloat()
}
