/*
 * Resolves drip deep links into drip data. The data holds a drip type chosen from the tab value,
 * plus drip, background and colour ids that are passed on as read.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType

class DripDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {

        val dripTypeString = deepLinkObject.getDeepLinkValue(DRIP_TYPE_KEY)
        // A missing tab, or a tab that matches no known drip type name, falls back to OVERLAY. For
        // example, tab=unknown gives OVERLAY.
        val dripType = if (dripTypeString != null) {
            DeepLinkDripType.values().firstOrNull {
                it.dripTypeName == dripTypeString
            } ?: DeepLinkDripType.OVERLAY
        } else {
            DeepLinkDripType.OVERLAY
        }
        // These three ids stay null when their keys are absent. No empty-string default is applied
        // here.
        val dripIdString = deepLinkObject.getDeepLinkValue(DRIP_ID)
        val backgroundIdString = deepLinkObject.getDeepLinkValue(BACKGROUND_ID)
        val colorIdString = deepLinkObject.getDeepLinkValue(COLOR_ID)

        return DeepLinkResult.DripDeepLinkData(dripType, dripIdString, backgroundIdString, colorIdString)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.DRIP
    }

    companion object {

        /**
         * The tab key selects the drip type, not the tab shown on screen.
         */
        private const val DRIP_TYPE_KEY = "tab"

        private const val DRIP_ID = "dripId"

        private const val BACKGROUND_ID = "backgroundId"

        private const val COLOR_ID = "colorId"
    }
}
