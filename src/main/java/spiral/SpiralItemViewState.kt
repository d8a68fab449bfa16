package spiral

import android.view.View
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import app.spiral.editor.ShapeWithOrigin

/**
 * view state of a single spiral item
 */
sealed class SpiralItemViewState(
    //source shape for mapping
    open val shapeDataModel: ShapeWithOrigin,

    //shape load result for shape ui updates
    open var shapeLoadResult: ShapeLoadResult?,

    //is shape selected
    open var isSelected: Boolean,

    //editable mode of shape
    open val editableMode: EditableMode,

    //spiral view preferences
    open val spiralItemViewConfiguration: SpiralItemViewConfiguration
) {

    //region Derived

    val origin: Origin
        get() {
            return shapeDataModel.origin
        }

    val iconTintColor: Int
        get() {
            return spiralItemViewConfiguration.iconTint
        }

    /**
     * GONE keeps the selection mark from taking up space on unselected items. It is recomputed
     * from isSelected on every read.
     */
    val selectedVisibility: Int
        get() {
            return if (isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    //endregion
}
