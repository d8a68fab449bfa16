/*
 * Holds the adjust item list together with a UiState that decides which item, if any, is selected.
 * getSelectedItemViewState maps each UiState variant to an index into the list, and
 * getSelectedFilterMetaData builds on it, falling back to an empty metadata model when no item is
 * selected.
 */
package app.adjust

import android.view.View
import app.state3.UiState
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState

data class AdjustListViewState(
    val adjustItemViewStateList: MutableList<AdjustItemViewState>,
    val adjustListUpdateEvent: UiState
) {

    fun getVisibility(): Int {
        return if (adjustListUpdateEvent == UiState.Hidden) View.VISIBLE else View.GONE
    }

    fun getSelectedItemViewState(): AdjustItemViewState? {
        // Each indexed variant reads a different field as the list position (end for Range2), and
        // a position outside the list throws.
        return when (adjustListUpdateEvent) {
            UiState.Hidden, UiState.Empty -> null
            is UiState.Index -> adjustItemViewStateList[adjustListUpdateEvent.index]
            is UiState.Toggle -> adjustItemViewStateList[adjustListUpdateEvent.position]
            is UiState.Count -> adjustItemViewStateList[adjustListUpdateEvent.count]
            is UiState.Range2 -> adjustItemViewStateList[adjustListUpdateEvent.end]
        }
    }

    fun getSelectedFilterMetaData(): FilterMetaDataModel {
        return getSelectedItemViewState()?.adjustModel?.filterMetaData ?: FilterMetaDataModel.empty()
    }

    companion object {
        fun empty() = AdjustListViewState(
            adjustItemViewStateList = mutableListOf(),
            adjustListUpdateEvent = UiState.Empty
        )
    }
}
