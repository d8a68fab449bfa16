/*
 * Editor events, one for each panel action, that FilterGroupViewState uses to choose which panel's
 * value and name to read.
 */
package com.elvalia.imagefilterlib

sealed class FilterState {
    object OriginalState : FilterState()
    object OverlayItemNone : FilterState()
    object GlitchItemNone : FilterState()
    object FilterItemNone : FilterState()
    class FilterItemSelected(val selected: Boolean) : FilterState()
    class FilterItemChanged(val selected: Boolean) : FilterState()
    class GlitchItemChanged(val enabled: Boolean) : FilterState()
    class OverlayItemChanged(val enabled: Boolean) : FilterState()
    class OverlayItemSelected(val selected: Boolean) : FilterState()
    /**
     * index selects an adjust list entry, and values outside the list resolve to null.
     */
    class AdjustItemSelected(val index: Int, val enabled: Boolean) : FilterState()
    class AdjustItemChanged(val index: Int, val enabled: Boolean) : FilterState()
    class GlitchToggled(val enabled: Boolean) : FilterState()
}
