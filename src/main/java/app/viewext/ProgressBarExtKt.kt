package app.viewext

import android.widget.ProgressBar
import androidx.annotation.ColorInt

fun setIndeterminateTint(progressBar: ProgressBar, @ColorInt color: Int) {
    // Progress bars with no indeterminate drawable are left untouched.
    if (progressBar.indeterminateDrawable != null) {
        k0.a_2.n(progressBar.indeterminateDrawable, color)
    }
}
