package gradient

/**
 * Gradient angles in degrees, counter-clockwise from left-to-right (as GradientDrawable counts them).
 */
object GradientAngle {

    /** The angle brought into 0 until 360. */
    fun normalize(angle: Int): Int = ((angle % 360) + 360) % 360
}
