/*
 * Holds the display state of one duotone item (its data model, an optional load result and a
 * selection flag) and turns it into View visibility constants. getSelectedLoadedVisibility and
 * getLoadResultVisibility never both return VISIBLE; during a load only the latter does, while
 * getSelectedVisibility follows selection alone.
 */
package duotone

import android.view.View
import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.duotonelib.model.Origin
import com.elvalia.duotonelib.fenritro.ItemLoadResult

class ItemViewState(
    val itemDataModel: ItemDataModel,
    var itemLoadResult: ItemLoadResult?,
    var isSelected: Boolean
) {

    val origin: Origin
        get() = itemDataModel.origin

    fun getSelectedVisibility(): Int {
        return if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Visible only while the load is in progress; a null or finished result hides it.
     */
    fun getLoadResultVisibility(): Int {
        return if (itemLoadResult?.isInProgress == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Visible only while the selected item is not loading.
    fun getSelectedLoadedVisibility(): Int {
        return if (isSelected && itemLoadResult?.isInProgress != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Value equality over all three fields; because itemLoadResult and isSelected are mutable,
     * changing them also changes equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemViewState) return false

        if (itemDataModel != other.itemDataModel) return false
        if (itemLoadResult != other.itemLoadResult) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemDataModel.hashCode()
        result = 31 * result + (itemLoadResult?.hashCode() ?: 0)
        // Selection adds 1 or 0 after the multiply by 31, so two states differing only in
        // selection hash to values 1 apart.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ItemViewState(itemDataModel=$itemDataModel, itemLoadResult=$itemLoadResult, isSelected=$isSelected)"
    }

}
