/*
 * Asks the system media scanner to index one file. The constructor connects, the connected
 * callback requests a scan of the absolute path, and completion disconnects, so creating an
 * instance is enough to run the whole cycle.
 */
package media.rescan

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.MediaScannerConnectionClient
import android.net.Uri
import java.io.File

class MediaScanner(
    context: Context,
    file: File,
) : MediaScannerConnectionClient {
    private val mediaScanConnection: MediaScannerConnection?
    private val path: String = file.absolutePath

    init {
        mediaScanConnection = MediaScannerConnection(context, this)
        mediaScanConnection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mediaScanConnection?.scanFile(path, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        mediaScanConnection?.disconnect()
    }
}
