/*
 * Holds the overlay items and the last list event. The selected item is found by using the Int
 * that the event carries as an index into the list, and the selected filter's metadata is read
 * from that item.
 */
package app.overlay

import android.view.View
import app.state2.LoadState
import app.state2.LoadState.Failed as ErrorState
import app.state2.LoadState.Idle as IdleState
import app.state2.LoadState.Indexed as IndexedAction
import app.state2.LoadState.Initial as InitialState
import app.state2.LoadState.Progress as ProgressState
import app.state2.LoadState.Ready as ReadyState
import app.state2.LoadState.Retrying as RetryState
import app.state2.LoadState.Toggled as ToggledState
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel

data class OverlayListViewState(
    val overlayItemViewStateList: List<ToggleState>,
    val overlayListUpdateEvent: LoadState
) {
    companion object {
        /**
         * This starts at Idle, not Initial, so the empty view stays hidden.
         */
        fun createEmpty() = OverlayListViewState(mutableListOf(), IdleState)
    }

    val emptyVisibility: Int
        get() = if (overlayListUpdateEvent == InitialState) View.VISIBLE else View.GONE

    fun getSelectedItem(): OverlayItemViewState? {
        // Each state's field is used as a list index, whatever its name. A value out of range
        // throws IndexOutOfBoundsException.
        val selectedItem = when (overlayListUpdateEvent) {
            IdleState, InitialState -> null
            is ReadyState -> {
                overlayItemViewStateList[overlayListUpdateEvent.total]
            }
            is RetryState -> {
                overlayItemViewStateList[overlayListUpdateEvent.attempt]
            }
            is ProgressState -> {
                overlayItemViewStateList[overlayListUpdateEvent.progress]
            }
            is ErrorState -> {
                overlayItemViewStateList[overlayListUpdateEvent.errorCode]
            }
            is ToggledState -> {
                overlayItemViewStateList[overlayListUpdateEvent.index]
            }
            is IndexedAction -> {
                overlayItemViewStateList[overlayListUpdateEvent.index]
            }
        }

        // An entry that is a plain ToggleState, not an OverlayItemViewState, counts as no
        // selection.
        return if (selectedItem is OverlayItemViewState) selectedItem else null
    }

    fun getFilterMetaData(): FilterMetaDataModel {
        val selectedItem = getSelectedItem()
        // When nothing is selected, this returns empty metadata instead of null.
        return selectedItem?.overlayModel?.filterMetaData ?: FilterMetaDataModel.empty()
    }
}
