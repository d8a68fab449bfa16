/*
 * Routes a share request to the action that matches the ShareItem. GENERAL goes to
 * ShareOtherAction and SAVE goes to ShareSaveAction, each created fresh per call. The chosen
 * action's ShareResult is returned unchanged.
 */
package share

import android.app.Activity
import app.share.action.ShareOtherAction
import app.share.action.ShareSaveAction
import com.elvalia.imagesharelib.MimeType
import com.elvalia.imagesharelib.share.ShareItem

object ShareStrategyFactory {
    fun share(
        activity: Activity,
        filePath: String,
        mimeType: MimeType,
        shareItem: ShareItem
    ): ShareResult {
        // This when must cover every ShareItem value, so adding a ShareItem value needs a new
        // branch here.
        return when (shareItem) {
            ShareItem.GENERAL -> {
                ShareOtherAction()
                    .shareFile(
                        activity = activity,
                        filePath = filePath,
                        mimeType = mimeType
                    )
            }
            ShareItem.SAVE -> {
                ShareSaveAction()
                    .shareFile(
                        activity = activity,
                        filePath = filePath,
                        mimeType = mimeType
                    )
            }
        }
    }
}
