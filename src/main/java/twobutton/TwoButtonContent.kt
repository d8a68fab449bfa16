/*
 * Turns a TwoButtonConfig into displayable text and drawables for its two buttons, taking primary
 * from one and secondary from two. Each getter treats a resource id of 0 as unset and returns null
 * instead of resolving it. The plain icon comes from the button's background. The tinted icon
 * comes from the button's own icon and is tinted white.
 */
package twobutton

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import homepage.buttons.MainButton

class TwoButtonContent(twoButtonConfig: TwoButtonConfig) {
    val primaryButton: MainButton = twoButtonConfig.one
    val secondaryButton: MainButton = twoButtonConfig.two

    fun getPrimaryText(context: Context) =
        if (primaryButton.title != 0) context.getString(primaryButton.title) else null

    fun getPrimaryIcon(context: Context) =
        if (primaryButton.background.icon != 0) {
            ContextCompat.getDrawable(context, primaryButton.background.icon)
        } else {
            null
        }

    fun getPrimaryIconTinted(context: Context) =
        if (primaryButton.icon != 0) {
            // Tinting happens only when getDrawable returns non-null, and apply then returns that
            // same drawable.
            ContextCompat.getDrawable(context, primaryButton.icon)?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else {
            null
        }

    fun getSecondaryText(context: Context) =
        if (secondaryButton.title != 0) context.getString(secondaryButton.title) else null

    fun getSecondaryIcon(context: Context) =
        if (secondaryButton.background.icon != 0) {
            ContextCompat.getDrawable(context, secondaryButton.background.icon)
        } else {
            null
        }

    fun getSecondaryIconTinted(context: Context) =
        if (secondaryButton.icon != 0) {
            ContextCompat.getDrawable(context, secondaryButton.icon)?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else {
            null
        }
}
