package app.portrait.item

import android.view.View
import com.elvalia.portraitlib.view.portrait.model.PortraitDataModel
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration

/**
 * A portrait overlay entry (asset or remote). While it loads, its progress shows over the
 * preview; a load that ended without success shows the failed icon.
 */
class ImagePortraitItemViewState(
    portraitDataModel: PortraitDataModel,
    loadResult: PortraitLoadResult?,
    isSelected: Boolean,
    portraitItemViewConfiguration: PortraitItemViewConfiguration
) : PortraitItemViewState(portraitDataModel, loadResult, isSelected, portraitItemViewConfiguration) {

    private fun isFailed(): Boolean {
        // An item with no result yet does not count as failed; failed means it finished without
        // success.
        val result = portraitLoadResult ?: return false
        return !result.isSuccess && !result.isInProgress
    }

    fun getProgressVisibility(): Int =
        if (portraitLoadResult?.isInProgress == true) View.VISIBLE else View.GONE

    /**
     * The percent sign comes first, so progress 42.7 shows "%42". With no result or no progress
     * the text is "%null".
     */
    fun getPercentText(): String = "%" + portraitLoadResult?.progress?.toInt()

    fun getTintColor(): Int = portraitItemViewConfiguration.iconTint

    fun getLoadedVisibility(): Int = if (isFailed()) View.VISIBLE else View.GONE

    fun getConfigurationId(): Int = portraitItemViewConfiguration.failedIconRes

    /**
     * The preview follows the selection, not the load state.
     */
    fun getPreviewVisibility(): Int = getSelectedVisibility()
}
