// Stand-in for the Firebase Dynamic Links wrapper (firebase-dynamic-links is not served): no dynamic
// link ever arrives, so the caller's success listener gets null and falls back to the intent's extras.
package dynamiclinks

import android.content.Intent
import android.net.Uri

class DynamicLinkProvider {

    class PendingDynamicLinkData(val link: Uri?)

    class PendingDynamicLink {
        fun addOnSuccessListener(listener: (PendingDynamicLinkData?) -> Unit) = listener(null)
    }

    fun getDynamicLink(intent: Intent): PendingDynamicLink? = PendingDynamicLink()

    companion object {
        fun getInstance() = DynamicLinkProvider()
    }
}
