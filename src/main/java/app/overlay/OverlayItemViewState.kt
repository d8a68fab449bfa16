/*
 * Wraps one overlay filter model together with its default and current filter values and the URI
 * of its filtered bitmap. It derives colours and View visibility constants from the model, from
 * the current value and from the enabled flag that ToggleState holds.
 */
package app.overlay

import android.graphics.Color
import android.net.Uri
import android.view.View
import app.filter.FilterResult
import com.elvalia.filterdatalib.japper.model.AvailableType
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ui.FilterValue

class OverlayItemViewState(
    var overlayModel: BaseFilterModel,
    val defaultFilterValue: FilterValue,
    var filterValue: FilterValue,
    var filteredBitmapUri: Uri,
    enabled: Boolean,
) : ToggleState(enabled) {

    val backgroundColor: Int
        get() {
            val backgroundHex = overlayModel.filterBackgroundHex
            // A null or empty hex falls back to black. Any other text goes to Color.parseColor,
            // which throws IllegalArgumentException on a format it cannot read.
            return if (backgroundHex.isNullOrEmpty()) {
                Color.BLACK
            } else {
                Color.parseColor(overlayModel.filterBackgroundHex)
            }
        }

    val foregroundColor: Int
        get() {
            val foregroundHex = overlayModel.filterForegroundHex
            return if (foregroundHex.isNullOrEmpty()) {
                Color.WHITE
            } else {
                Color.parseColor(overlayModel.filterForegroundHex)
            }
        }

    fun updateProgress(progress: Float) {
        // Only a Progress value can be updated, and it stays a Progress. Any other kind throws, so
        // callers must check the type first.
        filterValue = if (filterValue is FilterValue.Progress) {
            FilterValue.Progress(progress)
        } else {
            throw IllegalStateException("Filter item is not progressive. $filterValue")
        }
    }

    fun isSingle(): Boolean {
        return filterValue is FilterValue.Single
    }

    fun isPremium(): Boolean {
        // Any type other than FREE counts as premium.
        return overlayModel.availableType != AvailableType.FREE
    }

    val premiumVisibility: Int
        get() = when (isPremium()) {
            true -> View.VISIBLE
            false -> View.GONE
        }

    val stateVisibility: Int
        get() = when (enabled) {
            true -> View.VISIBLE
            false -> View.GONE
        }

    val progressVisibility: Int
        get() = when (filterValue is FilterValue.Progress && overlayModel.filterLoadingState !is FilterResult.Progress) {
            true -> View.VISIBLE
            false -> View.GONE
        }

    val loadingVisibility: Int
        get() = when (overlayModel.filterLoadingState is FilterResult.Progress) {
            true -> View.VISIBLE
            false -> View.GONE
        }

    val filterName: String
        get() = overlayModel.filterName
}
