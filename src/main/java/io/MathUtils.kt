package io

object MathUtils {

    /** Rounds half up to the nearest int. */
    fun roundToInt(value: Float): Int = Math.round(value)
}
