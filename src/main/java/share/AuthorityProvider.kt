package share

import android.app.Activity
import android.content.Context
import com.elvalia.imagesharelib.MimeType
import com.elvalia.imagesharelib.share.ShareItem

/**
 * A share action: what it shares and how, with the FileProvider authority it uses.
 */
interface AuthorityProvider {

    fun getShareItem(): ShareItem

    fun shareFile(activity: Activity, filePath: String, mimeType: MimeType): ShareResult

    /**
     * The default uses the application's package name, e.g. "a.b" gives "a.b.provider".
     */
    fun getAuthority(context: Context): String {
        return "${context.applicationContext.packageName}.provider"
    }
}
