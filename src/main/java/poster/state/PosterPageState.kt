package poster.state

import com.elvalia.imageposterlib.ui.ViewState
import poster.selection.ItemViewState

/**
 * Holds one poster page's view state together with its previous and selected index and selection flag.
 */
class PosterPageState(
    val viewState : ViewState,
    val previousIndex : Int,
    val selectedIndex : Int,
    val selected : Boolean,
) {
    /**
     * Returns null when selectedIndex is not a valid position in itemViewStateList.
     */
    fun getItemViewState() : ItemViewState? =
        viewState.itemViewStateList.getOrNull(selectedIndex)
}
