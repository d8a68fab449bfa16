package calbelor

import com.elvalia.duotonelib.ui.ViewState

/**
 * Holds the library ViewState together with the selected index, item count and selected flag.
 */
class DuotoneViewState(
    val viewState: ViewState,
    val selectedIndex: Int,
    val itemCount: Int,
    val selected: Boolean
)
