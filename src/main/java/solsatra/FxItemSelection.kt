/*
 * Describes a selection within an image fx view state and resolves the selected item from that
 * state's list.
 */
package solsatra

import com.elvalia.imagefxlib.ImageFxViewState
import imagefx.items.FxItemViewState

class FxItemSelection(
    val viewState: ImageFxViewState,
    val itemIndex: Int,
    val selectedIndex: Int,
    val isSelected: Boolean
) {

    val selectedItem: FxItemViewState?
        get() {
            val itemsCount = viewState.viewStateList.size
            // An out-of-range selectedIndex, such as -1, yields null instead of throwing.
            return if (selectedIndex in (0 until itemsCount)) {
                viewState.viewStateList[selectedIndex]
            } else {
                null
            }
        }
}
