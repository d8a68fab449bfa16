/*
 * Turns a URI into a deep link object. The first path segment chooses the link type by name, and
 * the query parameters become a string map.
 */
package deeplink

import android.net.Uri
import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkType

class DeepLinkParser {
    private fun resolveType(uri: Uri): DeepLinkType {
        val segment = uri.pathSegments.firstOrNull()
        // A URI with no path segment, or with an unknown name, gets UNDEFINED.
        return DeepLinkType.values().firstOrNull { it.deepLinkTypeName == segment } ?: DeepLinkType.UNDEFINED
    }

    fun parseDeepLink(uri: Uri): DeepLinkObject {
        val type = resolveType(uri)

        val params = HashMap<String, String>()
        for (parameter in uri.queryParameterNames) {
            val value = uri.getQueryParameter(parameter)
            // Only non-null values are stored. A repeated name keeps only its first value, because
            // that is what getQueryParameter returns.
            value?.let { params[parameter] = it }
        }

        return DeepLinkObject(type, params)
    }
}
