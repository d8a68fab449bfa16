/*
 * Wraps the array-filling View.getLocationInWindow so callers get the view's window coordinates as
 * a Point. The inner call passes an array, so it resolves to the View member and not to this
 * extension.
 */
package geometry2

import android.graphics.Point
import android.view.View

fun View.getLocationInWindow(): Point {
    val locationInWindow = IntArray(2)
    getLocationInWindow(locationInWindow)

    val locationX = locationInWindow[0]
    val locationY = locationInWindow[1]

    return Point(locationX, locationY)
}
