package com.elvalia.imagedriplib.view.drip.colorpicker

import android.graphics.drawable.GradientDrawable

/**
 * Maps a gradient angle in degrees (0 = left to right, counter-clockwise, steps of 45) to a
 * drawable orientation.
 */
object GradientOrientationMapper {
    /**
     * Negative angles are brought into 0..359 first: -45 gives 315, step 7, TL_BR. Angles between
     * steps round down, so 100 gives step 2.
     */
    fun fromAngle(angle: Int): GradientDrawable.Orientation = when (((angle % 360) + 360) % 360 / 45) {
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
