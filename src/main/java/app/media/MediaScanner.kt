package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * Connects to the media scanner, scans [file] once connected and disconnects when the scan completes.
 */
class MediaScanner(context: Context, file: File) : MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * Created eagerly so init can connect; this instance receives both connection callbacks.
     */
    private val connection: MediaScannerConnection? = MediaScannerConnection(context, this)
    private val path: String = file.absolutePath

    init {
        connection?.connect()
    }

    override fun onMediaScannerConnected() {
        // Scanning may only start once connected, so it waits for this callback.
        connection?.scanFile(path, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        // One file per instance: the connection closes after its single scan.
        connection?.disconnect()
    }
}
