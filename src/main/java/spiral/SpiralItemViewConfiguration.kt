/*
 * Holds mutable size, corner radius, selection mode, failure icon and tint settings for spiral
 * items, with defaults from library dimensions, drawables and white.
 */
package spiral

import android.graphics.Color
import com.elvalia.segmentationuilib.Dimens
import com.elvalia.segmentationuilib.SegmentationDrawableIds

data class SpiralItemViewConfiguration(
    var itemWidth: Int = Dimens.spiralSizeItem,
    var itemHeight: Int = Dimens.spiralSizeItem,
    var itemRadius: Int = Dimens.spiralItemRadius,
    var spiralSelectionMode: SpiralSelectionMode = SpiralSelectionMode.Sized(),
    var failedIconRes: Int = SegmentationDrawableIds.ic_error_24px,
    var iconTint: Int = Color.WHITE,
)
