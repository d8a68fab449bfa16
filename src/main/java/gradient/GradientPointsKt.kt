/*
 * Maps each of the eight GradientDrawable orientations to start and end points on a rect, for
 * laying a linear gradient across it. Diagonal orientations use opposite corners, and straight
 * ones use edge midpoints computed as bottom - height/2 or right - width/2. For every orientation
 * the end point is the start point mirrored through the rect's center.
 */
package gradient

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

// Point where a gradient with the given orientation begins inside this rect.
fun RectF.startPoint(orientation: GradientDrawable.Orientation) = when (orientation) {
    // For a rect from (0,0) to (200,100), LEFT_RIGHT starts at (0, 50).
    GradientDrawable.Orientation.LEFT_RIGHT -> PointF(left, bottom - height() / 2f)
    GradientDrawable.Orientation.TL_BR -> PointF(left, top)
    GradientDrawable.Orientation.TOP_BOTTOM -> PointF(right - width() / 2f, top)
    GradientDrawable.Orientation.TR_BL -> PointF(right, top)
    GradientDrawable.Orientation.RIGHT_LEFT -> PointF(right, bottom - height() / 2f)
    GradientDrawable.Orientation.BR_TL -> PointF(right, bottom)
    GradientDrawable.Orientation.BOTTOM_TOP -> PointF(right - width() / 2f, bottom)
    GradientDrawable.Orientation.BL_TR -> PointF(left, bottom)
}

// Point where a gradient with the given orientation ends inside this rect.
fun RectF.endPoint(orientation: GradientDrawable.Orientation) = when (orientation) {
    // For the same 200×100 rect, LEFT_RIGHT ends at (200, 50).
    GradientDrawable.Orientation.LEFT_RIGHT -> PointF(right, bottom - height() / 2f)
    GradientDrawable.Orientation.TL_BR -> PointF(right, bottom)
    GradientDrawable.Orientation.TOP_BOTTOM -> PointF(right - width() / 2f, bottom)
    GradientDrawable.Orientation.TR_BL -> PointF(left, bottom)
    GradientDrawable.Orientation.RIGHT_LEFT -> PointF(left, bottom - height() / 2f)
    GradientDrawable.Orientation.BR_TL -> PointF(left, top)
    GradientDrawable.Orientation.BOTTOM_TOP -> PointF(right - width() / 2f, top)
    GradientDrawable.Orientation.BL_TR -> PointF(right, top)
}
