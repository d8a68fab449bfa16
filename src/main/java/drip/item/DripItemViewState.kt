/*
 * Base state shared by the drip list items: it holds the data model, load result, selection flag
 * and configuration, and derives display values from them.
 */
package drip.item

import android.view.View
import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.imagedriplib.view.drip.model.DripDataModel
import com.elvalia.imagedriplib.view.drip.selection.DripItemViewConfiguration
import com.elvalia.imagedriplib.view.main.model.Origin

abstract class DripItemViewState constructor(
    open val dripDataModel: DripDataModel?,
    open var dripLoadResult: DripLoadResult?,
    open var isSelected: Boolean,
    open val dripItemViewConfiguration: DripItemViewConfiguration?
) {
    val origin: Origin
        get() = dripDataModel!!.origin

    /**
     * Unselected items are GONE, so they take no layout space.
     */
    val visibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE

    val spanCount: Int
        get() = dripItemViewConfiguration!!.iconTint
}
