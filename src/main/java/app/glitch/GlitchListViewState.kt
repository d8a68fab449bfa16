/*
 * Pairs the list of filter toggle states with the latest list update event. From that event it
 * derives which item is selected and whether the empty placeholder shows. Every event variant
 * except Empty and Loading carries an integer that is used as an index into the list. The entry at
 * that index is returned only if it is a GlitchFilterItemState. filterMetaData builds on
 * selectedItem, and equality and hashing cover both constructor fields.
 */
package app.glitch

import android.view.View
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import ui.state.ViewState

class GlitchListViewState(
    //list of filters
    val glitchItemViewStateList: List<ToggleState>,
    //current update event of the list
    val glitchListUpdateEvent: ViewState,
) {
    /**
     * Only LoadingState shows this view; EmptyState leaves it GONE.
     */
    val emptyVisibility
        get() = if (glitchListUpdateEvent == ViewState.LoadingState) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * selectedItem is recomputed on each access, so it is read twice here; the second read is
     * asserted non-null.
     */
    val filterMetaData: FilterMetaDataModel
        get() = if (selectedItem != null) {
            selectedItem!!.glitchModel.filterMetaData
        } else {
            FilterMetaDataModel.empty()
        }

    /**
     * For example, a RangeState with endIndex 2 selects the third entry. An index outside the list
     * throws IndexOutOfBoundsException. An entry that is a ToggleState but not a
     * GlitchFilterItemState gives null through as?.
     */
    val selectedItem: GlitchFilterItemState?
        get() {
            return when (glitchListUpdateEvent) {
                ViewState.EmptyState, ViewState.LoadingState -> {
                    null
                }
                is ViewState.RangeState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.endIndex]
                }
                is ViewState.CountState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.count]
                }
                is ViewState.ErrorState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.errorCode]
                }
                is ViewState.PageState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.page]
                }
                is ViewState.FlagState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.count]
                }
                is ViewState.ProgressState -> {
                    glitchItemViewStateList[glitchListUpdateEvent.progress]
                }
            } as? GlitchFilterItemState
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlitchListViewState) return false

        if (glitchItemViewStateList != other.glitchItemViewStateList) return false
        if (glitchListUpdateEvent != other.glitchListUpdateEvent) return false

        return true
    }

    /**
     * Combines both field hashes with the usual multiplier 31, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = glitchItemViewStateList.hashCode()
        result = 31 * result + glitchListUpdateEvent.hashCode()
        return result
    }


    override fun toString(): String {
        return "GlitchListViewState(glitchItemViewStateList=$glitchItemViewStateList, glitchListUpdateEvent=$glitchListUpdateEvent)"
    }

    companion object {
        /**
         * An empty list with EmptyState gives a null selection, empty metadata and a hidden
         * placeholder.
         */
        fun createEmpty() = GlitchListViewState(mutableListOf(), ViewState.EmptyState)
    }
}
