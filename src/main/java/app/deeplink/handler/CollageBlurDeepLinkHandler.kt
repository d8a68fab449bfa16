/*
 * Handles collage blur deep links: it matches only objects whose type is COLLAGE_BLUR and resolves
 * them to the fixed collage blur result, reading no link values.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class CollageBlurDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        return DeepLinkResult.CollageBlurDeepLinkData
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.COLLAGE_BLUR
    }
}
