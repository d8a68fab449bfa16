/*
 * Carries a filter view state, previous and selected indices, and a selection flag.
 */
package cysatix

import com.elvalia.popartlib.ui.FilterViewState

class PopArtItemState(
    val viewState: FilterViewState,
    val previousIndex: Int,
    val selectedIndex: Int,
    val selected: Boolean
)
