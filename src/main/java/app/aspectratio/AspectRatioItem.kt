/*
 * Holds the resources and aspect ratio that describe one selectable aspect-ratio entry in a list.
 */
package app.aspectratio

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/**
 * Only the four colour fields are var, so they can change after construction; socialMediaImageRes
 * defaults to 0 when not given.
 */
data class AspectRatioItem(
    @DrawableRes val aspectRatioSelectedWidthRes: Int,
    @DrawableRes val aspectRatioUnselectedHeightRes: Int,
    @DrawableRes val socialMediaImageRes: Int = 0,
    @StringRes val aspectRatioNameRes: Int,
    @ColorInt var activeColor: Int,
    @ColorInt var passiveColor: Int,
    @ColorInt var socialActiveColor: Int,
    @ColorInt var socialPassiveColor: Int,
    val aspectRatio: AspectRatio
)
