/*
 * Holds resource ids for a promotion bottom view and resolves them against a Context on request.
 * Strings come through getString, and the button drawable and text color through ContextCompat.
 * The promotion drawable is private, so callers reach it only as an id through its getter.
 */
package app.promote

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

data class PromoteFeatureBottomViewState(
    @DrawableRes private val promotionDrawableRes: Int,
    @DrawableRes val buttonBackgroundDrawableRes: Int,
    @StringRes val titleTextRes: Int,
    @StringRes val buttonTextRes: Int,
    @ColorRes val buttonTextColor: Int
) {

    @DrawableRes
    fun getPromotionDrawableRes(): Int {
        return promotionDrawableRes
    }

    fun getButtonBackgroundDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, buttonBackgroundDrawableRes)
    }

    fun getTitleText(context: Context): String {
        return context.getString(titleTextRes)
    }

    fun getButtonText(context: Context): String {
        return context.getString(buttonTextRes)
    }

    @ColorInt
    fun getButtonTextColor(context: Context): Int {
        return ContextCompat.getColor(context, buttonTextColor)
    }
}
