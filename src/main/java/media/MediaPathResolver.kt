package media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns a media-store content Uri into the file path the store keeps for it (null when the store has none).
 */
object MediaPathResolver {

    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        // Null when the query gives no cursor or the cursor has no row; use closes the cursor
        // either way.
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }
}
