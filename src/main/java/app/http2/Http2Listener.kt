/*
 * Callbacks for stream events keyed by stream ID: incoming requests, headers, data and resets,
 * each of the first three returning a boolean to the caller. NONE is a shared instance that
 * accepts everything and throws received data away.
 */
package app.http2

import app.io.ByteSource
import okhttp3.internal.http2.ErrorCode
import java.io.IOException

interface Http2Listener {

  fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

  fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

  @Throws(IOException::class)
  fun onData(streamId: Int, source: ByteSource, byteCount: Int, inFinished: Boolean): Boolean

  fun onReset(streamId: Int, errorCode: ErrorCode)

  companion object {
     @JvmField val NONE: Http2Listener = NoOpListener()

     /** Accepts everything and skips all received data. */
     class NoOpListener : Http2Listener {
      override fun onRequest(streamId: Int, requestHeaders: List<Header>) = true

      override fun onHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
      ) = true

      override fun onData(streamId: Int, source: ByteSource, byteCount: Int, inFinished: Boolean): Boolean {
        // Skips exactly byteCount bytes, so the next read from the source begins after this data.
        source.skip(byteCount.toLong())
        return true
      }

      override fun onReset(streamId: Int, errorCode: ErrorCode) { }
    }
  }
}
