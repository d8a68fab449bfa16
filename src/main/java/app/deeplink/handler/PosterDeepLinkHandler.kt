/*
 * Turns a POSTER deep link into PosterDeepLinkData carrying the link's "itemId" parameter, and
 * matches selects this handler by type.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class PosterDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // A missing itemId is passed on as an empty string, so the result never holds null here.
        val itemId = deepLinkObject.getDeepLinkValue(ITEM_ID) ?: ""
        return DeepLinkResult.PosterDeepLinkData(itemId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.POSTER
    }

    companion object {
        private const val ITEM_ID = "itemId"
    }
}
