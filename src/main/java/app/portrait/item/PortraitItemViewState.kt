package app.portrait.item

import android.view.View
import com.elvalia.portraitlib.view.main.model.Origin
import com.elvalia.portraitlib.view.portrait.model.PortraitDataModel
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration

/**
 * One entry of the portrait list: its data, its last load result and whether it is selected.
 * The view model changes the load result and the selection in place.
 */
abstract class PortraitItemViewState(
    val portraitDataModel: PortraitDataModel,
    loadResult: PortraitLoadResult?,
    isSelected: Boolean,
    val portraitItemViewConfiguration: PortraitItemViewConfiguration
) {
    /**
     * The view model changes this in place, so the adapter must be notified before the row shows
     * the new value.
     */
    var portraitLoadResult: PortraitLoadResult? = loadResult
        private set

    private var selected: Boolean = isSelected

    val origin: Origin
        get() = portraitDataModel.origin

    fun setLoadResult(loadResult: PortraitLoadResult?) {
        portraitLoadResult = loadResult
    }

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    /**
     * An unselected row uses GONE, not INVISIBLE, so the view takes no space.
     */
    fun getSelectedVisibility(): Int = if (selected) View.VISIBLE else View.GONE
}
