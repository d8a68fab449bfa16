/*
 * Picks the GradientDrawable orientation nearest to an angle, one of eight 45-degree sectors.
 */
package gradient

import android.graphics.drawable.GradientDrawable

/**
 * The GradientDrawable orientation nearest to an angle (multiples of 45 degrees).
 */
object GradientOrientation {

    fun toOrientation(angle: Int): GradientDrawable.Orientation =
        when (((GradientAngle.normalize(angle) + 22) / 45) % 8) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.TL_BR
        }
}
