/*
 * State for the "none" row, which repeats the base constructor's fields as its own data class
 * properties and overrides each accessor to use them.
 */
package background2

import com.elvalia.imagedriplib.view.background.backgroundloader.BackgroundState
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel
import com.elvalia.imagedriplib.view.background.selection.BackgroundItemViewConfiguration

/**
 * The base class receives the same values at construction, but the setters here change only this
 * class's copies, and base helpers such as getSelectedVisibility see them through the overridden
 * getters. As a data class, equals and hashCode include the mutable selection flag and load
 * result.
 */
data class NoneBackgroundItemViewState(
    private val backgroundDataModel: BackgroundDataModel,
    private var backgroundLoadResult: BackgroundState?,
    private var isSelected: Boolean,
    private val backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) : BackgroundItemViewState(
    backgroundDataModel = backgroundDataModel,
    backgroundLoadResult = backgroundLoadResult,
    isSelected = isSelected,
    backgroundItemViewConfiguration = backgroundItemViewConfiguration
) {

    override fun getBackgroundData(): BackgroundDataModel {
        return backgroundDataModel
    }

    override fun getViewConfiguration(): BackgroundItemViewConfiguration {
        return backgroundItemViewConfiguration
    }

    override fun getBackgroundLoadResult(): BackgroundState? {
        return backgroundLoadResult
    }

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun isSelected(): Boolean = isSelected

    override fun setBackgroundLoadResult(backgroundLoadResult: BackgroundState?) {
        this.backgroundLoadResult = backgroundLoadResult
    }
}
