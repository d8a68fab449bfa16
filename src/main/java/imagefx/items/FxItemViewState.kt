/*
 * Holds the shared fields of one effect item row and derives display values from them. Only the
 * two subclasses can extend it, which lets the adapter switch on them exhaustively.
 */
package imagefx.items

import android.view.View
import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import com.elvalia.imagefxlib.model.FXDataModel
import com.elvalia.imagefxlib.model.Origin
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration

sealed class FxItemViewState(
    open val fxDataModel: FXDataModel,
    open var fxLoadResult: FXLoadResult?,
    open var isSelected: Boolean,
    open val fxItemViewConfiguration: FXItemViewConfiguration
) {
    val origin: Origin
        get() = fxDataModel.origin

    /**
     * Uses GONE rather than INVISIBLE, so an unselected row's indicator takes no space.
     */
    val selectionVisibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE

    val tintColor: Int
        get() = fxItemViewConfiguration.iconTint

    val isNoneOrigin: Boolean
        get() = fxDataModel.origin == Origin.NONE

    /**
     * A null pro flag counts as not pro.
     */
    val isProFx: Boolean
        get() = fxDataModel.fx.isProItem ?: false

    companion object {
        fun createDefault(): FxItemViewState {
            return NoneFxItemViewState(
                fxDataModel = FXDataModel.empty(),
                null,
                false,
                FXItemViewConfiguration()
            )
        }
    }
}
