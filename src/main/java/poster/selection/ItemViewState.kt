package poster.selection

import android.view.View
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.imageposterlib.japper.BaseItem
import com.elvalia.imageposterlib.model.Origin

sealed class ItemViewState(
    open val dataModel: BaseItem,
    open var itemLoadResult: ItemLoadResult?,
    open var isSelected: Boolean
) {

    val origin: Origin
        get() = dataModel.origin

    /**
     * GONE rather than INVISIBLE, so unselected items take no layout space.
     */
    val visibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE

}
