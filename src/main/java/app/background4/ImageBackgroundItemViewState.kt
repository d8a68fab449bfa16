/*
 * State for an image background tile. It carries the same failure, progress and overlay values as
 * the custom tile, plus badges for new and premium backgrounds read from the wrapped background
 * model.
 */
package app.background4

import android.view.View
import app.background3.BackgroundSelection
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState

data class ImageBackgroundItemViewState(

    override val backgroundDataModel: BackgroundSelection,
    override var backgroundLoadResult: BackgroundState?,
    override var isSelected: Boolean,
    override val backgroundItemViewConfiguration: BackgroundItemViewConfiguration

) : BackgroundItemViewState(
    backgroundDataModel = backgroundDataModel,
    backgroundLoadResult = backgroundLoadResult,
    isSelected = isSelected,
    backgroundItemViewConfiguration = backgroundItemViewConfiguration
) {

    val failedIconRes: Int
        get() = backgroundItemViewConfiguration.failedIconRes

    val readyVisibility: Int
        get() = if (backgroundLoadResult?.isFailed == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val percentText: String
        get() = "%${backgroundLoadResult?.progress?.toInt()}"

    /**
     * VISIBLE only when the tile is loading and its state is combined or the tile is selected; an
     * unselected tile with a non-combined state never shows the overlay.
     */
    val overlayVisibility: Int
        get() {
            return if (backgroundLoadResult is BackgroundState.CombinedBackgroundState || isSelected) {
                if (backgroundLoadResult?.isInProgress == true) {
                    View.VISIBLE
                } else View.GONE
            } else {
                View.GONE
            }
        }

    /**
     * Driven solely by the background's isNew flag.
     */
    val newBadgeVisibility: Int
        get() {
            return if (backgroundDataModel.background.isNew) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val premiumVisibility: Int
        get() {
            // Compares with true so that a null premium value hides the badge in the same way as
            // false.
            return if (backgroundDataModel.background.premium == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
