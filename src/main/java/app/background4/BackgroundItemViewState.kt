/*
 * Base state for one background tile, wrapping the selected background model, its load state and a
 * selected flag. It derives origin and selection visibility from these, and its tint comes from
 * the configuration unless a subclass overrides it.
 */
package app.background4

import android.content.Context
import android.view.View
import app.background3.BackgroundSelection
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin

sealed class BackgroundItemViewState(
    open val backgroundDataModel: BackgroundSelection,
    open var backgroundLoadResult: BackgroundState?,
    open var isSelected: Boolean,
    open val backgroundItemViewConfiguration: BackgroundItemViewConfiguration
) {

    val origin: Origin
        get() = backgroundDataModel.origin

    /**
     * Gives VISIBLE while the tile is selected and GONE otherwise, so an unselected tile's
     * selection marker takes no layout space.
     */
    val selectionVisibility: Int
        get() = if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }

    open fun getIconTint(context: Context): Int {
        return backgroundItemViewConfiguration.iconTint
    }
}
