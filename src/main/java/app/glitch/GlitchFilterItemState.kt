/*
 * Holds the display state of one glitch filter item and derives its view visibilities and colors
 * from the filter model and the current filter value. The model's loading state decides whether a
 * loading indicator or a progress control is shown. Premium status comes from the model's
 * availableType. filterValue can be changed, and setProgress replaces it only while it is already
 * a progress value.
 */
package app.glitch

import android.graphics.Color
import android.net.Uri
import android.view.View
import app.filter.FilterResult
import com.elvalia.filterdatalib.japper.model.AvailableType
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.imagefilterlib.ui.FilterValue

class GlitchFilterItemState(
    var glitchModel: BaseFilterModel,
    val defaultFilterValue: FilterValue,
    var filterValue: FilterValue,
    var filteredBitmapUri: Uri,
    enabled: Boolean) : ToggleState(enabled) {

    /**
     * The progress control appears only for Progress values while the model is not loading, so it
     * and the loading indicator are never visible together.
     */
    val progressVisibility: Int
        get() = if (filterValue is FilterValue.Progress && glitchModel.filterLoadingState !is FilterResult.Progress) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val filterName
        get() = glitchModel.filterName

    val loadingVisibility
        get() = if (glitchModel.filterLoadingState is FilterResult.Progress) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val lockVisibility
        get() = if (isPremium()) {
            View.VISIBLE
        } else {
            View.GONE
        }


    /**
     * enabled is the flag passed to ToggleState through the constructor.
     */
    val selectedVisibility
        get() = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * A non-empty hex string goes to Color.parseColor, which throws IllegalArgumentException if it
     * cannot be parsed. A null or empty string gives black.
     */
    val backgroundColor
        get() = if (!glitchModel.filterBackgroundHex.isNullOrEmpty()) {
            Color.parseColor(glitchModel.filterBackgroundHex)
        } else {
            Color.BLACK
        }

    val foregroundColor
        get() = if (!glitchModel.filterForegroundHex.isNullOrEmpty()) {
            Color.parseColor(glitchModel.filterForegroundHex)
        } else {
            Color.WHITE
        }

    fun isSingle(): Boolean = filterValue is FilterValue.Single

    /**
     * Every availableType other than FREE counts as premium, which is what shows the lock.
     */
    fun isPremium(): Boolean = glitchModel.availableType != AvailableType.FREE

    /**
     * This keeps the value's kind unchanged. Calling it on a Single or other non-progress value
     * throws instead of converting it.
     */
    fun setProgress(progress: Float) {
        if (filterValue is FilterValue.Progress) {
            filterValue = FilterValue.Progress(progress)
        } else {
            throw IllegalStateException("Filter item is not progressive. $filterValue")
        }
    }
}
