/*
 * Derives a star-rating dialog's look from one clickIndex. A value of -1 means no star is chosen,
 * and 0 to 4 mean the first to fifth star. The emoji, info text, button text, star alpha and
 * filled stars all follow from that index.
 */
package app.ratestar

import android.content.Context
import androidx.annotation.DrawableRes
import app.ids.DrawableIds
import app.ids.StringResources

data class RateStarViewState(val clickIndex: Int = -1) {

    //region Public Methods

    @DrawableRes
    fun getEmojiRes(): Int = when (clickIndex) {
        0 -> DrawableIds.dialogslib_rate_1_star_emoji
        1 -> DrawableIds.dialogslib_rate_2_star_emoji
        2 -> DrawableIds.dialogslib_rate_3_star_emoji
        3 -> DrawableIds.dialogslib_rate_4_star_emoji
        4 -> DrawableIds.dialogslib_rate_5_star_emoji
        else -> DrawableIds.dialogslib_rate_default_emoji
    }

    fun getInfoText(context: Context): String = when (clickIndex) {
        // Indexes 0 to 2 (one to three stars) share one info text.
        0,1,2 -> {
            context.getString(StringResources.dialogslib_rate_1_2_3_star_info_text)
        }
        3 -> {
            context.getString(StringResources.dialogslib_rate_4_star_info_text)
        }
        4 -> {
            context.getString(StringResources.dialogslib_rate_5_star_info_text)
        }
        else -> {
            context.getString(StringResources.dialogslib_rate_default_info_text)
        }
    }

    /**
     * Stars are dimmed to 30% opacity until one is picked.
     */
    val starAlpha
        get() = if (clickIndex == -1) 0.3f else 1.0f

    val isActive
        get() = clickIndex != -1

    fun getButtonText(context: Context) = if (clickIndex == 4) {
        context.getString(StringResources.dialogslib_rate_btn_5_star_text)
    } else {
        context.getString(StringResources.dialogslib_rate_btn_default_text)
    }

    @DrawableRes
    fun getStarIcon(index: Int): Int = if (index <= clickIndex)
        DrawableIds.dialogslib_ic_filled_star
    else
        DrawableIds.dialogslib_ic_empty_star

    //endregion

}
