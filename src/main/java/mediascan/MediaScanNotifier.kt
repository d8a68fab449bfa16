package mediascan

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Asks the media scanner to index [file] and disconnects once the scan is done.
 */
class MediaScanNotifier(context: Context, file: File) :
    MediaScannerConnection.MediaScannerConnectionClient {
    private val path: String
    private val connection: MediaScannerConnection

    override fun onMediaScannerConnected() {
        connection.scanFile(path, null)
    }

    /**
     * Disconnects after the first completed scan, since only one file is ever scanned.
     */
    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
    }

    /**
     * path and connection are assigned before connect() because the connected callback reads both.
     */
    init {
        path = file.absolutePath
        connection = MediaScannerConnection(context, this)
        connection.connect()
    }
}
