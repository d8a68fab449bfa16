/*
 * Resolves duotone deep links into duotone data that carries the item id read from the link.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class DuotoneDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {

        // A missing itemId becomes an empty string, so the result always holds a non-null id.
        val duotoneId = deepLinkObject.getDeepLinkValue(DUOTONE_ITEM_ID) ?: ""

        return DeepLinkResult.DuotoneDeepLinkData(duotoneId)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.DUOTONE
    }

    companion object {

        private const val DUOTONE_ITEM_ID = "itemId"
    }
}
