/*
 * Holds the current view state of the filter, glitch, overlay and adjust panels, and resolves a
 * FilterState event to one panel's value or name. Each event kind reads one slot, and adjust
 * events pick a list entry by their index. It also reports whether every slot is empty and whether
 * any held item is premium.
 */
package com.elvalia.imagefilterlib

import com.elvalia.imagefilterlib.ui.FilterValue
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState
import filter.viewstate.FilterItemViewState
import app.glitch.GlitchFilterItemState
import app.overlay.OverlayItemViewState

data class FilterGroupViewState(
    val filterItemViewState: FilterItemViewState? = null,
    val glitchItemViewState: GlitchFilterItemState? = null,
    val overlayItemViewState: OverlayItemViewState? = null,
    val adjustItemViewStateList: List<AdjustItemViewState>? = null
) {
    /**
     * OriginalState yields null. An adjust index outside the list, such as 5 on a three-item list,
     * gives null through getOrNull instead of throwing.
     */
    fun getFilterValue(filterState: FilterState): FilterValue? {
        return when (filterState) {
            FilterState.OriginalState -> null

            is FilterState.OverlayItemChanged,
            FilterState.OverlayItemNone,
            is FilterState.OverlayItemSelected -> {
                overlayItemViewState?.filterValue
            }

            is FilterState.AdjustItemChanged -> {
                adjustItemViewStateList?.getOrNull(filterState.index)?.filterValue
            }

            is FilterState.AdjustItemSelected -> {
                adjustItemViewStateList?.getOrNull(filterState.index)?.filterValue
            }

            is FilterState.FilterItemChanged,
            FilterState.FilterItemNone,
            is FilterState.GlitchToggled -> {
                // FilterItemChanged, FilterItemNone and GlitchToggled read the filter item, while
                // FilterItemSelected and the glitch events below read the glitch item.
                filterItemViewState?.filterValue
            }

            is FilterState.FilterItemSelected,
            FilterState.GlitchItemNone,
            is FilterState.GlitchItemChanged -> {
                glitchItemViewState?.filterValue
            }
        }
    }

    /**
     * Uses the same routing as getFilterValue, but adjust items report their filter id as text
     * rather than a name.
     */
    fun getFilterName(filterState: FilterState): String? {
        return when (filterState) {
            FilterState.OriginalState -> null

            is FilterState.OverlayItemChanged,
            FilterState.OverlayItemNone,
            is FilterState.OverlayItemSelected -> {
                overlayItemViewState?.filterName
            }

            // A missing adjust item yields the text "null"
            is FilterState.AdjustItemChanged -> {
                adjustItemViewStateList?.getOrNull(filterState.index)?.getFilterId().toString()
            }

            is FilterState.AdjustItemSelected -> {
                adjustItemViewStateList?.getOrNull(filterState.index)?.getFilterId().toString()
            }

            is FilterState.FilterItemChanged,
            FilterState.FilterItemNone,
            is FilterState.GlitchToggled -> {
                filterItemViewState?.filterName
            }

            is FilterState.FilterItemSelected,
            FilterState.GlitchItemNone,
            is FilterState.GlitchItemChanged -> {
                glitchItemViewState?.filterName
            }
        }
    }

    /**
     * True only when all four slots are null; an empty adjust list still counts as present.
     */
    fun isEmpty(): Boolean {
        return filterItemViewState == null &&
            glitchItemViewState == null &&
            overlayItemViewState == null &&
            adjustItemViewStateList == null
    }

    /**
     * True when any held item reports premium. A null slot counts as false, and the adjust list
     * counts as true if at least one entry is premium.
     */
    fun isChanged() = filterItemViewState?.isPremium ?: false ||
        glitchItemViewState?.isPremium() ?: false ||
        overlayItemViewState?.isPremium() ?: false ||
        adjustItemViewStateList?.any { it.isPremium() } ?: false
}
