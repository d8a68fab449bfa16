package filter.viewstate

import android.view.View

/**
 * The "none" tile at the head of the filter list; selecting it removes the filter.
 */
class FilterItemNoneViewState(isSelected: Boolean) : FilterItem(isSelected) {
    /**
     * Computed on each read, so it follows later setSelected calls.
     */
    val selectedVisibility: Int
        get() = if (isSelected()) View.VISIBLE else View.GONE
}
