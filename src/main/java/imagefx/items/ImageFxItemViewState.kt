/*
 * Adds the download, progress and badge values that an image effect row shows, all derived from
 * the load result, the selection and the data model.
 */
package imagefx.items

import android.view.View
import com.elvalia.imagefxlib.ixvonix.FXLoadResult
import com.elvalia.imagefxlib.model.FXDataModel
import com.elvalia.imagefxlib.selection.FXItemViewConfiguration

data class ImageFxItemViewState(
    override val fxDataModel: FXDataModel,
    override var fxLoadResult: FXLoadResult?,
    override var isSelected: Boolean,
    override val fxItemViewConfiguration: FXItemViewConfiguration
) : FxItemViewState(fxDataModel, fxLoadResult, isSelected, fxItemViewConfiguration) {
    val itemSize: Int
        get() = fxItemViewConfiguration.failedIconRes

    val downloadedVisibility: Int
        get() = if (fxLoadResult?.isFailed == true) View.VISIBLE else View.GONE

    /**
     * toInt truncates, so a progress of 42.7 gives "%42".
     */
    val progressText: String
        get() = "%${fxLoadResult?.progress?.toInt()}"

    /**
     * A multi download shows progress whenever it is downloading. Any other result shows progress
     * only on the selected row, so a single download on an unselected row stays GONE.
     */
    val progressVisibility: Int
        get() {
            val isMultiDownload = fxLoadResult is FXLoadResult.MultiFXLoadResult
            return if (isMultiDownload) {
                if (fxLoadResult?.isDownloading == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                if (isSelected) {
                    if (fxLoadResult?.isDownloading == true) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            }
        }

    /**
     * Unlike isProFx, this also hides the badge on NONE-origin items.
     */
    val proBadgeVisibility: Int
        get() = if (fxDataModel.fx.isProItem == true && isNoneOrigin.not()) View.VISIBLE else View.GONE
}
