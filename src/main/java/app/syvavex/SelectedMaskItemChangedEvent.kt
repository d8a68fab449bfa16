/*
 * Carries a mask view state, start and end indexes, and a selection flag.
 */
package app.syvavex

import com.elvalia.doubleexposurelib.ui.MaskViewState

class SelectedMaskItemChangedEvent(
    val viewState: MaskViewState,
    val startIndex: Int,
    val endIndex: Int,
    val isSelected: Boolean
)
