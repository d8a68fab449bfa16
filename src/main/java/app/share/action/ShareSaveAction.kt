/*
 * Reports a save as done without doing any sharing work itself.
 */
package app.share.action

import android.app.Activity
import com.elvalia.imagesharelib.MimeType
import com.elvalia.imagesharelib.share.ShareItem
import share.AuthorityProvider
import share.ShareResult

class ShareSaveAction :
    AuthorityProvider {

    override fun getShareItem(): ShareItem = ShareItem.SAVE

    /**
     * The activity, path and MIME type are ignored, and the call always returns shared for
     * ShareItem.SAVE.
     */
    override fun shareFile(activity: Activity, filePath: String, mimeType: MimeType): ShareResult =
        ShareResult.shared(shareItem = getShareItem())
}
