/*
 * Decides how the apply button looks for the current text style, and whether a rewarded ad may be
 * offered. Every getter checks the same conditions in the same order: a watched rewarded ad first,
 * then premium status, then whether the style is pro. Only a pro style, for a non-premium user who
 * has not watched the ad, gets the pro look. Premium status is read from `ConnectivityUtils` on
 * every call, not stored in the state.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.elvalia.adlib.AdManager
import app.resources2.DrawableRes
import app.resources2.StringResources
import app.strings.ConnectivityUtils

data class TextEditorViewState(
    val isTextStylePro: Boolean,
    val isRewardedAdWatched: Boolean
) {
    /**
     * Example: pro style, ad not watched, non-premium user gives `bg_pro_lib`. Once
     * `isRewardedAdWatched` is true, the same style gives `bg_apply_lib`.
     */
    fun getBackgroundDrawable(context: Context): Drawable? {
        return when {
            isRewardedAdWatched -> {
                ContextCompat.getDrawable(
                    context,
                    DrawableRes.bg_apply_lib
                )
            }

            ConnectivityUtils.isPremiumUser(context) -> {
                ContextCompat.getDrawable(
                    context,
                    DrawableRes.bg_apply_lib
                )
            }

            isTextStylePro -> {
                ContextCompat.getDrawable(
                    context,
                    DrawableRes.bg_pro_lib
                )
            }
            else -> {
                ContextCompat.getDrawable(
                    context,
                    DrawableRes.bg_apply_lib
                )
            }
        }
    }

    /**
     * The crown icon appears in the same single case as the pro background; every other case
     * returns the check icon.
     */
    fun getIconResId(context: Context): Int {
        return when {
            isRewardedAdWatched -> {
                DrawableRes.ic_check_lib
            }

            ConnectivityUtils.isPremiumUser(context) -> {
                DrawableRes.ic_check_lib
            }

            isTextStylePro -> {
                DrawableRes.ic_crown_premium_lib
            }
            else -> {
                DrawableRes.ic_check_lib
            }
        }
    }

    /**
     * The pro case returns a literal rather than a string resource, so it is not localized.
     */
    fun getButtonText(context: Context): String {
        return when {
            isRewardedAdWatched -> {
                context.getString(StringResources.apply)
            }

            ConnectivityUtils.isPremiumUser(context) -> {
                context.getString(StringResources.apply)
            }

            isTextStylePro -> {
                "PRO"
            }

            else -> {
                context.getString(StringResources.apply)
            }
        }
    }

    /**
     * Condenses the three earlier branches into one test: the badge is visible exactly when the
     * other getters show the pro look.
     */
    fun getProBadgeVisibility(context: Context): Int {
        return if(!isRewardedAdWatched && !ConnectivityUtils.isPremiumUser(context) && isTextStylePro){
            View.VISIBLE
        } else{
            View.GONE
        }
    }

    /**
     * Ignores `isTextStylePro`, so it can return true for a non-pro style too. It is false once
     * the ad is watched, for premium users, or while `AdManager` reports no ad ready.
     */
    fun canShowRewardedAd(context: Context): Boolean {
        return !ConnectivityUtils.isPremiumUser(context) && !isRewardedAdWatched && AdManager.instance.isAdReady()
    }

    companion object {
        /**
         * Gives the plain apply look, with no ad offered unless one is ready.
         */
        fun createDefault() : TextEditorViewState {
            return TextEditorViewState(
                isTextStylePro = false,
                isRewardedAdWatched = false
            )
        }
    }
}
