/*
 * Turns a LIGHT_FX deep link into LightFxDeepLinkData that carries the link's "filterId"
 * parameter, and matches selects this handler by type.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class LightFxDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // No default is applied here, so a missing filterId reaches the result as null rather than
        // as an empty string.
        val filterId = deepLinkObject.getDeepLinkValue(LightFxDeepLinkHandler.FILTER_ID)
        return DeepLinkResult.LightFxDeepLinkData(filterId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.LIGHT_FX
    }

    companion object {
        private const val FILTER_ID = "filterId"
    }
}
