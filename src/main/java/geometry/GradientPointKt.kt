package geometry

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable.Orientation

/** Where a gradient of the orientation starts on this rect (as GradientDrawable draws it). */
fun RectF.getGradientStartPoint(orientation: Orientation): PointF = when (orientation) {
    // Start and end are opposite points. For example, TR_BL runs from top right to bottom left.
    Orientation.TOP_BOTTOM -> PointF(centerX(), top)
    Orientation.TR_BL -> PointF(right, top)
    Orientation.RIGHT_LEFT -> PointF(right, centerY())
    Orientation.BR_TL -> PointF(right, bottom)
    Orientation.BOTTOM_TOP -> PointF(centerX(), bottom)
    Orientation.BL_TR -> PointF(left, bottom)
    Orientation.LEFT_RIGHT -> PointF(left, centerY())
    Orientation.TL_BR -> PointF(left, top)
}

/** Where a gradient of the orientation ends on this rect. */
fun RectF.getGradientEndPoint(orientation: Orientation): PointF = when (orientation) {
    // Each end is its start mirrored through the centre, so keep both tables in step.
    Orientation.TOP_BOTTOM -> PointF(centerX(), bottom)
    Orientation.TR_BL -> PointF(left, bottom)
    Orientation.RIGHT_LEFT -> PointF(left, centerY())
    Orientation.BR_TL -> PointF(left, top)
    Orientation.BOTTOM_TOP -> PointF(centerX(), top)
    Orientation.BL_TR -> PointF(right, top)
    Orientation.LEFT_RIGHT -> PointF(right, centerY())
    Orientation.TL_BR -> PointF(right, bottom)
}
