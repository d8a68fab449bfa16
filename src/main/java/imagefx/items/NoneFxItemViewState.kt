/*
 * The row state for the no-effect choice adds nothing to the base class; its type alone makes the
 * adapter use the none holder.
 */
package imagefx.items

import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import com.elvalia.imagefxlib.model.FXDataModel
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration

data class NoneFxItemViewState(
    override val fxDataModel: FXDataModel,
    override var fxLoadResult: FXLoadResult?,
    override var isSelected: Boolean,
    override val fxItemViewConfiguration: FXItemViewConfiguration
) : FxItemViewState(fxDataModel, fxLoadResult, isSelected, fxItemViewConfiguration)
