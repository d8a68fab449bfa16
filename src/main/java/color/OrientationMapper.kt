package color

import android.graphics.drawable.GradientDrawable

/**
 * Maps a gradient angle in degrees (multiples of 45, as GradientDrawable reads android:angle) to
 * its orientation.
 */
object OrientationMapper {

    fun toOrientation(angle: Int): GradientDrawable.Orientation {
        // Negative angles are normalised first: -45 becomes 315, index 7, TL_BR. An angle of 100
        // falls to index 2, BOTTOM_TOP.
        return when (((angle % 360) + 360) % 360 / 45) {
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
}
