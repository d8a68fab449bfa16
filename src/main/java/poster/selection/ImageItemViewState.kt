/*
 * Adds view-facing values to an image row: lock and error icon on failed loads, a percentage
 * label, a loading indicator, and a PRO badge.
 */
package poster.selection

import android.view.View
import com.elvalia.imageposterlib.DrawableIds
import com.elvalia.imageposterlib.itemloader.ItemLoadResult
import com.elvalia.imageposterlib.japper.AvailableType
import com.elvalia.imageposterlib.japper.BaseItem

data class ImageItemViewState(
    override val item: BaseItem,
    override var itemLoadResult: ItemLoadResult?,
    override var isSelected: Boolean
) : ItemViewState(item, itemLoadResult, isSelected) {

    val lockIconRes: Int
        get() = DrawableIds.ic_error_24px

    fun getLockVisibility(): Int {
        return if (itemLoadResult?.isFailed == true) View.VISIBLE else View.GONE
    }

    fun getLabel(): String {
        // Progress 42.7 yields "%42". When the result or its progress is null, the template
        // inserts the text null.
        return "%${itemLoadResult?.progress?.toInt()}"
    }

    fun getProgressVisibility(): Int {
        // Shows only while loading, and only for a full result or a selected item.
        return if ((itemLoadResult is ItemLoadResult.FullResult || isSelected) &&
            itemLoadResult?.isInProgress == true
        ) View.VISIBLE else View.GONE
    }

    fun getIconVisibility(): Int {
        return when (item.availableType) {
            AvailableType.PRO -> View.VISIBLE
            else -> View.GONE
        }
    }
}
