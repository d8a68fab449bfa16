/*
 * Gives a view group a rounded background filled with a solid color, using a new GradientDrawable
 * whose corner radius comes from the action-button radius dimension.
 */
package app.dialog

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ids.DimenIds

internal object BackgroundUtils {
    @JvmStatic
    fun applyRoundedBackground(viewGroup: ViewGroup, @ColorRes color: Int) {
        GradientDrawable().run {
            cornerRadius = viewGroup.context.resources.getDimension(
                DimenIds.radius_action_button
            )
            // The color argument is a resource id, so it is first resolved to a color value
            // through the view group's context.
            setColor(ContextCompat.getColor(viewGroup.context, color))
            viewGroup.background = this
        }
    }
}
