package colors

import androidx.core.graphics.ColorUtils

/** The color with its alpha replaced (0..255). */
infix fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
