/*
 * Turns a pop art deep link into PopArtDeepLinkData carrying its filterId. matches accepts only
 * the POP_ART type, and resolve does not check the type again.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class PopArtDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // A missing filterId becomes an empty string, so PopArtDeepLinkData never receives null
        // from this handler.
        val filterId = deepLinkObject.getDeepLinkValue(FILTER_ID) ?: ""
        return DeepLinkResult.PopArtDeepLinkData(filterId = filterId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.POP_ART
    }

    companion object {
        /**
         * Public, so other code can read the same key name.
         */
        const val FILTER_ID = "filterId"
    }
}
