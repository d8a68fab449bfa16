/*
 * Tints a progress bar's indeterminate drawable with one color, and does nothing when the bar has
 * none.
 */
@file:JvmName("ProgressBarExtKt")

package app.viewext

import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun setIndeterminateTint(progressBar: ProgressBar, @ColorInt color: Int) {
    if (progressBar.indeterminateDrawable != null) {
        DrawableCompat.setTint(progressBar.indeterminateDrawable, color)
    }
}
