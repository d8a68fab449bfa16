package poster.state

import com.elvalia.imageposterlib.ui.ViewState
import poster.selection.ItemViewState

/**
 * Holds one poster page's view state together with its index, count and selection flag.
 */
class PosterPageState(
    val viewState : ViewState,
    val index : Int,
    val count : Int,
    val selected : Boolean,
) {
    /**
     * Returns null when count is not a valid position in itemViewStateList.
     */
    fun getItemViewState() : ItemViewState? =
        viewState.itemViewStateList.getOrNull(count)
}
