/*
 * Describes the background list together with one selected position, where -1 means nothing is
 * selected. Each query looks up the item at selectedPosition in the view state's background list
 * and reads either its color flag or its background data. When nothing is selected, the queries
 * fall back to null, "unknown" or false.
 */
package app.background

import android.content.Context
import background2.BackgroundItemViewState
import com.elvalia.imagedriplib.ColorRes
import com.elvalia.imagedriplib.view.background.ImageBackgroundViewState
import androidx.core.content.ContextCompat.getColor

class BackgroundListItemState(
    val viewState: ImageBackgroundViewState,
    val position: Int,
    val selectedPosition: Int,
    val enabled: Boolean,
) {

    /**
     * The stroke color is used only when the selected item has a background color. No selection,
     * or an item without one, gets the tab text color.
     */
    fun getTabColor(context: Context) = if (getSelectedItem()?.hasBackgroundColor() == true) {
        getColor(context, ColorRes.color_stroke)
    } else {
        getColor(context, ColorRes.colorTabText)
    }

    /**
     * selectedPosition must be -1 or a valid index into viewStateListBackground. Any other
     * negative or out-of-range value throws on lookup.
     */
    fun getSelectedItem(): BackgroundItemViewState? {
        return if (selectedPosition == -1) {
            null
        } else {
            viewState.viewStateListBackground[selectedPosition]
        }
    }

    fun getBackgroundId(): String {
        return if (selectedPosition == -1) {
            "unknown"
        } else {
            val item = viewState.viewStateListBackground[selectedPosition]
            // A null backgroundId gives the same "unknown" result as having no selection.
            item.getBackgroundData().background.backgroundId ?: "unknown"
        }
    }

    fun isItemActive(): Boolean = getSelectedItem()?.hasBackgroundColor() ?: false

    /**
     * A null premium flag on the selected background counts as not premium.
     */
    fun isPremium(): Boolean {
        return if (selectedPosition == -1) {
            false
        } else {
            (viewState.viewStateListBackground[selectedPosition] as BackgroundItemViewState).getBackgroundData().background.premium ?: false
        }
    }
}
