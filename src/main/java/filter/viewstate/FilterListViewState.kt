/*
 * Holds the filter list together with a UiState whose integer payload also serves as the selected
 * item's index. getSelectedItem reads that index, and getFilterMetaData and getEmptyVisibility
 * derive view data from the selection and the state. The class is immutable data, so each update
 * needs a new instance.
 */
package filter.viewstate

import android.view.View
import app.state.UiState
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel

data class FilterListViewState(
    val filterItemViewStateList: List<FilterItem>,
    val filterListUpdateEvent: UiState
) {

    companion object {
        /**
         * Starts with no items and the Empty state, so getSelectedItem returns null and
         * getEmptyVisibility returns GONE.
         */
        fun createEmpty(): FilterListViewState {
            return FilterListViewState(
                filterItemViewStateList = mutableListOf(),
                filterListUpdateEvent = UiState.Empty
            )
        }
    }

    /**
     * Each state subtype that carries an index stores it in a different field (code, value,
     * second, count, level), e.g. Range2 with second = 3 selects list item 3. An item of another
     * FilterItem subtype gives null, while an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedItem(): FilterItemViewState? {
        return when (filterListUpdateEvent) {
            is UiState.Error -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.code]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
            // Closed and Empty carry no index, so no item is selected.
            UiState.Closed, UiState.Empty -> null
            is UiState.Info -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.code]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
            is UiState.Progress -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.value]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
            is UiState.Range2 -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.second]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
            is UiState.Toggle -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.count]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
            is UiState.Warning -> {
                val filterItem = filterItemViewStateList[filterListUpdateEvent.level]
                if (filterItem is FilterItemViewState) {
                    filterItem
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns an empty metadata model when nothing is selected, so callers never receive null.
     */
    fun getFilterMetaData(): FilterMetaDataModel {
        val filterViewState = getSelectedItem()
        if (filterViewState != null) {
            return filterViewState.filterModel.filterMetaData
        } else {
            return FilterMetaDataModel.empty()
        }
    }

    /**
     * Only Closed shows the empty placeholder, while Empty keeps it hidden.
     */
    fun getEmptyVisibility(): Int {
        return if (filterListUpdateEvent == UiState.Closed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
