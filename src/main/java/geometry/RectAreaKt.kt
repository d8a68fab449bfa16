/*
 * Computes a rectangle's area as width times height. If exactly one pair of edges is reversed, the
 * result is negative.
 */
package geometry

import android.graphics.RectF

fun RectF.area(): Float {
    return width() * height()
}
