/*
 * Maps each GradientDrawable orientation to two points on a rectangle, either corners or side
 * midpoints. startPoint returns the side or corner named second in the orientation, and endPoint
 * returns the one named first. The two points therefore always mirror each other through the
 * rectangle's center, giving the ends of a line across it.
 */
package geometry2

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

/**
 * Side midpoints use right - width()/2 and bottom - height()/2, which are the center x and y. For
 * RectF(0, 0, 100, 50) with TOP_BOTTOM, x is 100 - 50 = 50, so the result is (50, 50), the bottom
 * midpoint. The when lists all eight orientation values, so it needs no else branch.
 */
fun RectF.startPoint(orientation: GradientDrawable.Orientation): PointF =
    when (orientation) {

        GradientDrawable.Orientation.TOP_BOTTOM ->
            PointF(
                right - width() / 2,
                bottom
            )

        GradientDrawable.Orientation.TR_BL ->
            PointF(
                left,
                bottom
            )

        GradientDrawable.Orientation.RIGHT_LEFT ->
            PointF(
                left,
                bottom - height() / 2
            )

        GradientDrawable.Orientation.BR_TL ->
            PointF(
                left,
                top
            )

        GradientDrawable.Orientation.BOTTOM_TOP ->
            PointF(
                right - width() / 2,
                top
            )

        GradientDrawable.Orientation.BL_TR ->
            PointF(
                right,
                top
            )

        GradientDrawable.Orientation.LEFT_RIGHT ->
            PointF(
                right,
                bottom - height() / 2
            )

        GradientDrawable.Orientation.TL_BR ->
            PointF(
                right,
                bottom
            )
    }


/**
 * Returns the point opposite startPoint for the same orientation. The same RectF(0, 0, 100, 50)
 * with TOP_BOTTOM gives (50, 0). With TL_BR it gives (0, 0), against a start of (100, 50).
 */
fun RectF.endPoint(orientation: GradientDrawable.Orientation): PointF =
    when (orientation) {

        GradientDrawable.Orientation.TOP_BOTTOM ->
            PointF(
                right - width() / 2,
                top
            )

        GradientDrawable.Orientation.TR_BL ->
            PointF(
                right,
                top
            )

        GradientDrawable.Orientation.RIGHT_LEFT ->
            PointF(
                right,
                bottom - height() / 2
            )

        GradientDrawable.Orientation.BR_TL ->
            PointF(
                right,
                bottom
            )

        GradientDrawable.Orientation.BOTTOM_TOP ->
            PointF(
                right - width() / 2,
                bottom
            )

        GradientDrawable.Orientation.BL_TR ->
            PointF(
                left,
                bottom
            )

        GradientDrawable.Orientation.LEFT_RIGHT ->
            PointF(
                left,
                bottom - height() / 2
            )

        GradientDrawable.Orientation.TL_BR ->
            PointF(
                left,
                top
            )
    }
