package app.portrait3

import com.elvalia.portraitlib.view.portrait.ImagePortraitViewState

/**
 * A selection change in the portrait list: the list, the previous and the new selected index,
 * and whether the list should scroll to the new selection.
 */
data class PortraitPageState(
    val portraitState: ImagePortraitViewState,
    val prevSelectedIndex: Int,
    val selectedIndex: Int,
    val clearPreviousSelectionBubble: Boolean
)
