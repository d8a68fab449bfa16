/*
 * Derives the rating dialog's star and button appearance from the clicked star index and whether
 * the stars are shown.
 */
package rating

import android.content.Context
import android.view.View
import app.ids.DrawableIds
import app.ids.StringResources

data class RateStarViewState(
    val clickIndex: Int = -1,
    val areStarsVisible: Boolean = false) {

    /**
     * Dimmed and unclickable only while stars are shown and none is clicked yet.
     */
    fun getStarAlpha() =
        if (areStarsVisible && clickIndex == -1) 0.3f else 1f

    fun isClickable() =
        !areStarsVisible || clickIndex != -1

    fun getRateButtonText(context: Context): String =
        if (areStarsVisible) context.getString(StringResources.dialogslib_rate_btn)
        else context.getString(StringResources.dialogslib_rate_claim)

    fun getRateButtonVisibility() =
        if (areStarsVisible) View.GONE else View.VISIBLE

    /**
     * Fills every star up to and including clickIndex: with clickIndex 2, stars 0 to 2 are filled
     * and 3 onward are empty; with -1 none are filled.
     */
    fun getStarDrawable(index: Int) =
        if (index <= clickIndex) DrawableIds.dialogslib_ic_filled_star else DrawableIds.dialogslib_ic_empty_star

    fun getClaimVisibility() =
        if (areStarsVisible) View.VISIBLE else View.GONE
}
