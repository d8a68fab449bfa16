/*
 * Bundles the current FilterState, the image filter metadata and the per-slot view states. Name
 * and value lookups delegate to FilterGroupViewState, keyed by the state.
 */
package com.elvalia.imagefilterlib

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue

data class ImageFilterViewState(
    val filterState: FilterState,
    val imageFilterMetaData: FilterMetaDataModel,
    val filterGroupViewState: FilterGroupViewState
) {

    fun getFilterName(): String {
        // Falls back to "Unknown" when the group has no name for this state.
        return filterGroupViewState.getFilterName(filterState) ?: "Unknown"
    }

    fun getCurrentValue(): Int {
        val filterValue = filterGroupViewState.getFilterValue(filterState)
        // A Progress value yields its min field; any other value falls back to the metadata
        // defaultValue, and either one is converted with toInt.
        return (if (filterValue is FilterValue.Progress) filterValue.min else imageFilterMetaData.defaultValue).toInt()
    }

    /**
     * True only when all four slots are absent; buildItems then returns the single-placeholder
     * group.
     */
    fun isEmpty(): Boolean {
        return filterGroupViewState.filterItemViewState == null
                && filterGroupViewState.glitchItemViewState == null
                && filterGroupViewState.overlayItemViewState == null
                && filterGroupViewState.adjustItemViewStateList.isNullOrEmpty()
    }

    fun isReady(): Boolean {
        return filterGroupViewState.isChanged()
    }

    companion object {
        fun createDefault(): ImageFilterViewState {
            return ImageFilterViewState(
                FilterState.OriginalState,
                FilterMetaDataModel.empty(),
                FilterGroupViewState()
            )
        }
    }
}
