/*
 * Turns a FiveButtonConfig into the values a five-button home layout needs. Each button is exposed
 * as a property, and each has three lookups: a background drawable, a white-tinted icon and a
 * title string. Every lookup treats a resource id of 0 as unset and returns null without touching
 * resources. visibility maps the fourth-button ad flag onto View visibility, and each lookup takes
 * a Context per call, so the resolver holds no Android objects itself.
 */
package app.fivebutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class FiveButtonResolver(private val config: FiveButtonConfig) {

    //region Public Properties

    val mainButton = config.main

    val oneButton = config.one

    val twoButton = config.two

    val threeButton = config.three

    val fourButton = config.four

    /**
     * GONE rather than INVISIBLE, so a hidden ad also gives up its space in the layout.
     */
    val visibility
        get() = if(config.isFourAdVisible) View.VISIBLE else View.GONE

    //endregion

    //region Public Methods

    fun getMainIcon(context: Context) = if(mainButton.background.iconRes != 0)
        /**
         * Reads the background's iconRes, not the button's icon field, which only the tinted
         * variant uses.
         */
        ContextCompat.getDrawable(context, mainButton.background.iconRes)
    else
        null

    fun getMainIconTinted(context: Context): Drawable? {
        return if (mainButton.icon != 0) {
            // If getDrawable returns null, the tint step is skipped and null is returned.
            ContextCompat.getDrawable(context, mainButton.icon)?.let { mainIcon ->
                DrawableCompat.setTint(mainIcon, Color.WHITE)
                // setTint works on the drawable itself, so the same object comes back, now tinted
                // white.
                mainIcon
            }
        } else {
            null
        }
    }

    fun getMainText(context: Context) = if(mainButton.title != 0)
        context.getString(mainButton.title)
    else
        null

    fun getFourIcon(context: Context) = if(fourButton.background.iconRes != 0)
        ContextCompat.getDrawable(context, fourButton.background.iconRes)
    else
        null

    /**
     * Same lookup as getMainIconTinted, applied to the fourth button.
     */
    fun getFourIconTinted(context: Context): Drawable? {
        return if (fourButton.icon != 0) {
            ContextCompat.getDrawable(context, fourButton.icon)?.let { fourIcon ->
                DrawableCompat.setTint(fourIcon, Color.WHITE)
                fourIcon
            }
        } else {
            null
        }
    }

    fun getFourText(context: Context) = if(fourButton.title != 0)
        context.getString(fourButton.title)
    else
        null

    fun getOneIcon(context: Context) = if(oneButton.background.iconRes != 0)
        ContextCompat.getDrawable(context, oneButton.background.iconRes)
    else
        null

    fun getOneIconTinted(context: Context): Drawable? {
        return if (oneButton.icon != 0) {
            ContextCompat.getDrawable(context, oneButton.icon)?.let { oneIcon ->
                DrawableCompat.setTint(oneIcon, Color.WHITE)
                oneIcon
            }
        } else {
            null
        }
    }

    fun getOneText(context: Context) = if(oneButton.title != 0)
        context.getString(oneButton.title)
    else
        null

    /**
     * The third button's background lookup follows the same zero-means-null rule as the others.
     */
    fun getThreeIcon(context: Context) = if(threeButton.background.iconRes != 0)
        ContextCompat.getDrawable(context, threeButton.background.iconRes)
    else
        null

    fun getThreeIconTinted(context: Context): Drawable? {
        return if (threeButton.icon != 0) {
            ContextCompat.getDrawable(context, threeButton.icon)?.let { threeIcon ->
                DrawableCompat.setTint(threeIcon, Color.WHITE)
                threeIcon
            }
        } else {
            null
        }
    }

    fun getThreeText(context: Context) = if(threeButton.title != 0)
        context.getString(threeButton.title)
    else
        null

    fun getTwoIcon(context: Context) = if(twoButton.background.iconRes != 0)
        ContextCompat.getDrawable(context, twoButton.background.iconRes)
    else
        null

    fun getTwoIconTinted(context: Context): Drawable? {
        return if (twoButton.icon != 0) {
            ContextCompat.getDrawable(context, twoButton.icon)?.let { twoIcon ->
                DrawableCompat.setTint(twoIcon, Color.WHITE)
                twoIcon
            }
        } else {
            null
        }
    }

    /**
     * As with every text getter, a title id of 0 gives null, so callers need to handle a missing
     * label.
     */
    fun getTwoText(context: Context) = if(twoButton.title != 0)
        context.getString(twoButton.title)
    else
        null

    //endregion

}
