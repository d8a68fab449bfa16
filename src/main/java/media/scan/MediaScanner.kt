/*
 * Creating an instance triggers a media scan of one file: connecting leads to the scan request,
 * and the completion callback closes the connection.
 */
package media.scan

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

class MediaScanner(
    context: Context,
    file: File
) : MediaScannerConnection.MediaScannerConnectionClient {

    private val filePath = file.absolutePath

    private val connection = MediaScannerConnection(context, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // With a null MIME type the scanner works out the type from the file extension.
        connection.scanFile(filePath, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
    }
}
