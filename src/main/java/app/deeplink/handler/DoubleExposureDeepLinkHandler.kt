/*
 * Turns a double exposure deep link into DoubleExposureDeepLinkData. matches accepts only the
 * DOUBLE_EXPOSURE type, and resolve reads the itemId value. resolve does not check the type
 * itself, so it relies on matches having returned true first.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class DoubleExposureDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {

        // A missing itemId becomes an empty string rather than null.
        val doubleExposureId = deepLinkObject.getDeepLinkValue(DOUBLE_EXPOSURE_ITEM_ID) ?: ""

        return DeepLinkResult.DoubleExposureDeepLinkData(doubleExposureId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.DOUBLE_EXPOSURE
    }

    companion object {

        /**
         * Same key name DuotoneDeepLinkHandler reads; each handler only sees its own link type.
         */
        private const val DOUBLE_EXPOSURE_ITEM_ID = "itemId"
    }
}
