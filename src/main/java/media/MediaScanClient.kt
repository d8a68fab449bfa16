/*
 * Asks the media scanner to index one file: init records its absolute path and connects,
 * onMediaScannerConnected requests the scan, and onScanCompleted disconnects, so each instance
 * serves a single scan.
 */
package media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

class MediaScanClient(context: Context, file: File) :
    MediaScannerConnection.MediaScannerConnectionClient {
    private val connection: MediaScannerConnection?
    private val path: String

    override fun onMediaScannerConnected() {
        connection?.scanFile(path, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        connection?.disconnect()
    }

    init {
        path = file.absolutePath
        connection = MediaScannerConnection(context, this)
        connection!!.connect()
    }
}
