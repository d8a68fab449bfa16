package maskselection

import com.elvalia.doubleexposurelib.maskloader.MaskResult
import com.elvalia.doubleexposurelib.model.MaskDataModel
import com.elvalia.doubleexposurelib.model.Origin

/**
 * A mask in the selection list: its data, its latest load result and whether it is selected.
 */
open class MaskItemViewState(
    val itemState: MaskDataModel,
    var maskLoadResult: MaskResult?,
    private var selected: Boolean
) {
    /**
     * Read from itemState on every access, so it always matches the current model.
     */
    val origin: Origin
        get() = itemState.origin

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Replaces any earlier result; ItemState reads it to decide whether the download icon shows.
     */
    fun updateResult(maskResult: MaskResult) {
        maskLoadResult = maskResult
    }
}
