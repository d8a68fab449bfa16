/*
 * Turns a FILTER deep link into FilterDeepLinkData by reading a tab name and three item ids from
 * the link's parameters. matches selects this handler by type, and resolve fills in a default for
 * every value, so no field of the result is null.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType

class FilterDeepLinkHandler : DeepLinkHandler {

    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // The tab name must equal a filterTypeName exactly, including case; a missing tab and one
        // that matches no entry, such as "unknown", both fall back to FILTER.
        val filterType = deepLinkObject
            .getDeepLinkValue(DeepLinkFilterConstant.TAB)
            ?.let { tab ->
                DeepLinkFilterType.values().firstOrNull {
                    it.filterTypeName == tab
                } ?: DeepLinkFilterType.FILTER
            } ?: DeepLinkFilterType.FILTER
        // Absent ids become empty strings, so callers receive "" rather than null for each of the
        // three ids.
        val filterId = deepLinkObject.getDeepLinkValue(DeepLinkFilterConstant.FILTER_ID) ?: ""
        val glitchId = deepLinkObject.getDeepLinkValue(DeepLinkFilterConstant.GLITCH_ID) ?: ""
        val overlayId = deepLinkObject.getDeepLinkValue(DeepLinkFilterConstant.OVERLAY_ID) ?: ""
        return DeepLinkResult.FilterDeepLinkData(
            tab = filterType,
            filterId = filterId,
            glitchId = glitchId,
            overlayId = overlayId
        )
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.FILTER
    }

    companion object {
        object DeepLinkFilterConstant {
            const val TAB = "tab"
            const val FILTER_ID = "filterId"
            const val GLITCH_ID = "glitchId"
            const val OVERLAY_ID = "overlayId"
        }
    }
}
