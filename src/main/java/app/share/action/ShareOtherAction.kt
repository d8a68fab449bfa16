/*
 * Shares a file through the system ACTION_SEND chooser, together with a text that names the app
 * and adds a store link with a referrer. On Android N and later, the file is exposed through a
 * FileProvider content URI and the receiving app gets read permission. Any failure is returned as
 * an error ShareResult instead of being thrown.
 */
package app.share.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.elvalia.imagesharelib.MimeType
import app.strings.StringResources
import com.elvalia.imagesharelib.share.ShareItem
import java.io.File
import java.util.Locale
import share.AuthorityProvider
import share.ShareResult

class ShareOtherAction : share.AuthorityProvider {

    override fun getShareItem(): ShareItem = ShareItem.GENERAL

    /** Application's name */
    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes

        // A labelRes of 0 means the label was given as a literal string and not as a resource.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    override fun shareFile(activity: Activity, filePath: String, mimeType: MimeType): ShareResult {
        val shareResult = try {
            var shareText = activity.getString(StringResources.save_image_created)

            val appName = getAppName(activity)
            shareText = "\n\n${shareText} ${appName}.\n\n"

            // Locale.ENGLISH keeps the lowercasing the same on every device. For example,
            // "com.Foo.App" becomes "com.foo.app" even under a Turkish locale.
            shareText += " https://play.google.com/store/apps/details?id=${activity.packageName.lowercase(
                Locale.ENGLISH
            )}"

            shareText += "&referrer=utm_source%3Dsave_share_others"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = mimeType.intentType

            val file = File(filePath)

            val imageUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Assigning flags replaces any flags that were already set. The read grant
                    // lets the receiving app open the content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    FileProvider.getUriForFile(activity, getAuthority(activity), file)
                } else {
                    Uri.fromFile(file)
                }

            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            activity.startActivity(intent)

            ShareResult.shared(getShareItem())
        } catch (exception: Exception) {
            ShareResult.error(getShareItem(), exception.message.toString())
        }

        return shareResult
    }
}
