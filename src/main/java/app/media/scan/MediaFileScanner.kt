/*
 * Runs a one-shot media scan of one file: constructing connects, the connected callback scans the
 * absolute path, and the completion callback disconnects.
 */
package app.media.scan

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

class MediaFileScanner(context: Context, file: File) :
    MediaScannerConnection.MediaScannerConnectionClient {
    private val filePath: String = file.absolutePath
    private val connection: MediaScannerConnection?

    init {
        connection = MediaScannerConnection(context, this)
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type leaves the type to be inferred from the file extension.
        connection?.scanFile(filePath, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection?.disconnect()
    }
}
