/*
 * Turns a MIRROR deep link into MirrorDeepLinkData holding the "mirrorId" parameter parsed as an
 * Int, and matches selects this handler by type.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class MirrorDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {
        // Absent, non-numeric or out-of-range values all yield null: "3" gives 3, while a missing
        // value, "abc" or "99999999999" gives null.
        val mirrorId = deepLinkObject.getDeepLinkValue(MIRROR_ID) ?: ""
        return DeepLinkResult.MirrorDeepLinkData(mirrorId.toIntOrNull())
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.MIRROR
    }

    companion object {
        private const val MIRROR_ID = "mirrorId"
    }
}
