package model

import android.view.View
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import com.elvalia.doubleexposurelib.model.MaskDataModel
import com.elvalia.doubleexposurelib.model.Origin
import maskselection.MaskItemViewState

/**
 * A mask item as its card shows it: masks have no title or badge; a remote mask shows the download
 * icon until it has loaded, and the selected one its divider.
 */
class ItemState(
    itemState: MaskDataModel,
    segmentInfo: MaskResult?,
    isSelected: Boolean
) : MaskItemViewState(itemState, segmentInfo, isSelected) {

    val title: String? get() = null

    val badgeIcon: Int get() = 0

    val badgeVisibility: Int get() = View.GONE

    val badgeLayoutVisibility: Int get() = View.GONE

    /**
     * Local masks never show the icon. A remote mask shows it while its result is missing or not a
     * success.
     */
    val iconVisibility: Int
        get() = if (origin == Origin.REMOTE && maskLoadResult?.isSuccess() != true) View.VISIBLE else View.GONE

    /**
     * Reads the selected flag each time, so rebinding after setSelected updates the divider.
     */
    val dividerVisibility: Int
        get() = if (isSelected()) View.VISIBLE else View.GONE
}
