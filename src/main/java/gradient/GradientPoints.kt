package gradient

import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * End points of a linear gradient at an angle across a rect: the line runs through the rect's
 * centre and spans the rect's extent in that direction.
 */
object GradientPoints {

    fun start(rect: RectF, angle: Int): PointF = point(rect, angle, -1f)

    fun end(rect: RectF, angle: Int): PointF = point(rect, angle, 1f)

    /**
     * Side -1 gives the start and 1 the end, at equal distances either side of the centre.
     */
    private fun point(rect: RectF, angle: Int, side: Float): PointF {
        val radians = Math.toRadians(angle.toDouble())
        val dx = cos(radians).toFloat()
        // Screen y grows downwards, so a positive angle points up.
        val dy = -sin(radians).toFloat()
        // Half the rect's extent along the direction. For example, 45 degrees on a 100x100 rect
        // gives about 70.7, which reaches the corners.
        val half = abs(rect.width() / 2f * dx) + abs(rect.height() / 2f * dy)
        return PointF(rect.centerX() + side * dx * half, rect.centerY() + side * dy * half)
    }
}
