package util

object GeometryUtils {

    /** Angle in degrees of the point (x0, y0) seen from (pointX, pointY), screen coordinates. */
    fun angleBetween(x0: Float, y0: Float, pointX: Float, pointY: Float): Float =
        Math.toDegrees(Math.atan2((y0 - pointY).toDouble(), (x0 - pointX).toDouble())).toFloat()
}
