/*
 * Turns one filter model and its default and current values into colors and visibility flags for a
 * single filter list item. Each getter reads filterModel or filterValue again on every access, so
 * reassigning either shows up at the next bind without any cached state. The only method that
 * changes a value is updateProgress, and it works only for progress-type filters.
 */
package filter.viewstate

import android.graphics.Color
import android.net.Uri
import android.view.View
import app.filter.FilterResult
import com.elvalia.filterdatalib.japper.model.AvailableType
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ui.FilterValue

class FilterItemViewState(
    var filterModel: BaseFilterModel,
    val defaultFilterValue: FilterValue,
    var filterValue: FilterValue,
    var filteredBitmapUri: Uri,
    isSelected: Boolean
) : FilterItem(isSelected) {

    val premiumVisibility: Int
        get() = if (isPremium) View.VISIBLE else View.GONE

    val isPremium: Boolean
        get() = filterModel.availableType != AvailableType.FREE

    val foregroundColor: Int
        get() {
            // A null or empty hex string falls back to white, but a non-empty malformed string
            // makes Color.parseColor throw IllegalArgumentException.
            val colorString = filterModel.filterForegroundHex
            return if (colorString.isNullOrEmpty()) {
                Color.WHITE
            } else {
                Color.parseColor(colorString)
            }
        }

    val backgroundColor: Int
        get() {
            // Same parsing rule as foregroundColor, except the fallback is black.
            val colorString = filterModel.filterBackgroundHex
            return if (colorString.isNullOrEmpty()) {
                Color.BLACK
            } else {
                Color.parseColor(colorString)
            }
        }

    val selectedVisibility: Int
        get() = if (isSelected()) View.VISIBLE else View.GONE

    val loadingVisibility: Int
        get() = if (filterModel.filterLoadingState is FilterResult.Progress) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * The slider shows only for progress-type values and stays hidden while the filter is loading,
     * so this and loadingVisibility are never VISIBLE together.
     */
    val progressVisibility: Int
        get() {
            return if (filterValue is FilterValue.Progress &&
                filterModel.filterLoadingState !is FilterResult.Progress
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Replaces the value instead of mutating it, e.g. Progress(0.3) becomes Progress(0.8) after
     * updateProgress(0.8f); any other value type throws.
     */
    fun updateProgress(newProgress: Float) {
        if (filterValue is FilterValue.Progress) {
            filterValue = FilterValue.Progress(newProgress)
        } else {
            throw IllegalStateException("Filter item is not progressive. $filterValue")
        }
    }

    val filterName: String
        get() {
            return filterModel.filterName
        }

    /**
     * Decided by the default value, not the current one, so it does not change when filterValue is
     * reassigned.
     */
    val isSingle: Boolean
        get() {
            return defaultFilterValue is FilterValue.Single
        }
}
