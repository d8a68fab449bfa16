/*
 * Checks FileBox against a loopback HTTP server and against files on disk. A successful download
 * is stored, and a second request for the same URL is answered from that stored file without
 * reaching the server again. An error response still frees its connection, so the next request can
 * reuse it. Paths that name local files are answered without any network call. Both network tests
 * share one FileBox instance across their two calls, and the server is always stopped when the
 * calls return or throw.
 */
package com.elvalia.filebox.core

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class FileBoxTest {

    @Test
    fun downloadsOnceThenAnswersFromCache() {
        // Incremented in the server's handler, which runs only for requests that actually reach
        // the server; a cache hit leaves it unchanged.
        var hits = 0
        val (first, second) = downloadTwice(200, "png-bytes") { hits++ }

        assertTrue(first is FileBoxItem.FileResultSuccess)
        // The second result's path names a file holding the served body, so the body was written
        // to disk.
        assertEquals("png-bytes", File(second.request.filePath).readText())
        assertEquals(first.request.filePath, second.request.filePath)
        assertEquals(1, hits)
    }

    @Test
    fun failedDownloadsGiveTheirConnectionBack() {
        val clientPorts = mutableSetOf<Int>()
        // Each request records the client's source port; a fresh connection would come from a
        // fresh ephemeral port, so one distinct port means both requests shared a connection.
        val (first, second) = downloadTwice(404, "not found") { clientPorts.add(it.remoteAddress.port) }

        assertTrue(first is FileBoxItem.FileResultError)
        assertTrue(second is FileBoxItem.FileResultError)
        // The first error response was closed, so the second request reuses its connection.
        assertEquals(1, clientPorts.size)
    }

    @Test
    fun localPathIsAnsweredFromDisk() {
        val local = File.createTempFile("local", ".png")
        val fileBox = FileBoxFactory.create(ApplicationProvider.getApplicationContext())

        val found = fileBox.download(FileRequest("file://" + local.path)).blockingLast()
        // A path with no scheme that names no file gives an error item, not an exception out of
        // blockingLast.
        val missing = fileBox.download(FileRequest(local.path + ".gone")).blockingLast()

        assertEquals(local.path, found.request.filePath)
        assertTrue(found is FileBoxItem.FileResultSuccess)
        assertTrue(missing is FileBoxItem.FileResultError)
    }

    /** Serves [body] with [status] at one local URL, downloads it twice through one FileBox and gives both results; [onRequest] sees each request. */
    private fun downloadTwice(status: Int, body: String, onRequest: (HttpExchange) -> Unit): Pair<FileBoxItem, FileBoxItem> {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.png") { exchange ->
            onRequest(exchange)
            val bytes = body.toByteArray()
            // A positive length sends a fixed Content-Length instead of a chunked body, so the
            // client knows where the body ends.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val fileBox = FileBoxFactory.create(ApplicationProvider.getApplicationContext())
            val url = "http://127.0.0.1:${server.address.port}/a.png"
            // The downloads run one after the other; blockingLast waits for the final item of each
            // stream, so the second starts only after the first has finished.
            return fileBox.download(FileRequest(url)).blockingLast() to fileBox.download(FileRequest(url)).blockingLast()
        } finally {
            // Stops at once, with no grace period, after both results are in or a download has
            // thrown.
            server.stop(0)
        }
    }
}
