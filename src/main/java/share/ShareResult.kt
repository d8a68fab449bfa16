/*
 * Outcome of a share attempt: its status, the share item, and an error message. The error and
 * shared factories build each case, and shared leaves the message empty.
 */
package share

import com.elvalia.imagesharelib.share.ShareItem
import com.elvalia.imagesharelib.share.ShareStatus

data class ShareResult(
    val shareStatus: ShareStatus,
    val shareItem: ShareItem,
    val errorMessage: String
) {

    companion object {
        fun error(shareItem: ShareItem, errorMessage: String) = ShareResult(
            shareStatus = ShareStatus.ERROR,
            shareItem = shareItem,
            errorMessage = errorMessage
        )

        fun shared(shareItem: ShareItem) = ShareResult(
            shareStatus = ShareStatus.SHARED,
            shareItem = shareItem,
            errorMessage = ""
        )
    }
}
