/*
 * Derives one view's visibility from the visibility values of two others.
 */
package app.shape

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

object ViewVisibilityUtils {

    fun setGroupVisibility(view: ViewGroup, visibility1: Int, visibility2: Int) {
        // The group is GONE only when both inputs are GONE; any other pair shows it.
        val visible = visibility1 == View.GONE && visibility2 == View.GONE
        view.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun setImageVisibility(view: AppCompatImageView, visibility1: Int, visibility2: Int) {
        // Shown only when neither input is VISIBLE; otherwise INVISIBLE, so it keeps its layout
        // space.
        val visible = visibility1 != View.VISIBLE && visibility2 != View.VISIBLE
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
