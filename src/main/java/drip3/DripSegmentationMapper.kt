/*
 * Maps a deep-link drip type onto the segmentation mode used for drip images.
 */
package drip3

import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.imagedriplib.DripSegmentationType

fun DeepLinkDripType.toDripSegmentationType(): DripSegmentationType {
    // Only OVERLAY gets the overlay mode; BACKGROUND, COLOR and STICKER all share the background
    // mode.
    return when (this) {
        DeepLinkDripType.OVERLAY -> DripSegmentationType.DRIP_OVERLAY
        DeepLinkDripType.BACKGROUND -> DripSegmentationType.DRIP_BACKGROUND
        DeepLinkDripType.COLOR -> DripSegmentationType.DRIP_BACKGROUND
        DeepLinkDripType.STICKER -> DripSegmentationType.DRIP_BACKGROUND
    }
}
