/*
 * Sealed base for adapter rows, holding the item, its mutable load result and the selection flag.
 * Origin is read from the item, and the overlay shows only when the row is selected.
 */
package poster.selection

import android.view.View
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.imageposterlib.japper.BaseItem
import com.elvalia.imageposterlib.model.Origin

sealed class ItemViewState(
    open val item: BaseItem,
    open var itemLoadResult: ItemLoadResult?,
    open var isSelected: Boolean
) {

    val origin: Origin
        get() = item.origin

    val overlayVisibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE

}
