package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult

/**
 * One handler per deep-link type: [matches] says whether it takes the parsed link, [resolve] turns it into its result.
 */
interface DeepLinkHandler {
    /**
     * This is meant for objects that matches has accepted.
     */
    fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult
    fun matches(deepLinkObject: DeepLinkObject): Boolean
}
