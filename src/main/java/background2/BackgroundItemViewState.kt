/*
 * Base state for one background row: it holds the data model, the latest load result, a selection
 * flag and the view configuration, and derives display values from them through overridable
 * getters.
 */
package background2

import android.view.View
import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration
import com.elvalia.imagedriplib.view.main.model.Origin

abstract class BackgroundItemViewState(
    private val backgroundDataModel: BackgroundDataModel,
    private var backgroundLoadResult: BackgroundState?,
    private var isSelected: Boolean,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) {

    open fun getBackgroundData(): BackgroundDataModel {
        return backgroundDataModel
    }

    open fun getViewConfiguration(): BackgroundItemViewConfiguration {
        return backgroundItemViewConfiguration
    }

    open fun getBackgroundLoadResult(): BackgroundState? {
        return backgroundLoadResult
    }

    open fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    open fun isSelected(): Boolean = isSelected

    open fun setBackgroundLoadResult(backgroundLoadResult: BackgroundState?) {
        this.backgroundLoadResult = backgroundLoadResult
    }

    fun getOrigin2(): Origin {
        return getBackgroundData().origin
    }

    /**
     * Goes through the overridable isSelected(), so a subclass keeping its own flag decides this:
     * true gives View.VISIBLE, false gives View.GONE.
     */
    fun getSelectedVisibility(): Int {
        return if (isSelected()) View.VISIBLE else View.GONE
    }

    fun getSelectionIndex(): Int {
        return getViewConfiguration().iconTint
    }

    /**
     * A null id and an empty id both count as no colour.
     */
    fun hasBackgroundColor(): Boolean {
        val backgroundColor = getBackgroundData().background.backgroundColorId
        return !backgroundColor.isNullOrEmpty()
    }
}
