/*
 * Turns a SEGMENTATION deep link into SegmentationDeepLinkData from five parameters: a tab name,
 * two ids and two flags. Only the tab gets a default; the ids and flags stay null when absent, so
 * callers must handle missing values.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType

class SegmentationDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // The tab must equal a segmentationTypeName exactly, including case; a missing tab and one
        // matching no entry both fall back to SPIRAL.
        val segmentationType = deepLinkObject
            .getDeepLinkValue(DeepLinkSegmentationConstant.TAB)
            ?.let { tab ->
                DeepLinkSegmentationType.values().firstOrNull {
                    it.segmentationTypeName == tab
                } ?: DeepLinkSegmentationType.SPIRAL
            } ?: DeepLinkSegmentationType.SPIRAL

        val spiralId = deepLinkObject.getDeepLinkValue(DeepLinkSegmentationConstant.SPIRAL_ID)

        val backgroundId = deepLinkObject.getDeepLinkValue(DeepLinkSegmentationConstant.BACKGROUND_ID)

        // The result is null when the key is absent or the lookup throws. Otherwise toBoolean
        // gives true only for "true" in any letter case, so "yes" or "1" gives false.
        val hasBlur = runCatching {
            deepLinkObject.getDeepLinkValue(DeepLinkSegmentationConstant.HAS_BLUR)?.toBoolean()
        }.getOrNull()

        // Follows the same rules as hasBlur: null when absent, and true only for "true" ignoring
        // case.
        val hasMotion = runCatching {
            deepLinkObject.getDeepLinkValue(DeepLinkSegmentationConstant.HAS_MOTION)?.toBoolean()
        }.getOrNull()

        return DeepLinkResult.SegmentationDeepLinkData(
            tab = segmentationType,
            spiralId = spiralId,
            backgroundId = backgroundId,
            hasMotion = hasMotion,
            hasBlur = hasBlur
        )
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.SEGMENTATION
    }

    companion object {
        object DeepLinkSegmentationConstant {
            const val TAB = "tab"
            const val SPIRAL_ID = "spiralId"
            const val BACKGROUND_ID = "backgroundId"
            const val HAS_MOTION = "hasMotion"
            const val HAS_BLUR = "hasBlur"
        }
    }
}
