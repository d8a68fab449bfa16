package util

import android.graphics.RectF

object RectUtils {

    /** Moves the right edge by value; left and top stay. */
    fun offset(bounds: RectF, value: Float) {
        // A negative value narrows the rect; past left, the width turns negative.
        bounds.right += value
    }
}
