package app.sketch2

import android.view.View

abstract class ViewState(
    open var isSelected: Boolean = false,
    // -1 while the item has no position
    open var position: Int = -1
) {
    /**
     * Uses GONE rather than INVISIBLE, so unselected items take no layout space.
     */
    val visibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE
}
