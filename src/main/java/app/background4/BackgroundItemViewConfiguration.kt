/*
 * Sizing, corner radius, failure icon, selection style and icon tint shared by every tile; all
 * fields are mutable and default to library resource ids.
 */
package app.background4

import com.elvalia.segmentationuilib.SegmentationDimenIds
import com.elvalia.segmentationuilib.SegmentationDrawableIds

data class BackgroundItemViewConfiguration(
    var itemWidth: Int = SegmentationDimenIds.backgroundSizeItem,
    var itemHeight: Int = SegmentationDimenIds.backgroundSizeItem,
    var itemRadius: Int = SegmentationDimenIds.backgroundItemRadius,
    var failedIconRes: Int = SegmentationDrawableIds.ic_error_24px,
    var backgroundSelectionMode: BackgroundSelectionMode = BackgroundSelectionMode.ColorSelectionMode(),
    var iconTint: Int = -1
)
