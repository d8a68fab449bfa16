/*
 * Turns a MAGIC deep link into MagicDeepLinkData that carries the link's "styleId" parameter, and
 * matches selects this handler by type.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class MagicDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // No default is applied, so a missing styleId is passed on as null rather than as an empty
        // string.
        val styleId = deepLinkObject.getDeepLinkValue(MagicDeepLinkHandler.STYLE_ID)
        return DeepLinkResult.MagicDeepLinkData(styleId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.MAGIC
    }

    companion object {
        private const val STYLE_ID = "styleId"
    }
}
