/*
 * Exposes the four buttons of a FourButtonConfig and turns each button's resource ids into values
 * ready to show: a background drawable, a white-tinted foreground drawable and a title string. All
 * twelve methods follow one rule: an id of 0 means the resource is unset, so the method returns
 * null instead of asking the Context to resolve it. The methods only read the four fields. They
 * can be called in any order and any number of times, and each call resolves its resource again
 * through the given Context.
 */
package buttons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import homepage.buttons.MainButton

class ButtonResolver(fourButtonConfig: FourButtonConfig) {

    val buttonOne: MainButton = fourButtonConfig.one
    val buttonTwo: MainButton = fourButtonConfig.two
    val buttonThree: MainButton = fourButtonConfig.three
    val buttonFour: MainButton = fourButtonConfig.four

    /**
     * Reads the id nested in the button's background, not the button's own icon; the tinted
     * foreground comes from loadOneDrawable.
     */
    fun loadOneIcon(context: Context): Drawable? {
        return if (buttonOne.background.icon != 0) {
            ContextCompat.getDrawable(context, buttonOne.background.icon)
        } else null
    }

    fun loadOneDrawable(context: Context): Drawable? {
        return if (buttonOne.icon != 0) {
            val redrawable = ContextCompat.getDrawable(context, buttonOne.icon)
            // apply hands back the same drawable after tinting it, so a null from getDrawable
            // stays null and no tint is attempted.
            redrawable?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else null
    }

    /**
     * A nonzero id that is not a string resource makes getString throw Resources.NotFoundException
     * rather than return null.
     */
    fun getOneText(context: Context): String? {
        return if (buttonOne.title != 0) {
            context.getString(buttonOne.title)
        } else null
    }

    /**
     * Buttons two, three and four repeat button one's three lookups against their own fields.
     */
    fun loadTwoIcon(context: Context): Drawable? {
        return if (buttonTwo.background.icon != 0) {
            ContextCompat.getDrawable(context, buttonTwo.background.icon)
        } else null
    }

    fun loadTwoDrawable(context: Context): Drawable? {
        return if (buttonTwo.icon != 0) {
            val redrawable = ContextCompat.getDrawable(context, buttonTwo.icon)
            redrawable?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else null
    }

    fun getTwoText(context: Context): String? {
        return if (buttonTwo.title != 0) {
            context.getString(buttonTwo.title)
        } else null
    }

    fun loadThreeIcon(context: Context): Drawable? {
        return if (buttonThree.background.icon != 0) {
            ContextCompat.getDrawable(context, buttonThree.background.icon)
        } else null
    }

    fun loadThreeDrawable(context: Context): Drawable? {
        return if (buttonThree.icon != 0) {
            val redrawable = ContextCompat.getDrawable(context, buttonThree.icon)
            redrawable?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else null
    }

    fun getThreeText(context: Context): String? {
        return if (buttonThree.title != 0) {
            context.getString(buttonThree.title)
        } else null
    }

    fun loadFourIcon(context: Context): Drawable? {
        return if (buttonFour.background.icon != 0) {
            ContextCompat.getDrawable(context, buttonFour.background.icon)
        } else null
    }

    fun loadFourDrawable(context: Context): Drawable? {
        return if (buttonFour.icon != 0) {
            val redrawable = ContextCompat.getDrawable(context, buttonFour.icon)
            redrawable?.apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }
        } else null
    }

    fun getFourText(context: Context): String? {
        return if (buttonFour.title != 0) {
            context.getString(buttonFour.title)
        } else null
    }
}
