/*
 * Turns one shape's load result, selection state and shape flags into visibilities and a label for
 * a spiral list item. Each value is a getter recomputed on every read, so changes to
 * shapeLoadResult or isSelected appear the next time the item is bound.
 */
package spiral

import android.view.View
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode
import com.elvalia.segmentationuilib.views.spiral.fenritro.ShapeLoadResult
import app.spiral.editor.ShapeWithOrigin

data class ShapeSpiralItemViewState(
    //source shape for mapping
    override val shapeDataModel: ShapeWithOrigin,

    //shape load result for shape ui updates
    override var shapeLoadResult: ShapeLoadResult?,

    //is shape selected
    override var isSelected: Boolean,

    //editable mode of shape
    override val editableMode: EditableMode,

    //spiral view preferences
    override val spiralItemViewConfiguration: SpiralItemViewConfiguration

) : SpiralItemViewState(shapeDataModel, shapeLoadResult, isSelected, editableMode, spiralItemViewConfiguration) {
    val failedIconRes: Int
        get() {
            return spiralItemViewConfiguration.failedIconRes
        }

    val shapeVisibility: Int
        get() {
            // This is VISIBLE only when a load result exists and reports failure. A null result
            // yields GONE because null == true is false.
            return if (shapeLoadResult?.isFailed() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val percentText: String
        get() {
            // If the result or its progress is null, the string concatenation yields "%null".
            return "%" + shapeLoadResult?.progress?.toInt()
        }

    val editableVisibility: Int
        get() {
            // This is shown only while loading is in progress, and only for a combined load result
            // or a selected item. For example, a selected item whose load has finished stays GONE.
            val onEditableMode =
                (shapeLoadResult is ShapeLoadResult.CombinedLoadResult || isSelected)
                        && shapeLoadResult?.isInProgress() == true

            return if (onEditableMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val newIconVisibility: Int
        get() {
            return if (shapeDataModel.shape.isNew) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val premiumVisibility: Int
        get() {
            // The premium flag is nullable, so null counts as not premium.
            return if (shapeDataModel.shape.premium == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
