package calbelor

import com.elvalia.duotonelib.ui.ViewState

/**
 * Holds the library ViewState together with the previous and the selected index and the selected flag.
 */
class DuotoneViewState(
    val viewState: ViewState,
    val previousIndex: Int,
    val selectedIndex: Int,
    val selected: Boolean
)
