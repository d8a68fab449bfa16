/*
 * State for the no-drip item, where all four properties default to null or false. With those
 * defaults the base getters origin and spanCount throw, so only visibility can be read safely.
 */
package drip.item

import com.elvalia.imagedriplib.view.drip.driploader.DripLoadResult
import com.elvalia.imagedriplib.view.drip.model.DripDataModel
import com.elvalia.imagedriplib.view.drip.selection.DripItemViewConfiguration

data class NoneDripItemViewState(
    override val dripDataModel: DripDataModel? = null,
    override var dripLoadResult: DripLoadResult? = null,
    override var isSelected: Boolean = false,
    override val dripItemViewConfiguration: DripItemViewConfiguration? = null
) : DripItemViewState(dripDataModel, dripLoadResult, isSelected, dripItemViewConfiguration)
