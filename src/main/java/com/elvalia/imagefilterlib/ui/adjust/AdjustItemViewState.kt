/*
 * Holds the UI state of one adjust item: its model, its default and current filter values, its
 * selection and its resources. Colors, text and indicator visibility are derived from that state
 * on demand. The list view and the data provider mutate the vars directly on shared instances, so
 * a change made by one is seen by the other.
 */
package com.elvalia.imagefilterlib.ui.adjust

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elvalia.filterdatalib.japper.model.AvailableType
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.imagefilterlib.ColorIds
import androidx.core.content.ContextCompat

data class AdjustItemViewState(

    var adjustModel: BaseFilterModel,
    val defaultFilterValue: FilterValue,

    var filterValue: FilterValue,
    var filteredBitmapUri: Uri,

    var isSelected: Boolean,

    @DrawableRes
    var adjustIconDrawableRes: Int,

    @StringRes
    var adjustTextStringRes: Int
) {

    fun getFilterId() = adjustModel.filterId

    /**
     * Compares only the min field of two Progress values. Any other combination counts as
     * unmodified. filterValue is a var, so it needs an explicit cast, while the val
     * defaultFilterValue is smart-cast.
     */
    fun isModified(): Boolean {

        return if (filterValue is FilterValue.Progress
            && defaultFilterValue is FilterValue.Progress
        ) {
            (filterValue as FilterValue.Progress).min != defaultFilterValue.min
        } else {
            false
        }
    }

    fun getAdjustText(context: Context) = context.getString(adjustTextStringRes)

    @ColorInt
    fun getTintColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorIds.colorAdjustItemSelectedTint)
        } else {
            ContextCompat.getColor(context, ColorIds.colorAdjustItemUnselectedTint)
        }
    }

    /**
     * Uses the same two selected and unselected colors as getTintColor.
     */
    @ColorInt
    fun getItemColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorIds.colorAdjustItemSelectedTint)
        } else {
            ContextCompat.getColor(context, ColorIds.colorAdjustItemUnselectedTint)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space in the layout, so items do not shift
     * when a value changes.
     */
    fun getIndicatorVisibility(): Int {
        return if (isModified()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Replaces the value with a new Progress instead of mutating it. It throws when the current
     * value is not Progress, for example a Single.
     */
    fun setProgressValue(value: Float) {
        if (filterValue is FilterValue.Progress) {
            filterValue = FilterValue.Progress(value)
        } else {
            throw IllegalStateException("Filter item is not progressive. $filterValue")
        }
    }

    /**
     * Every availability type other than FREE counts as premium.
     */
    fun isPremium() = adjustModel.availableType != AvailableType.FREE
}
